package net.velvotor.infection;

import static org.junit.jupiter.api.Assertions.*;

import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import host.Host;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraftforge.registries.ForgeRegistries;
import net.velvotor.infection.entity.MutatedZombieCreatureEntity;
import net.velvotor.infection.entity.MutatedZombieEntity;
import net.velvotor.infection.init.*;
import net.velvotor.infection.network.*;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

/** Each job of the mod through the host, as a player plays it. */
class InfectionTest {
	static final int Z = 90, H = 72, X = 88;
	Host host;

	@BeforeEach
	void freshPlayer() throws Exception {
		host = Host.get();
		host.respawn();
		host.gameMode(GameType.SURVIVAL);
		host.level.entities.removeIf(e -> !(e instanceof Player));
		host.level.played.clear();
		set(0, false, 0, 0);
	}

	InfectionModVariables.PlayerVariables vars(Player player) {
		return player.getCapability(InfectionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	void set(double call, boolean learned, double jerk, double hide) {
		InfectionModVariables.PlayerVariables v = vars(host.player);
		v.mutatedZombieCooldown = call;
		v.paperScrollMutatedZombie = learned;
		v.CooldownJerk = jerk;
		v.CooldownHide = hide;
	}

	void infect() {
		host.drink(InfectionModPotions.POTION_INFECTION.get());
	}

	MutatedZombieEntity spawnZombie() {
		host.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(InfectionModItems.MUTATED_ZOMBIE_SPAWN_EGG.get()));
		host.useOn();
		return (MutatedZombieEntity) host.level.entities.get(host.level.entities.size() - 1);
	}

	@Test
	void loadRegistersEverything() {
		for (String id : List.of("mutated_zombie_spawn_egg", "infected_flesh", "mutated_zombie_paper_scroll"))
			assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("infection", id)), id);
		assertEquals(20, InfectionModEntities.MUTATED_ZOMBIE.get().attributes.getValue(Attributes.f_22276_));
		assertEquals(3, InfectionModEntities.MUTATED_ZOMBIE_CREATURE.get().attributes.getValue(Attributes.f_22281_));
		MobEffectInstance potion = ForgeRegistries.POTIONS.getValue(new ResourceLocation("infection:potion_infection")).m_43488_().get(0);
		assertSame(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("infection:infection")), potion.m_19544_());
		assertEquals(6000, potion.m_19557_());
		for (String id : List.of("call", "ambient", "dead"))
			assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("infection:mutated_zombie_" + id)));
		assertTrue(InfectionMod.PACKET_HANDLER.messages.keySet().containsAll(List.of(JerkMessage.class, HideMessage.class, CallMutatedZombieMessage.class, InfectionModVariables.PlayerVariablesSyncMessage.class)));
	}

	@Test
	void creativeTabsHoldTheItems() {
		assertEquals(List.of(InfectionModItems.MUTATED_ZOMBIE_SPAWN_EGG.get()), CreativeModeTabs.f_256731_.items);
		assertEquals(List.of(InfectionModItems.INFECTED_FLESH.get()), CreativeModeTabs.f_256839_.items);
		var tab = host.tabs.stream().filter(t -> t.id.equals(new ResourceLocation("infection:paper_scrolls"))).findFirst().get();
		assertEquals(List.of(InfectionModItems.MUTATED_ZOMBIE_PAPER_SCROLL.get()), tab.items);
		assertSame(InfectionModItems.MUTATED_ZOMBIE_PAPER_SCROLL.get(), tab.icon.get().m_41720_());
		assertEquals("item_group.infection.paper_scrolls", tab.title.text());
	}

	@Test
	void infectedFleshPoisonsOnTheServerOnly() {
		host.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(InfectionModItems.INFECTED_FLESH.get()));
		host.eat();
		assertEquals(600, host.player.m_21124_(MobEffects.f_19612_).m_19557_());
		assertEquals(300, host.player.m_21124_(MobEffects.f_19614_).m_19557_());
		assertTrue(host.player.m_21205_().m_41619_());
		InfectionModItems.INFECTED_FLESH.get().m_5922_(new ItemStack(InfectionModItems.INFECTED_FLESH.get()), host.clientLevel, host.client.f_91074_);
		assertTrue(host.client.f_91074_.m_21220_().isEmpty());
	}

	@Test
	void paperScrollTeachesTheCallOnceAndIsUsedUp() {
		Item scroll = InfectionModItems.MUTATED_ZOMBIE_PAPER_SCROLL.get();
		List<Component> tooltip = new ArrayList<>();
		scroll.m_7373_(new ItemStack(scroll), host.level, tooltip, null);
		assertEquals(4, tooltip.size());
		host.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(scroll));
		host.use();
		assertTrue(vars(host.player).paperScrollMutatedZombie);
		assertTrue(host.player.m_21205_().m_41619_());
		assertTrue(host.player.m_8960_().m_135996_(host.server.m_129889_().m_136041_(new ResourceLocation("infection:faithful_helpers"))).m_8193_());
		host.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(scroll));
		host.useOn();
		assertTrue(host.player.m_21205_().m_41619_());
		host.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(InfectionModItems.INFECTED_FLESH.get()));
		host.player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(scroll));
		host.use();
		assertTrue(host.player.m_21206_().m_41619_());
		assertFalse(host.player.m_21205_().m_41619_());
		assertEquals(1, host.player.m_8960_().criteriaGranted, "granted once");
	}

	@Test
	void cooldownsRiseEachTickBelowHundredAndReachTheClient() {
		set(0, false, 99.5, 100);
		host.tick();
		assertEquals(0.0835, vars(host.player).mutatedZombieCooldown, 1e-9);
		assertEquals(101.15, vars(host.player).CooldownJerk, 1e-9);
		assertEquals(100, vars(host.player).CooldownHide, 1e-9);
		host.tick();
		assertEquals(0.167, vars(host.client.f_91074_).mutatedZombieCooldown, 1e-9);
		assertEquals(101.15, vars(host.client.f_91074_).CooldownJerk, 1e-9);
	}

	@Test
	void jerkThrowsTheInfectedPlayerBack() {
		set(0, false, 100, 0);
		host.player.m_146922_(-90);
		host.press(Z);
		assertEquals(0, host.player.m_20184_().f_82479_, "not infected: no jerk");
		infect();
		set(0, false, 98, 0);
		host.press(Z);
		assertEquals(0, host.player.m_20184_().f_82479_, "below 100: no jerk");
		assertEquals(99.65, vars(host.player).CooldownJerk, 1e-9);
		set(0, false, 100, 0);
		host.press(Z);
		assertEquals(-1.5, host.player.m_20184_().f_82479_, 1e-9);
		assertEquals(0, host.player.m_20184_().f_82481_, 1e-9);
		assertEquals(0, vars(host.player).CooldownJerk);
	}

	@Test
	void hideSlowsOtherMobsWithinSixBlocks() {
		Mob near = spawnZombie(), far = spawnZombie();
		near.m_7678_(5, 0, 0, 0, 0);
		far.m_7678_(7, 0, 0, 0, 0);
		infect();
		set(0, false, 0, 99.8);
		host.press(H);
		assertFalse(host.player.m_21023_(MobEffects.f_19609_), "below 100: no hide");
		set(0, false, 0, 100);
		host.press(H);
		assertEquals(200, host.player.m_21124_(MobEffects.f_19609_).m_19557_());
		assertEquals(1, host.player.m_21124_(MobEffects.f_19596_).m_19564_());
		assertEquals(100, near.m_21124_(MobEffects.f_19597_).m_19557_());
		assertEquals(1, near.m_21124_(MobEffects.f_19597_).m_19564_());
		assertFalse(far.m_21023_(MobEffects.f_19597_));
		assertFalse(host.player.m_21023_(MobEffects.f_19597_));
		assertEquals(0, vars(host.player).CooldownHide);
	}

	MutatedZombieCreatureEntity call() {
		for (int i = 0; i < 100; i++) {
			set(100, true, 0, 0);
			host.press(X);
			for (Entity e : host.level.entities)
				if (e instanceof MutatedZombieCreatureEntity creature)
					return creature;
		}
		return fail("no creature after 100 calls");
	}

	@Test
	void callSummonsACreatureNextToTheLearnedPlayer() {
		set(100, false, 0, 0);
		host.press(X);
		assertEquals(List.of(host.player), host.level.entities, "not learned: no call");
		MutatedZombieCreatureEntity creature = call();
		assertEquals(1, creature.m_20238_(new net.minecraft.world.phys.Vec3(0, 0, 0)), 1e-9);
		assertTrue(host.level.played.containsAll(List.of("particles minecraft:smoke x30", "sound infection:mutated_zombie_call")));
		assertEquals(0, vars(host.player).mutatedZombieCooldown);
		ModifierLayer<?> layer = (ModifierLayer<?>) PlayerAnimationAccess.getPlayerAssociatedData(host.client.f_91074_).get(new ResourceLocation("infection", "player_animation"));
		for (int i = 0; i < 100 && layer.getAnimation() == null; i++) {
			vars(host.client.f_91074_).mutatedZombieCooldown = 100;
			vars(host.client.f_91074_).paperScrollMutatedZombie = true;
			InfectionModKeyMappings.CALL_MUTATED_ZOMBIE.m_7249_(true);
			InfectionModKeyMappings.CALL_MUTATED_ZOMBIE.m_7249_(false);
		}
		assertTrue(layer.isActive());
		host.tick(21);
		assertFalse(layer.isActive());
		host.gameMode(GameType.CREATIVE);
		call();
		assertEquals(100, vars(host.player).mutatedZombieCooldown);
	}

	@Test
	void spawnEggSpawnsAHostileAnimatedZombieWithClearedStages() {
		MutatedZombieEntity zombie = spawnZombie();
		assertEquals("{stage1=false, stage2=false}", zombie.getPersistentData().toString());
		assertEquals(Player.class, ((NearestAttackableTargetGoal<?>) zombie.f_21346_.goals.get(0)).targetType);
		assertSame(InfectionModSounds.MUTATED_ZOMBIE_AMBIENT.get(), zombie.m_7515_());
		assertSame(InfectionModSounds.MUTATED_ZOMBIE_DEAD.get(), zombie.m_5592_());
		AnimatableManager.ControllerRegistrar controllers = new AnimatableManager.ControllerRegistrar();
		zombie.registerControllers(controllers);
		for (boolean moving : new boolean[] { true, false }) {
			AnimationState state = new AnimationState(moving);
			controllers.controllers.get(0).handle(state);
			assertEquals(List.of(moving ? "animation.mutated_zombie.walk" : "animation.mutated_zombie.idle"), state.animation.loops);
		}
	}

	@Test
	void summonedCreatureHuntsMonstersAndLeavesAfterThirtySeconds() {
		MutatedZombieCreatureEntity creature = InfectionModEntities.MUTATED_ZOMBIE_CREATURE.get().m_20615_(host.level);
		host.level.m_7967_(creature);
		assertEquals(Monster.class, ((NearestAttackableTargetGoal<?>) creature.f_21346_.goals.get(0)).targetType);
		host.tick(599);
		assertTrue(host.level.entities.contains(creature));
		host.tick();
		assertFalse(host.level.entities.contains(creature));
	}

	@Test
	void renderersGiveTheModelsResourcesAndTurnTheHead() {
		for (Entity entity : List.of(spawnZombie(), InfectionModEntities.MUTATED_ZOMBIE_CREATURE.get().m_20615_(host.level))) {
			GeoModel<Entity> model = ((GeoEntityRenderer<Entity>) ((EntityRendererProvider<Entity>) host.renderers.get(entity.m_6095_())).create(new EntityRendererProvider.Context())).getGeoModel();
			for (ResourceLocation path : List.of(model.getModelResource(entity), model.getAnimationResource(entity), model.getTextureResource(entity)))
				assertNotNull(getClass().getResource("/assets/" + path.namespace() + "/" + path.path()), path.toString());
			assertTrue(model.getTextureResource(entity).path().endsWith(ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).path() + ".png"));
			AnimationState state = new AnimationState(false);
			state.setData(DataTickets.ENTITY_MODEL_DATA, new EntityModelData(90, 45));
			model.handleAnimations(entity, 0, state);
			assertEquals(1.5708, model.getAnimationProcessor().getBone("head").getRotX(), 1e-4);
			assertEquals(0.7854, model.getAnimationProcessor().getBone("head").getRotY(), 1e-4);
			host.client.paused = true;
			model.handleAnimations(entity, 0, state);
			host.client.paused = false;
			assertEquals(0, model.getAnimationProcessor().getBone("head").getRotX());
		}
	}

	@Test
	void variablesAreSavedKeptOnRespawnAndSynced() {
		set(12, true, 34, 56);
		host.relog();
		host.respawn();
		assertEquals(12, vars(host.player).mutatedZombieCooldown);
		assertTrue(vars(host.player).paperScrollMutatedZombie);
		assertEquals(34, vars(host.player).CooldownJerk);
		assertEquals(56, vars(host.player).CooldownHide);
		InfectionModVariables.PlayerVariables client = vars(host.client.f_91074_);
		host.tick();
		assertEquals(List.of(12.0835, true, 35.65, 56.17), List.of(client.mutatedZombieCooldown, client.paperScrollMutatedZombie, client.CooldownJerk, client.CooldownHide));
	}

	@Test
	void keysZHXFireOncePerPress() {
		assertEquals(List.of(Z, H, X), host.keys.stream().map(k -> k.key).toList());
		assertTrue(host.keys.stream().allMatch(k -> k.category.equals("key.categories.gameplay")));
		infect();
		set(0, false, 100, 0);
		InfectionModKeyMappings.JERK.m_7249_(true);
		host.tick();
		set(0, false, 100, 0);
		InfectionModKeyMappings.JERK.m_7249_(true);
		host.tick();
		assertEquals(100, vars(host.player).CooldownJerk, "held: fires once");
		InfectionModKeyMappings.JERK.m_7249_(false);
		host.press(Z);
		assertEquals(0, vars(host.player).CooldownJerk);
	}
}
