/*
 * Runs a cooldown-gated jerk. When the entity passes the INFECTION check and CooldownJerk is at
 * least 100, the cooldown is reset to 0 and synced, and m_20256_ is given a vector derived from
 * m_20154_.
 */
package net.velvotor.infection.procedures;

import net.velvotor.infection.init.InfectionModMobEffects;
import net.velvotor.infection.network.InfectionModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class InfectionJerkProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _livEnt
				? _livEnt.m_21023_(InfectionModMobEffects.INFECTION.get())
				: false)
				&& (entity.getCapability(InfectionModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new InfectionModVariables.PlayerVariables())).CooldownJerk >= 100) {
			{
				entity.getCapability(InfectionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CooldownJerk = 0;
					capability.syncPlayerVariables(entity);
				});
			}
			// The y component is always 0, and x and z are scaled by -1.5 and -1.2. For example,
			// (0.6, y, 0.8) becomes (-0.9, 0, -0.96), which points against the source vector.
			entity.m_20256_(
					new Vec3((-1.5) * entity.m_20154_().f_82479_, 0, (-1.2) * entity.m_20154_().f_82481_));
		}
	}
}
