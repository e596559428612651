// playerAnimator stand-in.
package dev.kosmx.playerAnim.api.layered;
public interface IAnimation {
	boolean isActive();
	default void tick() {}
}
