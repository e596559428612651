// Minecraft stand-in.
package net.minecraft.world.effect;
public class MobEffect {
	String descriptionId;
	public MobEffect(MobEffectCategory category, int color) {}
	public String m_19481_() { return descriptionId; }
}
