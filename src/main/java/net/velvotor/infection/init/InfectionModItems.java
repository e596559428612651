/*
 * Declares the mod's three items in a deferred item registry under the infection namespace: a
 * spawn egg for the mutated zombie type, plus two items built by their own classes' constructors.
 */
package net.velvotor.infection.init;

import net.velvotor.infection.item.InfectedFleshItem;
import net.velvotor.infection.item.MutatedZombiePaperScrollItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class InfectionModItems {
    public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "infection");

    /**
     * The egg receives the RegistryObject rather than the entity type, so ForgeSpawnEggItem
     * resolves the type lazily, and item registration does not have to wait for entity
     * registration.
     */
    public static final RegistryObject<Item> MUTATED_ZOMBIE_SPAWN_EGG = REGISTRY.register("mutated_zombie_spawn_egg",
            () -> new ForgeSpawnEggItem(InfectionModEntities.MUTATED_ZOMBIE, -12763119, -10266356, new Item.Properties()));
    public static final RegistryObject<Item> INFECTED_FLESH = REGISTRY.register("infected_flesh", InfectedFleshItem::new);
    public static final RegistryObject<Item> MUTATED_ZOMBIE_PAPER_SCROLL = REGISTRY.register("mutated_zombie_paper_scroll", MutatedZombiePaperScrollItem::new);
}
