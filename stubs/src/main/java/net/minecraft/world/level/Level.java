// Minecraft stand-in.
package net.minecraft.world.level;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.phys.*;
public class Level implements LevelAccessor {
	public List<Entity> entities = new ArrayList<>();
	public List<String> played = new ArrayList<>();
	boolean clientSide;
	RandomSource random = new RandomSource();
	public Level(boolean clientSide) { this.clientSide = clientSide; }
	public boolean m_5776_() { return clientSide; }
	public RandomSource m_213780_() { return random; }
	/**
	 * An entity is matched by its position point alone, unlike Minecraft, which tests whether the
	 * entity's bounding box intersects the box.
	 */
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity entity : entities)
			if (type.isInstance(entity) && box.contains(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()) && filter.test(type.cast(entity)))
				found.add(type.cast(entity));
		return found;
	}
	/**
	 * Records and prints a label for each sound, unlike Minecraft, where a server plays sounds to
	 * nearby players and a client plays them to itself.
	 */
	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { play("sound " + sound); }
	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean delayed) { play("local sound " + sound); }
	protected void play(String what) { played.add(what); System.out.println(what); }
}
