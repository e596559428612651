/*
 * An edible item whose finished use first runs the normal parent handling and then passes the
 * eater to EatInfectedFleshProcedure, which adds that procedure's effects.
 */
package net.velvotor.infection.item;

import net.velvotor.infection.procedures.EatInfectedFleshProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class InfectedFleshItem extends Item {
	public InfectedFleshItem() {
		// Stacks up to 64, has common rarity, and carries a food built from the values 2 and 0.0F.
		super(
				new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON).m_41489_(new FoodProperties.Builder().m_38760_(2).m_38758_(0.0F).m_38767_()));
	}

	/**
	 * The parent call runs first so normal eating and stack use happen before the extra effects.
	 */
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		EatInfectedFleshProcedure.execute(entity);
		return retval;
	}
}
