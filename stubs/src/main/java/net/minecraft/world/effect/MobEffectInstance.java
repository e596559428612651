// Minecraft stand-in.
package net.minecraft.world.effect;
public class MobEffectInstance {
	MobEffect effect;
	int amplifier;
	int duration;
	public MobEffectInstance(MobEffect effect, int duration, int amplifier) { this(effect, duration, amplifier, false, true); }
	/**
	 * The ambient and visible flags are dropped here, while Minecraft keeps them.
	 */
	public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) { this.effect = effect; this.duration = duration; this.amplifier = amplifier; }
	public MobEffect m_19544_() { return effect; }
	public int m_19557_() { return duration; }
	public int m_19564_() { return amplifier; }
	public boolean tickDown() { return --duration > 0; }
	public String toString() { return effect.m_19481_() + " " + (amplifier + 1) + " for " + duration + " ticks"; }
}
