// Minecraft stand-in.
package net.minecraft.world.effect;
public class MobEffect {
	public MobEffect(MobEffectCategory category, int color) {}
	/**
	 * This gives Object.toString, while Minecraft gives the effect's translation key.
	 */
	public String m_19481_() { return toString(); }
}
