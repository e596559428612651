// Minecraft stand-in.
package net.minecraft.util;
import java.util.*;
public class RandomSource {
	Random random = new Random();
	public float m_188501_() { return random.nextFloat(); }
}
