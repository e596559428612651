/*
 * Declares the mod's two entity types in a deferred registry under the infection namespace, then
 * handles two mod-bus events: common setup runs each entity class's init(), and attribute creation
 * attaches each type's attribute set. The RegistryObject fields resolve only after the registry
 * has fired, which is why each .get() sits inside an event handler.
 */
package net.velvotor.infection.init;

import net.velvotor.infection.entity.MutatedZombieCreatureEntity;
import net.velvotor.infection.entity.MutatedZombieEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class InfectionModEntities {
    public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "infection");

    /**
     * Both types share tracking range 64, update interval 3, velocity updates and the same size
     * arguments; they differ only in mob category, MONSTER here and MISC for the creature, and
     * each client factory reuses the entity's own constructor.
     */
    public static final RegistryObject<EntityType<MutatedZombieEntity>> MUTATED_ZOMBIE = register("mutated_zombie",
            EntityType.Builder.<MutatedZombieEntity>m_20704_(MutatedZombieEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(MutatedZombieEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
    public static final RegistryObject<EntityType<MutatedZombieCreatureEntity>> MUTATED_ZOMBIE_CREATURE = register("mutated_zombie_creature",
            EntityType.Builder.<MutatedZombieCreatureEntity>m_20704_(MutatedZombieCreatureEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(MutatedZombieCreatureEntity::new).m_20719_().m_20699_(0.6f, 1.8f));

    private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
        // The builder is created eagerly in the field initialiser, but m_20712_ runs only when the
        // registry calls this supplier, and it receives the same string that keys the entry.
        return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
    }

    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event) {
        // enqueueWork defers both init() calls so they run on the main thread after the parallel
        // setup phase, not on a setup worker thread.
        event.enqueueWork(() -> {
            MutatedZombieEntity.init();
            MutatedZombieCreatureEntity.init();
        });
    }

    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // Each type's attribute builder from createAttributes() is passed through m_22265_ before
        // being stored against the resolved entity type.
        event.put(MUTATED_ZOMBIE.get(), MutatedZombieEntity.createAttributes().m_22265_());
        event.put(MUTATED_ZOMBIE_CREATURE.get(), MutatedZombieCreatureEntity.createAttributes().m_22265_());
    }
}
