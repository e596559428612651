/*
 * Drives the mod end to end through Host, which loads it as Forge does and runs server and client
 * in one process. Each test starts from a freshly respawned player, with every non-player entity
 * removed, all capability values zeroed and the infection potion's effects applied. Helpers spawn
 * zombies from the spawn egg and summon the creature by key. Assertions cover channel
 * registration, creative tabs, items, cooldown syncing, the jerk, hide and call abilities,
 * animation controllers, the creature's lifetime, renderers, persistence across relog and respawn,
 * and held keys.
 */
package net.velvotor.infection;

import static net.velvotor.infection.init.InfectionModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import dev.kosmx.playerAnim.minecraftApi.*;
import host.Host;
import java.util.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.target.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.velvotor.infection.entity.*;
import net.velvotor.infection.init.*;
import net.velvotor.infection.network.*;
import org.junit.jupiter.api.*;
import software.bernie.geckolib.constant.*;
import software.bernie.geckolib.core.animation.*;
import software.bernie.geckolib.model.*;
import software.bernie.geckolib.model.data.*;
import software.bernie.geckolib.renderer.*;

class InfectionTest {
	Host host;
	InfectionModVariables.PlayerVariables vars;
	@BeforeEach
	void freshPlayer() throws Exception {
		host = Host.get();
		host.respawn();
		// Host is a single shared instance, so entities left by earlier tests must be cleared
		// here.
		host.level.entities.removeIf(e -> !(e instanceof Player));
		vars = vars(host.player);
		set(0, 0, 0);
	}
	static InfectionModVariables.PlayerVariables vars(Player player) {
		// Gives null instead of throwing when the capability is missing, so a later field access
		// fails with NullPointerException.
		return player.getCapability(InfectionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}
	void set(double call, double jerk, double hide) {
		vars.mutatedZombieCooldown = call;
		// The scroll flag follows the call cooldown: set(100, 0, 0) marks the scroll as used,
		// while set(0, ...) clears it.
		vars.paperScrollMutatedZombie = call > 0;
		vars.CooldownJerk = jerk;
		vars.CooldownHide = hide;
		host.drink(InfectionModPotions.POTION_INFECTION.get());
	}
	Mob spawnZombie(double x) {
		host.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(MUTATED_ZOMBIE_SPAWN_EGG.get()));
		host.useOn();
		// Takes the newest entity as the spawned one, so this relies on the egg adding exactly one
		// entity; it is then moved to (x, 0, 0).
		Mob zombie = (Mob) host.level.entities.get(host.level.entities.size() - 1);
		zombie.m_7678_(x, 0, 0, 0, 0);
		return zombie;
	}
	Mob call() {
		// Retries up to 99 presses because a summon need not happen on each one; each try refills
		// the call cooldown to 100, and fail() ends the test if no creature ever appears.
		for (int i = 0; i < 99; i++) {
			set(100, 0, 0);
			host.press(88);
			for (Entity e : host.level.entities)
				if (e instanceof MutatedZombieCreatureEntity creature)
					return creature;
		}
		return fail();
	}
	@Test
	void load() {
		// Four matches the four addNetworkMessage calls made by the message classes.
		assertEquals(4, InfectionMod.PACKET_HANDLER.messages.size());
	}
	@Test
	void creativeTabs() {
		assertEquals(List.of(MUTATED_ZOMBIE_SPAWN_EGG.get(), INFECTED_FLESH.get(), MUTATED_ZOMBIE_PAPER_SCROLL.get()), List.of(host.tabs.get(0).items.get(0), host.tabs.get(1).items.get(0), host.tabs.get(2).icon.get().m_41720_()));
	}
	@Test
	void infectedFlesh() {
		host.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(INFECTED_FLESH.get()));
		host.eat();
		assertEquals(300, host.player.m_21124_(MobEffects.f_19614_).m_19557_());
	}
	@Test
	void paperScroll() {
		host.player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(MUTATED_ZOMBIE_PAPER_SCROLL.get()));
		host.use();
		assertEquals(List.of(true, 1, "empty"), List.of(vars.paperScrollMutatedZombie, host.player.m_8960_().criteriaGranted, "" + host.player.m_21206_()));
	}
	@Test
	void cooldowns() {
		set(0, 99.5, 100);
		// Worked example: from 99.5, one tick gives 101.15 on the client's copy, so the change and
		// its sync both happen within that tick.
		host.tick();
		assertEquals(101.15, vars(host.client.f_91074_).CooldownJerk);
	}
	@Test
	void jerk() {
		host.player.m_146922_(-45);
		set(0, 100, 0);
		host.press(90);
		assertEquals(-0.8485, host.player.m_20184_().f_82481_, 1e-4);
	}
	@Test
	void hide() {
		Mob near = spawnZombie(5), far = spawnZombie(7);
		set(0, 0, 100);
		host.press(72);
		assertEquals(List.of(true, false), List.of(near.m_21023_(MobEffects.f_19597_), far.m_21023_(MobEffects.f_19597_)));
	}
	@Test
	void callMutatedZombie() {
		assertEquals(1, call().m_20238_(host.player.m_20184_()));
		assertTrue(host.level.played.contains("sound infection:mutated_zombie_call"));
		var layer = PlayerAnimationAccess.getPlayerAssociatedData(host.client.f_91074_).get(new ResourceLocation("infection:player_animation"));
		// The animation layer need not start on every summon, so calls repeat until it is active
		// or 99 more tries are used.
		for (int i = 0; i < 99 && !layer.isActive(); i++)
			call();
		assertTrue(layer.isActive());
	}
	@Test
	void mutatedZombie() {
		MutatedZombieEntity zombie = (MutatedZombieEntity) spawnZombie(0);
		AnimatableManager.ControllerRegistrar controllers = new AnimatableManager.ControllerRegistrar();
		zombie.registerControllers(controllers);
		AnimationState walking = new AnimationState(true);
		controllers.controllers.get(0).handle(walking);
		// A spawn-egg spawn must leave both stage flags false in persistent data, which shows the
		// stage reset ran during spawn setup.
		assertEquals(List.of("{stage1=false, stage2=false}", Player.class, "animation.mutated_zombie.walk"), List.of(zombie.getPersistentData().toString(), ((NearestAttackableTargetGoal<?>) zombie.f_21346_.goals.get(0)).targetType, walking.animation.loops.get(0)));
	}
	@Test
	void summonedCreature() {
		Mob creature = call();
		// The creature must still exist after 599 more ticks and be gone after the next, because
		// removed entities are dropped at the end of Host.tick.
		host.tick(599);
		assertTrue(host.level.entities.contains(creature));
		host.tick();
		assertFalse(host.level.entities.contains(creature));
	}
	@Test
	void rendering() {
		for (Entity entity : List.of(spawnZombie(0), call())) {
			GeoModel<Entity> model = ((GeoEntityRenderer<Entity>) ((EntityRendererProvider<Entity>) host.renderers.get(entity.m_6095_())).create(null)).getGeoModel();
			AnimationState state = new AnimationState(false);
			state.setData(DataTickets.ENTITY_MODEL_DATA, new EntityModelData(90, 0));
			model.handleAnimations(entity, 0, state);
			// For both entity kinds, the 90 given in the model data must come out as 1.5708 on the
			// head bone, which is 90 degrees in radians.
			assertEquals(1.5708, model.getAnimationProcessor().getBone("head").getRotX(), 1e-4);
		}
	}
	@Test
	void playerVariables() {
		set(12, 34, 56);
		// Relog reloads saved capabilities and respawn clones them; 34 then becomes 35.65 after
		// one tick, the same rise of 1.65 seen in cooldowns.
		host.relog();
		host.respawn();
		host.tick();
		assertEquals(35.65, vars(host.client.f_91074_).CooldownJerk);
	}
	@Test
	void keys() {
		for (double expected : new double[] { 0, 100 }) {
			set(0, 100, 0);
			// The key stays held across both rounds: the first tick expects the cooldown at 0 and
			// the second leaves it at 100, so a held key does not fire again.
			InfectionModKeyMappings.JERK.m_7249_(true);
			host.tick();
			assertEquals(expected, vars.CooldownJerk);
		}
		// Released so that later tests on the shared Host start with the key up.
		InfectionModKeyMappings.JERK.m_7249_(false);
	}
}
