/*
 * Registers the single infection mob effect in a deferred registry under the infection namespace,
 * built by InfectionMobEffect's constructor; the potion registry looks the effect up through the
 * INFECTION field.
 */
package net.velvotor.infection.init;

import net.velvotor.infection.potion.InfectionMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class InfectionModMobEffects {
    public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "infection");

    public static final RegistryObject<MobEffect> INFECTION = REGISTRY.register("infection", InfectionMobEffect::new);
}
