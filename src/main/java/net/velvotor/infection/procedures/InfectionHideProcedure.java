/*
 * Runs a cooldown-gated ability. It fires only when the entity is a LivingEntity that passes the
 * m_21023_ check for the INFECTION effect and has a CooldownHide of at least 100. It then resets
 * and syncs that cooldown and gives the caster two effects for 200 ticks. Entities found in a box
 * around (x, y, z) get a third effect for 100 ticks.
 */
package net.velvotor.infection.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.velvotor.infection.init.InfectionModMobEffects;
import net.velvotor.infection.network.InfectionModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class InfectionHideProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A missing capability falls back to a newly built PlayerVariables, so the threshold is
		// then compared against that object's CooldownHide.
		if ((entity instanceof LivingEntity _livEnt
				? _livEnt.m_21023_(InfectionModMobEffects.INFECTION.get())
				: false)
				&& (entity.getCapability(InfectionModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new InfectionModVariables.PlayerVariables())).CooldownHide >= 100) {
			{
				entity.getCapability(InfectionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CooldownHide = 0;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 200, 0, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 200, 1, false, false));
			Vec3 _center = new Vec3(x, y, z);
			// The box is built from a single point and the 6.0 argument. Sorting by m_20238_
			// against the center only fixes the loop order, because every entity gets the same
			// effect.
			List<Entity> _entfound = world
					.m_6443_(Entity.class,
							new AABB(_center, _center).m_82400_(6.0), e -> true)
					.stream().sorted(Comparator
							.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
					.collect(Collectors.toList());
			for (Entity entityiterator : _entfound) {
				// Server-side players are skipped, including the caster when it is one. The effect
				// lands only on the other living entities in the box.
				if ((entityiterator instanceof Player && entityiterator instanceof ServerPlayer)) {
					continue;
				}
				if (entityiterator instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 1, false,
							false));
			}
		}
	}
}
