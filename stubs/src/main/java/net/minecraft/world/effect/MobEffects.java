// Minecraft stand-in.
package net.minecraft.world.effect;
public class MobEffects {
	public static MobEffect f_19596_ = new MobEffect(null, 0), f_19597_ = new MobEffect(null, 0), f_19609_ = new MobEffect(null, 0), f_19612_ = new MobEffect(null, 0), f_19614_ = new MobEffect(null, 0);
}
