// Forge stand-in.
package net.minecraftforge.network;
import java.util.function.*;
import net.minecraft.server.level.*;
public class PacketDistributor {
	public static PacketDistributor PLAYER = new PacketDistributor();
	/**
	 * Ignores the player supplier, unlike Forge, which binds the target to that player.
	 */
	public PacketTarget with(Supplier<ServerPlayer> player) { return new PacketTarget(); }
	public static class PacketTarget {
	}
}
