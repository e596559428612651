/*
 * Handles use of the mutated zombie paper scroll. It sets paperScrollMutatedZombie in the
 * capability and syncs it. For a ServerPlayer whose progress on infection:faithful_helpers fails
 * the m_8193_ check, it grants that advancement's criteria. Finally it replaces the scroll in the
 * main hand, or else in the off hand, with a new stack.
 */
package net.velvotor.infection.procedures;

import net.velvotor.infection.init.InfectionModItems;
import net.velvotor.infection.network.InfectionModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

public class MutatedZombiePaperScrollActivatedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			entity.getCapability(InfectionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.paperScrollMutatedZombie = true;
				capability.syncPlayerVariables(entity);
			});
		}
		// The outer test and the inner check on _ap repeat the same progress check. The loop
		// grants each criterion from m_8219_ through m_135988_.
		if (!(entity instanceof ServerPlayer _plr0 && _plr0.f_19853_ instanceof ServerLevel
				&& _plr0.m_8960_()
						.m_135996_(_plr0.f_8924_.m_129889_()
								.m_136041_(new ResourceLocation("infection:faithful_helpers")))
						.m_8193_())) {
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_()
						.m_136041_(new ResourceLocation("infection:faithful_helpers"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criterion : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criterion);
				}
			}
		}
		// Only one hand is changed. If the main hand holds the scroll, the off hand is left alone
		// even when it also holds one.
		if ((entity instanceof LivingEntity _livEnt0
				? _livEnt0.m_21205_()
				: ItemStack.f_41583_)
				.m_41720_() == InfectionModItems.MUTATED_ZOMBIE_PAPER_SCROLL.get()) {
			if (entity instanceof LivingEntity _livEnt) {
				// The held stack is replaced outright rather than reduced, so a stack of several
				// scrolls is used up at once.
				ItemStack _setstack = new ItemStack(Blocks.f_50016_);
				_setstack.m_41764_(1);
				_livEnt.m_21008_(InteractionHand.MAIN_HAND,
						_setstack);
				if (_livEnt instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
		} else if ((entity instanceof LivingEntity _livEnt1
				? _livEnt1.m_21206_()
				: ItemStack.f_41583_)
				.m_41720_() == InfectionModItems.MUTATED_ZOMBIE_PAPER_SCROLL.get()) {
			if (entity instanceof LivingEntity _livEnt) {
				ItemStack _setstack = new ItemStack(Blocks.f_50016_);
				_setstack.m_41764_(1);
				_livEnt.m_21008_(InteractionHand.OFF_HAND,
						_setstack);
				if (_livEnt instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
		}
	}
}
