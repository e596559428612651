// GeckoLib stand-in.
package software.bernie.geckolib.core.animation;
import java.util.*;
import software.bernie.geckolib.core.object.*;
public class AnimationState {
	boolean moving;
	Map<DataTicket<?>, Object> data = new HashMap<>();
	public RawAnimation animation;
	public AnimationState(boolean moving) { this.moving = moving; }
	public <D> D getData(DataTicket<D> ticket) { return (D) data.get(ticket); }
	public <D> void setData(DataTicket<D> ticket, D value) { data.put(ticket, value); }
	public boolean isMoving() { return moving; }
	public PlayState setAndContinue(RawAnimation animation) { this.animation = animation; return PlayState.CONTINUE; }
}
