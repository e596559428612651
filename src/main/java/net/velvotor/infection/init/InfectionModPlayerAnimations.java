/*
 * On client setup only, registers with playerAnimator a factory that gives each client player an
 * empty ModifierLayer under infection:player_animation at priority 42; the layer plays nothing
 * until an animation is set on it.
 */
package net.velvotor.infection.init;

import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationFactory;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = { Dist.CLIENT })
public class InfectionModPlayerAnimations {
    @SubscribeEvent
    public static void registerPlayerAnimationLayer(FMLClientSetupEvent event) {
        PlayerAnimationFactory.ANIMATION_DATA_FACTORY.registerFactory(new ResourceLocation("infection", "player_animation"), 42, player -> new ModifierLayer<>());
    }
}
