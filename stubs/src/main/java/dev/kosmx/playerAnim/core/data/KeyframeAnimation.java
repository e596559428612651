// playerAnimator stand-in.
package dev.kosmx.playerAnim.core.data;
import net.minecraft.resources.*;
public record KeyframeAnimation(ResourceLocation id, int endTick) {}
