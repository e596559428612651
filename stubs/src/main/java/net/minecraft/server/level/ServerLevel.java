// Minecraft stand-in.
package net.minecraft.server.level;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
public class ServerLevel extends Level implements ServerLevelAccessor {
	public ServerLevel() { super(false); }
	public boolean m_7967_(Entity entity) { return entities.add(entity); }
	public DifficultyInstance m_6436_(BlockPos pos) { return new DifficultyInstance(); }
	/**
	 * This returns the requested count, while Minecraft returns how many players were sent the
	 * particles.
	 */
	public int m_8767_(ParticleOptions particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { play("particles " + particle.name() + " x" + count); return count; }
}
