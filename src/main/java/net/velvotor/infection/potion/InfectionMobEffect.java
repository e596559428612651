/*
 * A neutral mob effect with a fixed colour value and the translation key
 * effect.infection.infection.
 */
package net.velvotor.infection.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class InfectionMobEffect extends MobEffect {
	public InfectionMobEffect() {
		super(MobEffectCategory.NEUTRAL, -15835378);
	}

	public String m_19481_() {
		return "effect.infection.infection";
	}

	/**
	 * Returning true for every duration and amplifier asks for the effect's tick hook on every
	 * tick.
	 */
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
