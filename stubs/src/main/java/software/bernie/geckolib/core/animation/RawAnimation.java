// GeckoLib stand-in.
package software.bernie.geckolib.core.animation;
import java.util.*;
public class RawAnimation {
	public List<String> loops = new ArrayList<>();
	public static RawAnimation begin() { return new RawAnimation(); }
	public RawAnimation thenLoop(String name) { loops.add(name); return this; }
}
