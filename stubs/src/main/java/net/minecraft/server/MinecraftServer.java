// Minecraft stand-in.
package net.minecraft.server;
import java.util.*;
public class MinecraftServer {
	public Map<UUID, PlayerAdvancements> advancements = new HashMap<>();
	ServerAdvancementManager advancementManager = new ServerAdvancementManager();
	public ServerAdvancementManager m_129889_() { return advancementManager; }
}
