// GeckoLib stand-in.
package software.bernie.geckolib.core.animation;
import java.util.function.*;
import software.bernie.geckolib.core.object.*;
public class AnimationController<T> {
	public String name;
	Function<AnimationState, PlayState> handler;
	/**
	 * Ignores the animatable and the transition ticks, which GeckoLib uses.
	 */
	public AnimationController(T animatable, String name, int transitionTicks, Function<AnimationState, PlayState> handler) { this.name = name; this.handler = handler; }
	public PlayState handle(AnimationState state) { return handler.apply(state); }
}
