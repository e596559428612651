/*
 * Summons one mutated zombie next to (x, y, z) when the entity's capability shows a full
 * mutatedZombieCooldown and the paperScrollMutatedZombie flag is set. A chain of four random tests
 * picks the spot: one block toward +z, -z, +x or -x. The chosen branch spawns the mob and
 * particles on a server level, plays the call sound on either side and starts the call animation
 * on a client. It then empties the cooldown unless the entity is in creative mode.
 * CooldownUpProcedure refills that cooldown on each player tick.
 */
package net.velvotor.infection.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import net.velvotor.infection.entity.MutatedZombieCreatureEntity;
import net.velvotor.infection.init.InfectionModEntities;
import net.velvotor.infection.network.InfectionModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class CallMutatedZombieCreatureProcedure {
	/**
	 * Works as a call on either side: spawning and particles need a ServerLevel, the animation
	 * needs a client level, and the sound picks its method by side.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// If the capability is absent, a new PlayerVariables stands in for the read, so the
		// outcome rests on its default fields. Both conditions must hold, and 100 is the value
		// CooldownUpProcedure climbs to.
		if ((entity.getCapability(InfectionModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new InfectionModVariables.PlayerVariables())).mutatedZombieCooldown >= 100
				&& (entity.getCapability(InfectionModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new InfectionModVariables.PlayerVariables())).paperScrollMutatedZombie) {
			// Each test draws two fresh numbers, so a branch runs only when both draws fall in its
			// range. This one passes with 0.99 × 0.25 ≈ 0.25; the later ones, once reached, pass
			// with 0.75 × 0.5 = 0.375, 0.5 × 0.75 = 0.375 and 0.25 × 1 = 0.25. About 22% of calls
			// pass none (0.7525 × 0.625 × 0.625 × 0.75 ≈ 0.22); then nothing happens and the
			// cooldown stays full.
			if (Math.random() >= 0.01 && Math.random() <= 0.25) {
				if (world instanceof ServerLevel _level) {
					// The mob is built for this ServerLevel and placed one block toward +z, with a
					// random yaw from 0 up to 360 and a pitch of 0.
					Entity entityToSpawn = new MutatedZombieCreatureEntity(InfectionModEntities.MUTATED_ZOMBIE_CREATURE.get(), _level);
					entityToSpawn.m_7678_(x, y, z + 1, world.m_213780_().m_188501_() * 360F, 0);
					// Mob setup runs with the local difficulty at the spawn block and the
					// MOB_SUMMONED reason before the entity is added, so the mob joins the world
					// already set up.
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					_level.m_7967_(entityToSpawn);
				}
				// Thirty particles are sent one block above the given point, spread 0.3 on each
				// axis with speed 0.03.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123762_, x, y + 1, z, 30, 0.3, 0.3, 0.3, 0.03);
				if (world instanceof Level _level) {
					// On the server, the sound is played with no excluded player, so the caller
					// hears it too. On a client, it is only played locally, with no distance
					// delay.
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("infection:mutated_zombie_call")), SoundSource.NEUTRAL, 1f, 1f);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("infection:mutated_zombie_call")),
								SoundSource.NEUTRAL, 1f, 1f, false);
					}
				}
				// Client and server each make their own random draws, so whether a call happens,
				// and where, can differ between the two sides of one use.
				if (world.m_5776_())
					if (entity instanceof AbstractClientPlayer player) {
						// Looks up this player's animation layer registered under
						// infection:player_animation; the cast expects a ModifierLayer.
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("infection", "player_animation"));
						// The call animation starts only when the layer exists and is idle, so a
						// running animation is never replaced.
						if (animation != null && !(animation.isActive())) {
							{
								KeyframeAnimationPlayer modifier = new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("infection", "call")));
								animation.setAnimation(modifier);
							}
						}
					}
				if (!new Object() {
					// Reports creative mode. A ServerPlayer is checked through its server game
					// mode and a client-side Player through the client's player-list entry for its
					// profile id. Anything else counts as not creative.
					public boolean checkGamemode(Entity ent) {
						if (ent instanceof ServerPlayer _serverPlayer)
							return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
						else if (ent.f_19853_.m_5776_() && ent instanceof Player _player) {
							// A missing player-list entry gives false instead of being
							// dereferenced.
							return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
									? Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE : false;
						}
						return false;
					}
				}.checkGamemode(entity)) {
					{
						// Non-creative entities restart from 0, which CooldownUpProcedure refills
						// in 1198 ticks. Creative players keep the full cooldown and can summon
						// again on the next call. Entities without the capability skip the write.
						entity.getCapability(InfectionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.mutatedZombieCooldown = 0;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else if (Math.random() > 0.25 && Math.random() <= 0.5) {
				// Same steps as the first branch, but the mob is placed one block toward -z.
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new MutatedZombieCreatureEntity(InfectionModEntities.MUTATED_ZOMBIE_CREATURE.get(), _level);
					entityToSpawn.m_7678_(x, y, z - 1, world.m_213780_().m_188501_() * 360F, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					_level.m_7967_(entityToSpawn);
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123762_, x, y + 1, z, 30, 0.3, 0.3, 0.3, 0.03);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("infection:mutated_zombie_call")), SoundSource.NEUTRAL, 1f, 1f);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("infection:mutated_zombie_call")),
								SoundSource.NEUTRAL, 1f, 1f, false);
					}
				}
				if (world.m_5776_())
					if (entity instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("infection", "player_animation"));
						if (animation != null && !(animation.isActive())) {
							{
								KeyframeAnimationPlayer modifier = new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("infection", "call")));
								animation.setAnimation(modifier);
							}
						}
					}
				if (!new Object() {
					public boolean checkGamemode(Entity ent) {
						if (ent instanceof ServerPlayer _serverPlayer)
							return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
						else if (ent.f_19853_.m_5776_() && ent instanceof Player _player) {
							return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
									? Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE : false;
						}
						return false;
					}
				}.checkGamemode(entity)) {
					{
						entity.getCapability(InfectionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.mutatedZombieCooldown = 0;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else if (Math.random() > 0.5 && Math.random() <= 0.75) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new MutatedZombieCreatureEntity(InfectionModEntities.MUTATED_ZOMBIE_CREATURE.get(), _level);
					// Same steps again, with the mob placed one block toward +x.
					entityToSpawn.m_7678_(x + 1, y, z, world.m_213780_().m_188501_() * 360F, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					_level.m_7967_(entityToSpawn);
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123762_, x, y + 1, z, 30, 0.3, 0.3, 0.3, 0.03);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("infection:mutated_zombie_call")), SoundSource.NEUTRAL, 1f, 1f);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("infection:mutated_zombie_call")),
								SoundSource.NEUTRAL, 1f, 1f, false);
					}
				}
				if (world.m_5776_())
					if (entity instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("infection", "player_animation"));
						if (animation != null && !(animation.isActive())) {
							{
								KeyframeAnimationPlayer modifier = new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("infection", "call")));
								animation.setAnimation(modifier);
							}
						}
					}
				if (!new Object() {
					public boolean checkGamemode(Entity ent) {
						if (ent instanceof ServerPlayer _serverPlayer)
							return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
						else if (ent.f_19853_.m_5776_() && ent instanceof Player _player) {
							return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
									? Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE : false;
						}
						return false;
					}
				}.checkGamemode(entity)) {
					{
						entity.getCapability(InfectionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.mutatedZombieCooldown = 0;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else if (Math.random() > 0.75 && Math.random() <= 1) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new MutatedZombieCreatureEntity(InfectionModEntities.MUTATED_ZOMBIE_CREATURE.get(), _level);
					// The last branch places the mob one block toward -x. Its second draw is
					// always at most 1, so only the first draw decides it.
					entityToSpawn.m_7678_(x - 1, y, z, world.m_213780_().m_188501_() * 360F, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					_level.m_7967_(entityToSpawn);
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123762_, x, y + 1, z, 30, 0.3, 0.3, 0.3, 0.03);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("infection:mutated_zombie_call")), SoundSource.NEUTRAL, 1f, 1f);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("infection:mutated_zombie_call")),
								SoundSource.NEUTRAL, 1f, 1f, false);
					}
				}
				if (world.m_5776_())
					if (entity instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("infection", "player_animation"));
						if (animation != null && !(animation.isActive())) {
							{
								KeyframeAnimationPlayer modifier = new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("infection", "call")));
								animation.setAnimation(modifier);
							}
						}
					}
				if (!new Object() {
					public boolean checkGamemode(Entity ent) {
						if (ent instanceof ServerPlayer _serverPlayer)
							return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
						else if (ent.f_19853_.m_5776_() && ent instanceof Player _player) {
							return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
									? Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE : false;
						}
						return false;
					}
				}.checkGamemode(entity)) {
					{
						// Resets the cooldown exactly as the first branch does.
						entity.getCapability(InfectionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.mutatedZombieCooldown = 0;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
	}
}
