/*
 * Refills three cooldown values in the player-variables capability at the end of each player tick.
 * A value below 100 is raised by its own step and synced; a value at 100 or above is left alone.
 * Forge calls onPlayerTick through the event-bus subscription, and execute(Entity) runs the same
 * refill without an event.
 */
package net.velvotor.infection.procedures;

import javax.annotation.Nullable;

import net.velvotor.infection.network.InfectionModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CooldownUpProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase counts, so each player tick adds one step rather than two.
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			execute(event, entity);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Going from 0 to 100 takes 1198 steps of 0.0835, since 1197 × 0.0835 ≈ 99.95 is still
		// below 100. That is about 59.9 s at 20 ticks per second, and the last step ends near
		// 100.03.
		if ((entity.getCapability(InfectionModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new InfectionModVariables.PlayerVariables())).mutatedZombieCooldown < 100) {
			{
				double _setval = (entity.getCapability(InfectionModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new InfectionModVariables.PlayerVariables())).mutatedZombieCooldown + 0.0835;
				// If the capability is missing, the value read comes from a fresh PlayerVariables
				// and the write is skipped.
				entity.getCapability(InfectionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.mutatedZombieCooldown = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Steps of 1.65 reach 100 after 61 ticks (60 × 1.65 = 99.0), ending at 100.65.
		if ((entity.getCapability(InfectionModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new InfectionModVariables.PlayerVariables())).CooldownJerk < 100) {
			{
				double _setval = (entity.getCapability(InfectionModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new InfectionModVariables.PlayerVariables())).CooldownJerk + 1.65;
				entity.getCapability(InfectionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CooldownJerk = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Steps of 0.17 reach 100 after 589 ticks, about 29.5 s.
		if ((entity.getCapability(InfectionModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new InfectionModVariables.PlayerVariables())).CooldownHide < 100) {
			{
				double _setval = (entity.getCapability(InfectionModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new InfectionModVariables.PlayerVariables())).CooldownHide + 0.17;
				entity.getCapability(InfectionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CooldownHide = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
