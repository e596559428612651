/*
 * A hostile monster, animated through GeckoLib, that wanders, targets the nearest player and
 * attacks in melee, with the same sounds and walk and idle animations as the summoned creature.
 * During spawn setup it lets the superclass run first and then applies
 * ResetStagesMutatedZombieProcedure to itself. Its attributes are built on the Monster defaults.
 */
package net.velvotor.infection.entity;

import net.velvotor.infection.procedures.ResetStagesMutatedZombieProcedure;
import net.velvotor.infection.init.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.level.*;
import net.minecraftforge.network.PlayMessages;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.*;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class MutatedZombieEntity extends Monster implements GeoEntity {
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	/**
	 * The spawn packet is ignored; the entity is built from the registered mutated zombie type.
	 */
	public MutatedZombieEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(InfectionModEntities.MUTATED_ZOMBIE.get(), world);
	}

	public MutatedZombieEntity(EntityType<MutatedZombieEntity> type, Level world) {
		super(type, world);
	}

	public String getTexture() {
		return "mutated_zombie";
	}

	protected void m_8099_() {
		f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false));
		f_21345_.m_25352_(2, new RandomStrollGoal(this, 1));
		// Player is the target class here, whereas the summoned creature targets Monster.
		f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, Player.class, false));
	}

	public SoundEvent m_7515_() {
		return InfectionModSounds.MUTATED_ZOMBIE_AMBIENT.get();
	}

	public SoundEvent m_5592_() {
		return InfectionModSounds.MUTATED_ZOMBIE_DEAD.get();
	}

	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData livingdata, CompoundTag tag) {
		// The superclass result is kept and returned unchanged; the stage reset runs only after
		// the superclass has finished its setup, so the reset is applied last.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		ResetStagesMutatedZombieProcedure.execute(this);
		return retval;
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Same three values as the creature (0.25, 20, 3), but layered on Monster's defaults
		// instead of Mob's.
		return Monster.m_33035_().m_22268_(Attributes.f_22279_, 0.25).m_22268_(Attributes.f_22276_, 20).m_22268_(Attributes.f_22281_, 3);
	}

	private PlayState movementPredicate(AnimationState event) {
		if (event.isMoving())
			return event.setAndContinue(RawAnimation.begin().thenLoop("animation.mutated_zombie.walk"));
		return event.setAndContinue(RawAnimation.begin().thenLoop("animation.mutated_zombie.idle"));
	}

	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// One controller named movement with a 4-tick transition, driven by movementPredicate.
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
	}

	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
