// Minecraft stand-in.
package net.minecraft.client.player;
import com.mojang.authlib.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
public class AbstractClientPlayer extends Player {
	public AbstractClientPlayer(Level level, GameProfile profile) { super(level, profile); }
}
