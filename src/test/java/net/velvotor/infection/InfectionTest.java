package net.velvotor.infection;

import static net.velvotor.infection.init.InfectionModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import dev.kosmx.playerAnim.api.layered.*;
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
import net.minecraft.world.level.*;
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
		host.gameMode(GameType.SURVIVAL);
		host.level.entities.removeIf(e -> !(e instanceof Player));
		vars = vars(host.player);
		set(0, false, 0, 0);
	}

	InfectionModVariables.PlayerVariables vars(Player player) {
		return player.getCapability(InfectionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	void set(double call, boolean learned, double jerk, double hide) {
		vars.mutatedZombieCooldown = call;
		vars.paperScrollMutatedZombie = learned;
		vars.CooldownJerk = jerk;
		vars.CooldownHide = hide;
	}

	void hold(InteractionHand hand, Item item) {
		host.player.m_21008_(hand, new ItemStack(item));
	}

	Mob spawnZombie(double x) {
		hold(InteractionHand.MAIN_HAND, MUTATED_ZOMBIE_SPAWN_EGG.get());
		host.useOn();
		Mob zombie = (Mob) host.level.entities.get(host.level.entities.size() - 1);
		zombie.m_7678_(x, 0, 0, 0, 0);
		return zombie;
	}

	Mob call() {
		for (int i = 0; i < 100; i++) {
			set(100, true, 0, 0);
			host.press(88);
			for (Entity e : host.level.entities)
				if (e instanceof MutatedZombieCreatureEntity creature)
					return creature;
		}
		return fail();
	}

	@Test
	void load() {
		MobEffectInstance potion = InfectionModPotions.POTION_INFECTION.get().m_43488_().get(0);
		assertEquals(List.of(InfectionModMobEffects.INFECTION.get(), 6000, 4), List.of(potion.m_19544_(), potion.m_19557_(), InfectionMod.PACKET_HANDLER.messages.size()));
		assertNotNull(InfectionModEntities.MUTATED_ZOMBIE_CREATURE.get().attributes);
	}

	@Test
	void creativeTabs() {
		CreativeModeTab tab = host.tabs.get(2);
		assertEquals(List.of(MUTATED_ZOMBIE_SPAWN_EGG.get(), INFECTED_FLESH.get(), MUTATED_ZOMBIE_PAPER_SCROLL.get(), MUTATED_ZOMBIE_PAPER_SCROLL.get(), "infection:paper_scrolls"), List.of(host.tabs.get(0).items.get(0), host.tabs.get(1).items.get(0), tab.items.get(0), tab.icon.get().m_41720_(), tab.id.toString()));
	}

	@Test
	void infectedFlesh() {
		hold(InteractionHand.MAIN_HAND, INFECTED_FLESH.get());
		host.eat();
		assertEquals(List.of(600, 300), List.of(host.player.m_21124_(MobEffects.f_19612_).m_19557_(), host.player.m_21124_(MobEffects.f_19614_).m_19557_()));
	}

	@Test
	void paperScroll() {
		hold(InteractionHand.OFF_HAND, MUTATED_ZOMBIE_PAPER_SCROLL.get());
		host.use();
		host.use();
		assertEquals(List.of(true, 1, "empty"), List.of(vars.paperScrollMutatedZombie, host.player.m_8960_().criteriaGranted, host.player.m_21206_().toString()));
	}

	@Test
	void cooldowns() {
		set(0, false, 99.5, 100);
		host.tick();
		InfectionModVariables.PlayerVariables client = vars(host.client.f_91074_);
		assertEquals(List.of(0.0835, 101.15, 100.0), List.of(client.mutatedZombieCooldown, client.CooldownJerk, client.CooldownHide));
	}

	@Test
	void jerk() {
		host.player.m_146922_(-45);
		host.drink(InfectionModPotions.POTION_INFECTION.get());
		set(0, false, 98, 0);
		host.press(90);
		assertEquals(99.65, vars.CooldownJerk, 1e-9, "below 100");
		host.press(90);
		assertArrayEquals(new double[] { -1.0607, 0, -0.8485, 0 }, new double[] { host.player.m_20184_().f_82479_, host.player.m_20184_().f_82480_, host.player.m_20184_().f_82481_, vars.CooldownJerk }, 1e-4);
	}

	@Test
	void hide() {
		Mob near = spawnZombie(5), far = spawnZombie(7);
		host.drink(InfectionModPotions.POTION_INFECTION.get());
		set(0, false, 0, 100);
		host.press(72);
		assertEquals(List.of(200, 1, 100, 0.0), List.of(host.player.m_21124_(MobEffects.f_19609_).m_19557_(), host.player.m_21124_(MobEffects.f_19596_).m_19564_(), near.m_21124_(MobEffects.f_19597_).m_19557_(), vars.CooldownHide));
		assertFalse(far.m_21023_(MobEffects.f_19597_) || host.player.m_21023_(MobEffects.f_19597_));
	}

	@Test
	void callMutatedZombie() {
		host.level.played.clear();
		assertEquals(1, call().m_20238_(host.player.m_20184_()));
		assertEquals(List.of("particles minecraft:smoke x30", "sound infection:mutated_zombie_call", 0.0), List.of(host.level.played.get(0), host.level.played.get(1), vars.mutatedZombieCooldown));
		IAnimation layer = PlayerAnimationAccess.getPlayerAssociatedData(host.client.f_91074_).get(new ResourceLocation("infection:player_animation"));
		for (int i = 0; i < 100 && !layer.isActive(); i++) {
			set(100, true, 0, 0);
			host.press(88);
		}
		assertTrue(layer.isActive());
		host.gameMode(GameType.CREATIVE);
		call();
		assertEquals(100, vars.mutatedZombieCooldown);
	}

	@Test
	void mutatedZombie() {
		MutatedZombieEntity zombie = (MutatedZombieEntity) spawnZombie(0);
		AnimatableManager.ControllerRegistrar controllers = new AnimatableManager.ControllerRegistrar();
		zombie.registerControllers(controllers);
		AnimationState walking = new AnimationState(true);
		controllers.controllers.get(0).handle(walking);
		assertEquals(List.of("{stage1=false, stage2=false}", Player.class, InfectionModSounds.MUTATED_ZOMBIE_DEAD.get(), "animation.mutated_zombie.walk"), List.of(zombie.getPersistentData().toString(), ((NearestAttackableTargetGoal<?>) zombie.f_21346_.goals.get(0)).targetType, zombie.m_5592_(), walking.animation.loops.get(0)));
	}

	@Test
	void summonedCreature() {
		Mob creature = call();
		host.tick(599);
		assertTrue(host.level.entities.contains(creature));
		host.tick();
		assertFalse(host.level.entities.contains(creature));
		assertNotEquals(Player.class, ((NearestAttackableTargetGoal<?>) creature.f_21346_.goals.get(0)).targetType);
	}

	@Test
	void rendering() {
		for (Entity entity : List.of(spawnZombie(0), call())) {
			GeoModel<Entity> model = ((GeoEntityRenderer<Entity>) ((EntityRendererProvider<Entity>) host.renderers.get(entity.m_6095_())).create(null)).getGeoModel();
			for (ResourceLocation path : List.of(model.getModelResource(entity), model.getAnimationResource(entity), model.getTextureResource(entity)))
				assertNotNull(getClass().getResource("/assets/infection/" + path.path()), path.toString());
			AnimationState state = new AnimationState(false);
			state.setData(DataTickets.ENTITY_MODEL_DATA, new EntityModelData(90, 0));
			model.handleAnimations(entity, 0, state);
			assertEquals(1.5708, model.getAnimationProcessor().getBone("head").getRotX(), 1e-4);
		}
	}

	@Test
	void playerVariables() {
		set(12, true, 34, 56);
		host.relog();
		host.respawn();
		host.tick();
		InfectionModVariables.PlayerVariables client = vars(host.client.f_91074_);
		assertEquals(List.of(12.0835, true, 35.65, 56.17), List.of(client.mutatedZombieCooldown, client.paperScrollMutatedZombie, client.CooldownJerk, client.CooldownHide));
	}

	@Test
	void keys() {
		assertEquals(List.of(90, 72, 88, "key.categories.gameplay"), List.of(host.keys.get(0).key, host.keys.get(1).key, host.keys.get(2).key, host.keys.get(2).category));
		host.drink(InfectionModPotions.POTION_INFECTION.get());
		for (double expected : new double[] { 0, 100 }) {
			set(0, false, 100, 0);
			InfectionModKeyMappings.JERK.m_7249_(true);
			host.tick();
			assertEquals(expected, vars.CooldownJerk, "held: fires once");
		}
		InfectionModKeyMappings.JERK.m_7249_(false);
	}
}
