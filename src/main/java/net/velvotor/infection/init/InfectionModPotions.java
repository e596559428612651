/*
 * Registers one potion that applies the infection mob effect.
 */
package net.velvotor.infection.init;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class InfectionModPotions {
    public static final DeferredRegister<Potion> REGISTRY = DeferredRegister.create(ForgeRegistries.POTIONS, "infection");

    /**
     * The effect is fetched with get() inside the supplier, after effects are registered; the
     * instance lasts 6000 ticks at amplifier 0, with the ambient and visible flags both true.
     */
    public static final RegistryObject<Potion> POTION_INFECTION = REGISTRY.register("potion_infection", () -> new Potion(new MobEffectInstance(InfectionModMobEffects.INFECTION.get(), 6000, 0, true, true)));
}
