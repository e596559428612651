/*
 * Registers three sound events under the infection namespace, each created by SoundEvent.m_262824_
 * from a ResourceLocation whose path equals its registry name, so each sound id matches its
 * registry key.
 */
package net.velvotor.infection.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class InfectionModSounds {
    public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "infection");

    /**
     * Each supplier runs only when the registry fires, so no SoundEvent exists before then, and
     * the fields must be read with get() after registration.
     */
    public static final RegistryObject<SoundEvent> MUTATED_ZOMBIE_CALL = REGISTRY.register("mutated_zombie_call",
            () -> SoundEvent.m_262824_(new ResourceLocation("infection", "mutated_zombie_call")));
    public static final RegistryObject<SoundEvent> MUTATED_ZOMBIE_AMBIENT = REGISTRY.register("mutated_zombie_ambient",
            () -> SoundEvent.m_262824_(new ResourceLocation("infection", "mutated_zombie_ambient")));
    public static final RegistryObject<SoundEvent> MUTATED_ZOMBIE_DEAD = REGISTRY.register("mutated_zombie_dead",
            () -> SoundEvent.m_262824_(new ResourceLocation("infection", "mutated_zombie_dead")));
}
