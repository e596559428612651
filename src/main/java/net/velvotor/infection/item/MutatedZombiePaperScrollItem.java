/*
 * A single-stack scroll item that adds a four-line tooltip. When used in the air or on a block, it
 * runs the parent use logic first and then hands the player to
 * MutatedZombiePaperScrollActivatedProcedure.
 */
package net.velvotor.infection.item;

import java.util.List;

import net.velvotor.infection.procedures.MutatedZombiePaperScrollActivatedProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class MutatedZombiePaperScrollItem extends Item {
	public MutatedZombiePaperScrollItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}

	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// The § codes are Minecraft colour codes. The lines give the type as summon, say it
		// summons a mutated zombie, and state a 60 s cooldown and a 30 s zombie lifetime. The 60 s
		// matches CooldownUpProcedure, which adds 0.0835 per tick and so needs 1198 ticks (about
		// 59.9 s at 20 ticks per second) to reach 100.
		list.add(Component.m_237113_("Тип: §bПризыв"));
		list.add(Component.m_237113_("§fПризывает мутировавшего зомби"));
		list.add(Component.m_237113_("Время отката: §260с"));
		list.add(Component.m_237113_("§fВремя жизни зомби: §230с"));
	}

	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> result = super.m_7203_(world, entity, hand);
		MutatedZombiePaperScrollActivatedProcedure.execute(entity);
		return result;
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		super.m_6225_(context);
		MutatedZombiePaperScrollActivatedProcedure.execute(context.m_43723_());
		// Reports success whatever the parent returned.
		return InteractionResult.SUCCESS;
	}
}
