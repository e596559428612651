// Minecraft stand-in.
package net.minecraft.world.effect;
public class MobEffects {
	public static MobEffect f_19596_ = of("speed"), f_19597_ = of("slowness"), f_19609_ = of("invisibility"), f_19612_ = of("hunger"), f_19614_ = of("poison");
	static MobEffect of(String name) {
		MobEffect effect = new MobEffect(MobEffectCategory.NEUTRAL, 0);
		effect.descriptionId = "effect.minecraft." + name;
		return effect;
	}
}
