// Minecraft stand-in.
package net.minecraft.network;
import java.util.*;
import net.minecraft.nbt.*;
public class FriendlyByteBuf {
	/**
	 * Values queue as objects, so reading a different type than the next one throws
	 * ClassCastException, unlike Minecraft's byte buffer.
	 */
	Deque<Object> data = new ArrayDeque<>();
	public FriendlyByteBuf writeInt(int value) { data.add(value); return this; }
	public int readInt() { return (Integer) data.remove(); }
	public FriendlyByteBuf m_130079_(CompoundTag tag) { data.add(tag); return this; }
	public CompoundTag m_130260_() { return (CompoundTag) data.remove(); }
}
