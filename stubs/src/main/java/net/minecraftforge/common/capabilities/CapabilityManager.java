// Forge stand-in.
package net.minecraftforge.common.capabilities;
import java.util.*;
public class CapabilityManager {
	static Map<String, Capability<?>> CAPABILITIES = new HashMap<>();
	public static <T> Capability<T> get(CapabilityToken<T> token) { return (Capability<T>) CAPABILITIES.computeIfAbsent(token.typeName(), name -> new Capability<>()); }
}
