// Minecraft stand-in.
package net.minecraft.advancements;
import java.util.*;
public class AdvancementProgress {
	public Set<String> remaining;
	public AdvancementProgress(Collection<String> criteria) { remaining = new LinkedHashSet<>(criteria); }
	/**
	 * With no criteria this gives true, while Minecraft's isDone gives false for an advancement
	 * that has no requirements.
	 */
	public boolean m_8193_() { return remaining.isEmpty(); }
	public Iterable<String> m_8219_() { return new ArrayList<>(remaining); }
}
