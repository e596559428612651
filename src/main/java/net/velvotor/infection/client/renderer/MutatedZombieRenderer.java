/*
 * Draws the mutated zombie through GeckoLib's entity renderer, with MutatedZombieModel supplying
 * what the renderer draws and animates.
 */
package net.velvotor.infection.client.renderer;

import net.velvotor.infection.entity.MutatedZombieEntity;
import net.velvotor.infection.entity.model.MutatedZombieModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class MutatedZombieRenderer extends GeoEntityRenderer<MutatedZombieEntity> {
	public MutatedZombieRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new MutatedZombieModel());
	}
}
