// playerAnimator stand-in.
package dev.kosmx.playerAnim.core.data;
/**
 * Holds only endTick, while playerAnimator's class also carries the keyframes.
 */
public record KeyframeAnimation(int endTick) {}
