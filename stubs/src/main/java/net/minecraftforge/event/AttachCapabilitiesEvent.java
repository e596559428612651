// Forge stand-in.
package net.minecraftforge.event;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.eventbus.api.*;
public class AttachCapabilitiesEvent<T> extends Event {
	public Map<ResourceLocation, ICapabilityProvider> capabilities = new LinkedHashMap<>();
	T object;
	public AttachCapabilitiesEvent(T object) { this.object = object; }
	public T getObject() { return object; }
	public void addCapability(ResourceLocation id, ICapabilityProvider provider) { capabilities.put(id, provider); }
}
