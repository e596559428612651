/*
 * Gives GeckoLib the animation, geometry and texture locations for MutatedZombieCreatureEntity,
 * and turns the model's head bone to follow the entity's head pitch and yaw whenever custom
 * animations are applied. The animation and geometry files are fixed paths, while the texture path
 * is rebuilt on every call from the entity's getTexture() value.
 */
package net.velvotor.infection.entity.model;

import net.velvotor.infection.entity.MutatedZombieCreatureEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class MutatedZombieCreatureModel extends GeoModel<MutatedZombieCreatureEntity> {
    @Override
    public ResourceLocation getAnimationResource(MutatedZombieCreatureEntity entity) {
        return new ResourceLocation("infection", "animations/mutated_zombie.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(MutatedZombieCreatureEntity entity) {
        return new ResourceLocation("infection", "geo/mutated_zombie.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(MutatedZombieCreatureEntity entity) {
        // If getTexture() returns "grey", the result is infection:textures/entities/grey.png; the
        // value is spliced in unchanged, so it may hold only characters that ResourceLocation
        // accepts in a path.
        return new ResourceLocation("infection", "textures/entities/" + entity.getTexture() + ".png");
    }

    @Override
    public void setCustomAnimations(MutatedZombieCreatureEntity animatable, long instanceId, AnimationState animationState) {
        CoreGeoBone head = this.getAnimationProcessor().getBone("head");
        // The bone is looked up by name in the loaded geometry; if the geometry has no bone called
        // head, no rotation is applied.
        if (head != null) {
            int unpausedMultiplier = Minecraft.m_91087_().m_91104_() ? 0 : 1;
            EntityModelData entityData = animationState.getData(DataTickets.ENTITY_MODEL_DATA);

            // Pitch and yaw arrive in degrees and bone rotations take radians, so 45 degrees
            // becomes about 0.785; when the m_91104_ call above returns true, the multiplier of 0
            // sets both angles to zero.
            head.setRotX(entityData.headPitch() * ((float) Math.PI / 180F) * unpausedMultiplier);
            head.setRotY(entityData.netHeadYaw() * ((float) Math.PI / 180F) * unpausedMultiplier);
        }
    }
}
