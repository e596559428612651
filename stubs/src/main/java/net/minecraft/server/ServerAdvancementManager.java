// Minecraft stand-in.
package net.minecraft.server;
import com.google.gson.*;
import host.*;
import net.minecraft.advancements.*;
import net.minecraft.resources.*;
public class ServerAdvancementManager {
	/**
	 * Each call builds a new record, while Minecraft returns the advancement it has already
	 * loaded.
	 */
	public Advancement m_136041_(ResourceLocation id) {
		JsonObject json = Host.readJson("data/" + id.namespace() + "/advancements/" + id.path() + ".json");
		return json == null ? null : new Advancement(json.getAsJsonObject("criteria").keySet());
	}
}
