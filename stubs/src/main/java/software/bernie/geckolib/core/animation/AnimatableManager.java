// GeckoLib stand-in.
package software.bernie.geckolib.core.animation;
import java.util.*;
public class AnimatableManager {
	public static class ControllerRegistrar {
		public List<AnimationController<?>> controllers = new ArrayList<>();
		public ControllerRegistrar add(AnimationController<?> controller) { controllers.add(controller); return this; }
	}
}
