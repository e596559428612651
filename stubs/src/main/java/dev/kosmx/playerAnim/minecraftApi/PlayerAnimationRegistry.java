// playerAnimator stand-in.
package dev.kosmx.playerAnim.minecraftApi;
import com.google.gson.*;
import dev.kosmx.playerAnim.core.data.*;
import host.*;
import net.minecraft.resources.*;
public class PlayerAnimationRegistry {
	public static KeyframeAnimation getAnimation(ResourceLocation id) {
		// Parses on each call, keeping only endTick.
		JsonObject json = Host.readJson("assets/" + id.namespace() + "/player_animation/" + id.path() + ".json");
		return json == null ? null : new KeyframeAnimation(json.getAsJsonObject("emote").get("endTick").getAsInt());
	}
}
