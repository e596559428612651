// Minecraft stand-in.
package net.minecraft.client;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
public class Minecraft {
	static Minecraft INSTANCE = new Minecraft();
	public AbstractClientPlayer f_91074_;
	public Object f_91080_;
	public boolean paused;
	ClientPacketListener connection = new ClientPacketListener();
	public static Minecraft m_91087_() { return INSTANCE; }
	public boolean m_91104_() { return paused; }
	/**
	 * This always gives the connection, while Minecraft gives null when there is no player.
	 */
	public ClientPacketListener m_91403_() { return connection; }
}
