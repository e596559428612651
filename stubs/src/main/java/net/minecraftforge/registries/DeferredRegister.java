// Forge stand-in.
package net.minecraftforge.registries;
import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.*;
public class DeferredRegister<T> {
	IForgeRegistry<T> registry;
	String modid;
	List<RegistryObject<? extends T>> entries = new ArrayList<>();
	DeferredRegister(IForgeRegistry<T> registry, String modid) { this.registry = registry; this.modid = modid; }
	public static <T> DeferredRegister<T> create(IForgeRegistry<T> registry, String modid) { return new DeferredRegister<>(registry, modid); }
	/**
	 * A repeated name adds a second entry here, unlike Forge, which throws for a duplicate
	 * registration.
	 */
	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> factory) {
		RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(modid, name), factory);
		entries.add(object);
		return object;
	}
	public void register(IEventBus bus) { bus.register(this); }
	@SubscribeEvent
	public void addEntries(RegisterEvent event) {
		if (event.registry == registry)
			for (RegistryObject<? extends T> object : entries)
				registry.register(object.getId(), create(object));
	}
	static <I> I create(RegistryObject<I> object) { return object.value = object.factory.get(); }
}
