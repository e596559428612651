// Forge stand-in.
package net.minecraftforge.event;
import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.eventbus.api.*;
public class CreativeModeTabEvent extends Event {
	public static class Register extends CreativeModeTabEvent {
		public List<CreativeModeTab> tabs = new ArrayList<>();
		public CreativeModeTab registerCreativeModeTab(ResourceLocation id, Consumer<CreativeModeTab.Builder> configurator) {
			CreativeModeTab.Builder builder = new CreativeModeTab.Builder(id);
			configurator.accept(builder);
			CreativeModeTab tab = builder.build();
			tabs.add(tab);
			return tab;
		}
	}
	public static class BuildContents extends CreativeModeTabEvent implements CreativeModeTab.Output {
		CreativeModeTab tab;
		public BuildContents(CreativeModeTab tab) { this.tab = tab; }
		public CreativeModeTab getTab() { return tab; }
		public void m_246326_(ItemLike item) { tab.items.add(item); }
	}
}
