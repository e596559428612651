// playerAnimator stand-in.
package dev.kosmx.playerAnim.api.layered;
import dev.kosmx.playerAnim.core.data.*;
public class KeyframeAnimationPlayer implements IAnimation {
	public KeyframeAnimation data;
	int tick;
	public KeyframeAnimationPlayer(KeyframeAnimation data) { this.data = data; }
	public boolean isActive() { return tick <= data.endTick(); }
	public void tick() { tick++; }
}
