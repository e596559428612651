// Forge stand-in.
package net.minecraftforge.common.capabilities;
import net.minecraft.nbt.*;
public interface ICapabilitySerializable<N extends Tag> extends ICapabilityProvider {
	N serializeNBT();
	void deserializeNBT(N nbt);
}
