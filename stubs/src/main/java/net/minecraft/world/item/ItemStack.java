// Minecraft stand-in.
package net.minecraft.world.item;
import net.minecraft.world.level.*;
import net.minecraftforge.registries.*;
public class ItemStack {
	public static ItemStack f_41583_ = new ItemStack(null);
	Item item;
	int count = 1;
	public ItemStack(ItemLike item) { this.item = item == null ? null : item.m_5456_(); }
	/**
	 * This is null for the empty stack, while Minecraft returns air.
	 */
	public Item m_41720_() { return item; }
	public void m_41764_(int count) { this.count = count; }
	public int m_41613_() { return count; }
	public boolean m_41619_() { return item == null || count <= 0; }
	public void m_41774_(int amount) { count -= amount; }
	public String toString() { return m_41619_() ? "empty" : count + " " + ForgeRegistries.ITEMS.getKey(item); }
}
