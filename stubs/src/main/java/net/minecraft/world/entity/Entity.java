// Minecraft stand-in.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.*;
import net.minecraftforge.event.*;
public class Entity {
	public Level f_19853_;
	public int f_19797_;
	EntityType<?> type;
	Map<ResourceLocation, ICapabilityProvider> capabilities;
	CompoundTag persistentData = new CompoundTag();
	double x, y, z;
	float yRot, xRot;
	Vec3 motion = new Vec3(0, 0, 0);
	boolean removed;
	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		f_19853_ = level;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities = event.capabilities;
	}
	public double m_20185_() { return x; }
	public double m_20186_() { return y; }
	public double m_20189_() { return z; }
	public void m_7678_(double x, double y, double z, float yRot, float xRot) { this.x = x; this.y = y; this.z = z; this.yRot = yRot; this.xRot = xRot; }
	public BlockPos m_20183_() { return BlockPos.m_274561_(x, y, z); }
	public double m_20238_(Vec3 v) { return (x - v.f_82479_) * (x - v.f_82479_) + (y - v.f_82480_) * (y - v.f_82480_) + (z - v.f_82481_) * (z - v.f_82481_); }
	public void m_20256_(Vec3 motion) { this.motion = motion; }
	public Vec3 m_20184_() { return motion; }
	public Vec3 m_20154_() { double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot); return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch)); }
	public void m_146922_(float yRot) { this.yRot = yRot; }
	public void m_146926_(float xRot) { this.xRot = xRot; }
	public void m_8119_() { f_19797_++; }
	public void m_146870_() { removed = true; }
	public boolean m_213877_() { return removed; }
	public EntityType<?> m_6095_() { return type; }
	public CompoundTag getPersistentData() { return persistentData; }
	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
		for (ICapabilityProvider provider : capabilities.values()) {
			LazyOptional<T> found = provider.getCapability(capability, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}
	/**
	 * Every provider is cast to ICapabilitySerializable, so one that is not serializable throws
	 * here, while Forge writes only the serializable providers.
	 */
	public CompoundTag saveCapabilities() { CompoundTag tag = new CompoundTag(); capabilities.forEach((id, provider) -> tag.m_128365_(id.toString(), ((ICapabilitySerializable<?>) provider).serializeNBT())); return tag; }
	/**
	 * A missing id still passes an empty tag, while Forge skips the providers whose id is absent.
	 */
	public void loadCapabilities(CompoundTag tag) { capabilities.forEach((id, provider) -> ((ICapabilitySerializable) provider).deserializeNBT(tag.m_128469_(id.toString()))); }
}
