// Forge stand-in.
package net.minecraftforge.registries;
import java.util.*;
import net.minecraft.resources.*;
public class IForgeRegistry<T> {
	Map<ResourceLocation, T> entries = new LinkedHashMap<>();
	public T getValue(ResourceLocation id) { return entries.get(id); }
	public ResourceLocation getKey(T value) {
		for (Map.Entry<ResourceLocation, T> entry : entries.entrySet())
			if (entry.getValue() == value)
				return entry.getKey();
		return null;
	}
	void register(ResourceLocation id, T value) { entries.put(id, value); }
}
