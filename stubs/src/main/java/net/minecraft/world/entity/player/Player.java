// Minecraft stand-in.
package net.minecraft.world.entity.player;
import com.mojang.authlib.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
public abstract class Player extends LivingEntity {
	GameProfile profile;
	Inventory inventory = new Inventory();
	/**
	 * The entity type is null here, while Minecraft players have the player type.
	 */
	protected Player(Level level, GameProfile profile) { super(null, level); this.profile = profile; }
	public GameProfile m_36316_() { return profile; }
	public Inventory m_150109_() { return inventory; }
}
