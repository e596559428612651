/*
 * Places the mod's items in creative tabs: while vanilla tabs are built, the spawn egg and the
 * infected flesh are each added to one chosen tab, and a separate tab, infection:paper_scrolls, is
 * registered that lists only the paper scroll.
 */
package net.velvotor.infection.init;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.CreativeModeTabEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class InfectionModTabs {
    @SubscribeEvent
    public static void buildTabContentsVanilla(CreativeModeTabEvent.BuildContents tabData) {
        // Tabs are compared by identity against the vanilla constants, so each item lands in
        // exactly one vanilla tab and the handler does nothing for any other tab.
        if (tabData.getTab() == CreativeModeTabs.f_256731_)
            tabData.m_246326_(InfectionModItems.MUTATED_ZOMBIE_SPAWN_EGG.get());
        if (tabData.getTab() == CreativeModeTabs.f_256839_)
            tabData.m_246326_(InfectionModItems.INFECTED_FLESH.get());
    }

    @SubscribeEvent
    public static void buildTabContentsModded(CreativeModeTabEvent.Register event) {
        // The icon and contents lambdas call get() only when the tab is built or shown, after item
        // registration; the title is built by Component.m_237115_ from the
        // item_group.infection.paper_scrolls key, and withSearchBar adds a search field to the
        // tab.
        event.registerCreativeModeTab(new ResourceLocation("infection", "paper_scrolls"), builder ->
            builder.m_257941_(Component.m_237115_("item_group.infection.paper_scrolls"))
                        .m_257737_(() -> new ItemStack(InfectionModItems.MUTATED_ZOMBIE_PAPER_SCROLL.get()))
                        .m_257501_((parameters, tabData) -> tabData.m_246326_(InfectionModItems.MUTATED_ZOMBIE_PAPER_SCROLL.get()))
                        .withSearchBar());
    }
}
