// playerAnimator stand-in.
package dev.kosmx.playerAnim.minecraftApi;
import java.util.*;
import java.util.function.*;
import dev.kosmx.playerAnim.api.layered.*;
import net.minecraft.client.player.*;
import net.minecraft.resources.*;
public class PlayerAnimationFactory {
	public static PlayerAnimationFactory ANIMATION_DATA_FACTORY = new PlayerAnimationFactory();
	Map<ResourceLocation, Function<AbstractClientPlayer, IAnimation>> factories = new LinkedHashMap<>();
	/**
	 * Priority is ignored here; layers keep registration order.
	 */
	public void registerFactory(ResourceLocation id, int priority, Function<AbstractClientPlayer, IAnimation> factory) { factories.put(id, factory); }
}
