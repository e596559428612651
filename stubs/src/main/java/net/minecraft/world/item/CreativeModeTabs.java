// Minecraft stand-in.
package net.minecraft.world.item;
import net.minecraft.resources.*;
public class CreativeModeTabs {
	/**
	 * These are real tabs here, while Minecraft's fields hold only resource keys.
	 */
	public static CreativeModeTab f_256731_ = new CreativeModeTab(new ResourceLocation("spawn_eggs")), f_256839_ = new CreativeModeTab(new ResourceLocation("food_and_drinks"));
}
