/*
 * Tells GeckoLib where to find the animation, geometry and texture for MutatedZombieEntity, and
 * points the head bone along the entity's head pitch and yaw. It uses the same animation and
 * geometry files as the creature model, so only the texture, taken from the entity's getTexture(),
 * can differ between the two.
 */
package net.velvotor.infection.entity.model;

import net.velvotor.infection.entity.MutatedZombieEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class MutatedZombieModel extends GeoModel<MutatedZombieEntity> {
    @Override
    public ResourceLocation getAnimationResource(MutatedZombieEntity entity) {
        return new ResourceLocation("infection", "animations/mutated_zombie.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(MutatedZombieEntity entity) {
        return new ResourceLocation("infection", "geo/mutated_zombie.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(MutatedZombieEntity entity) {
        // A getTexture() value of "pale" resolves to infection:textures/entities/pale.png; nothing
        // is checked or escaped before the ResourceLocation is built.
        return new ResourceLocation("infection", "textures/entities/" + entity.getTexture() + ".png");
    }

    @Override
    public void setCustomAnimations(MutatedZombieEntity animatable, long instanceId, AnimationState animationState) {
        CoreGeoBone head = this.getAnimationProcessor().getBone("head");
        // A geometry without a bone named head yields null here, and the head then keeps whatever
        // pose the animation gave it.
        if (head != null) {
            int unpausedMultiplier = Minecraft.m_91087_().m_91104_() ? 0 : 1;
            EntityModelData entityData = animationState.getData(DataTickets.ENTITY_MODEL_DATA);

            // Degrees are converted to radians, so a yaw of 90 becomes about 1.571; the 0 or 1
            // multiplier from the m_91104_ check either zeroes the rotation or leaves it as
            // computed.
            head.setRotX(entityData.headPitch() * ((float) Math.PI / 180F) * unpausedMultiplier);
            head.setRotY(entityData.netHeadYaw() * ((float) Math.PI / 180F) * unpausedMultiplier);
        }
    }
}
