// GeckoLib stand-in.
package software.bernie.geckolib.model;
import net.minecraft.resources.*;
import software.bernie.geckolib.core.animation.*;
public abstract class GeoModel<T> {
	AnimationProcessor processor = new AnimationProcessor();
	public abstract ResourceLocation getModelResource(T animatable);
	public abstract ResourceLocation getTextureResource(T animatable);
	public abstract ResourceLocation getAnimationResource(T animatable);
	public void setCustomAnimations(T animatable, long instanceId, AnimationState animationState) {}
	public AnimationProcessor getAnimationProcessor() { return processor; }
	public void handleAnimations(T animatable, long instanceId, AnimationState animationState) { processor.loadBones(getModelResource(animatable)); setCustomAnimations(animatable, instanceId, animationState); }
}
