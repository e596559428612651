// Minecraft stand-in.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
public abstract class LivingEntity extends Entity {
	Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	ItemStack mainHand = ItemStack.f_41583_, offHand = ItemStack.f_41583_;
	protected LivingEntity(EntityType<?> type, Level level) { super(type, level); }
	/**
	 * Any existing instance is replaced here, while Minecraft merges into it and keeps the longer
	 * or stronger effect.
	 */
	public boolean m_7292_(MobEffectInstance effect) { effects.put(effect.m_19544_(), effect); return true; }
	public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }
	public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }
	public Collection<MobEffectInstance> m_21220_() { return effects.values(); }
	public ItemStack m_21205_() { return mainHand; }
	public ItemStack m_21206_() { return offHand; }
	public ItemStack getItemInHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? mainHand : offHand; }
	public void m_21008_(InteractionHand hand, ItemStack stack) {
		if (hand == InteractionHand.MAIN_HAND)
			mainHand = stack;
		else
			offHand = stack;
	}
	protected SoundEvent m_5592_() { return null; }
	public void m_8119_() { super.m_8119_(); effects.values().removeIf(effect -> !effect.tickDown()); }
}
