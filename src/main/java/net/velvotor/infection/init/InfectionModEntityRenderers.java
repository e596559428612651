/*
 * Binds the two entity types from InfectionModEntities to their renderer constructors, on the
 * client only because the subscriber is limited to Dist.CLIENT.
 */
package net.velvotor.infection.init;

import net.velvotor.infection.client.renderer.MutatedZombieCreatureRenderer;
import net.velvotor.infection.client.renderer.MutatedZombieRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = { Dist.CLIENT })
public class InfectionModEntityRenderers {
    @SubscribeEvent
    public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The types are resolved with .get() because this event fires after entity registration;
        // the constructors are passed as references and called later with a renderer context.
        event.registerEntityRenderer(InfectionModEntities.MUTATED_ZOMBIE.get(), MutatedZombieRenderer::new);
        event.registerEntityRenderer(InfectionModEntities.MUTATED_ZOMBIE_CREATURE.get(), MutatedZombieCreatureRenderer::new);
    }
}
