// Minecraft stand-in.
package net.minecraft.world.item;
import java.util.*;
import java.util.function.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;
public class CreativeModeTab {
	public ResourceLocation id;
	public List<ItemLike> items = new ArrayList<>();
	public Component title;
	public Supplier<ItemStack> icon;
	public DisplayItemsGenerator generator;
	public CreativeModeTab(ResourceLocation id) { this.id = id; }
	public interface Output {
		void m_246326_(ItemLike item);
	}
	public interface DisplayItemsGenerator {
		void accept(Object parameters, Output output);
	}
	public static class Builder extends CreativeModeTab {
		public Builder(ResourceLocation id) { super(id); }
		public Builder m_257941_(Component title) { this.title = title; return this; }
		public Builder m_257737_(Supplier<ItemStack> icon) { this.icon = icon; return this; }
		public Builder m_257501_(DisplayItemsGenerator generator) { this.generator = generator; return this; }
		public Builder withSearchBar() { return this; }
		/**
		 * This returns the builder itself and stores the generator without running it, while
		 * Minecraft builds a separate tab.
		 */
		public CreativeModeTab build() { return this; }
	}
}
