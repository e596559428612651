/*
 * Draws the summoned mutated zombie creature through GeckoLib's entity renderer, taking geometry,
 * texture and animations from a new MutatedZombieCreatureModel.
 */
package net.velvotor.infection.client.renderer;

import net.velvotor.infection.entity.MutatedZombieCreatureEntity;
import net.velvotor.infection.entity.model.MutatedZombieCreatureModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class MutatedZombieCreatureRenderer extends GeoEntityRenderer<MutatedZombieCreatureEntity> {
	public MutatedZombieCreatureRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new MutatedZombieCreatureModel());
	}
}
