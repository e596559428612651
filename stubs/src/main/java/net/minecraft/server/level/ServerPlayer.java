// Minecraft stand-in.
package net.minecraft.server.level;
import com.mojang.authlib.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
public class ServerPlayer extends Player {
	public MinecraftServer f_8924_;
	public ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode();
	public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) { super(level, profile); f_8924_ = server; }
	public PlayerAdvancements m_8960_() { return f_8924_.advancements.computeIfAbsent(m_36316_().getId(), id -> new PlayerAdvancements()); }
	/**
	 * This is always true, while Minecraft returns false when the mode does not change.
	 */
	public boolean m_143403_(GameType mode) { f_8941_.mode = mode; return true; }
}
