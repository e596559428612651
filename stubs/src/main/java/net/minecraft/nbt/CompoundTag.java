// Minecraft stand-in.
package net.minecraft.nbt;
import java.util.*;
public class CompoundTag implements Tag {
	Map<String, Object> values = new LinkedHashMap<>();
	public void m_128347_(String key, double value) { values.put(key, value); }
	/**
	 * This reads only doubles stored by m_128347_, while Minecraft's getDouble accepts any numeric
	 * tag.
	 */
	public double m_128459_(String key) { return values.get(key) instanceof Double value ? value : 0; }
	public void m_128379_(String key, boolean value) { values.put(key, value); }
	public boolean m_128471_(String key) { return values.get(key) instanceof Boolean value && value; }
	public Tag m_128365_(String key, Tag tag) { return (Tag) values.put(key, tag); }
	public CompoundTag m_128469_(String key) { return values.get(key) instanceof CompoundTag tag ? tag : new CompoundTag(); }
	public String toString() { return values.toString(); }
}
