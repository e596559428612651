// playerAnimator stand-in.
package dev.kosmx.playerAnim.api.layered;
public class ModifierLayer<T extends IAnimation> implements IAnimation {
	T animation;
	public boolean isActive() { return animation != null && animation.isActive(); }
	public void setAnimation(T animation) { this.animation = animation; }
	public T getAnimation() { return animation; }
	public void tick() {
		if (animation != null)
			animation.tick();
	}
}
