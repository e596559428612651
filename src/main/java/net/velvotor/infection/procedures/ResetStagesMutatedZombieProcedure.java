/*
 * Clears the stage1 and stage2 flags in the entity's persistent data by writing false to both
 * keys.
 */
package net.velvotor.infection.procedures;

import net.minecraft.world.entity.Entity;

public class ResetStagesMutatedZombieProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128379_("stage1", false);
		entity.getPersistentData().m_128379_("stage2", false);
	}
}
