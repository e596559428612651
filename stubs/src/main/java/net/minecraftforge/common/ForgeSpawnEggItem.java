// Forge stand-in.
package net.minecraftforge.common;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
public class ForgeSpawnEggItem extends Item {
	Supplier<? extends EntityType<? extends Mob>> type;
	public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Properties properties) { super(properties); this.type = type; }
	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		ServerLevel level = (ServerLevel) context.m_43725_();
		BlockPos pos = context.m_8083_();
		Mob mob = type.get().m_20615_(level);
		mob.m_7678_(pos.x() + 0.5, pos.y() + 1, pos.z() + 0.5, 0, 0);
		mob.m_6518_(level, level.m_6436_(pos), MobSpawnType.SPAWN_EGG, null, null);
		level.m_7967_(mob);
		return InteractionResult.CONSUME;
	}
}
