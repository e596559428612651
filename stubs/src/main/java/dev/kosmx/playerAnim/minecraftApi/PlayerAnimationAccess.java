// playerAnimator stand-in.
package dev.kosmx.playerAnim.minecraftApi;
import java.util.*;
import dev.kosmx.playerAnim.api.layered.*;
import net.minecraft.client.player.*;
import net.minecraft.resources.*;
public class PlayerAnimationAccess {
	static Map<AbstractClientPlayer, Map<ResourceLocation, IAnimation>> LAYERS = new WeakHashMap<>();
	public static Map<ResourceLocation, IAnimation> getPlayerAssociatedData(AbstractClientPlayer player) { return LAYERS.computeIfAbsent(player, p -> {
		Map<ResourceLocation, IAnimation> layers = new LinkedHashMap<>();
		PlayerAnimationFactory.ANIMATION_DATA_FACTORY.factories.forEach((id, factory) -> layers.put(id, factory.apply(p)));
		return layers;
	}); }
}
