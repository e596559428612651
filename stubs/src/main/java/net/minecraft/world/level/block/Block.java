// Minecraft stand-in.
package net.minecraft.world.level.block;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
public class Block implements ItemLike {
	/**
	 * Always gives null in this stub, unlike Minecraft, which gives the block's item or air.
	 */
	public Item m_5456_() { return null; }
}
