// playerAnimator stand-in.
package dev.kosmx.playerAnim.minecraftApi;
import java.util.*;
import dev.kosmx.playerAnim.api.layered.*;
import net.minecraft.client.player.*;
import net.minecraft.resources.*;
public class PlayerAnimationAccess {
	static Map<AbstractClientPlayer, Map<ResourceLocation, IAnimation>> LAYERS = new WeakHashMap<>();
	public static Map<ResourceLocation, IAnimation> getPlayerAssociatedData(AbstractClientPlayer player) { return LAYERS.computeIfAbsent(player, PlayerAnimationFactory.ANIMATION_DATA_FACTORY::createLayers); }
}
