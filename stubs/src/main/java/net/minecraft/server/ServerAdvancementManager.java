// Minecraft stand-in.
package net.minecraft.server;
import java.util.*;
import com.google.gson.*;
import host.*;
import net.minecraft.advancements.*;
import net.minecraft.resources.*;
public class ServerAdvancementManager {
	Map<ResourceLocation, Advancement> loaded = new HashMap<>();
	public Advancement m_136041_(ResourceLocation id) {
		return loaded.computeIfAbsent(id, key -> {
			JsonObject json = Host.readJson("data/" + id.namespace() + "/advancements/" + id.path() + ".json");
			return json == null ? null : new Advancement(id, json.getAsJsonObject("criteria").keySet());
		});
	}
}
