/*
 * Keeps four per-player values (a summon cooldown, a scroll flag, and jerk and hide cooldowns) in
 * a Forge capability attached to every Player, saved to NBT, copied on clone and pushed to the
 * owning client. The server sends the whole set on login, respawn and dimension change, and the
 * client handler copies it into its player's capability. The capability and the sync message are
 * both registered on the mod bus during setup. Each field is listed in clonePlayer, writeNBT,
 * readNBT and the client handler, so a new field must be added in all four.
 */
package net.velvotor.infection.network;

import java.util.function.Supplier;

import net.velvotor.infection.InfectionMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.*;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class InfectionModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		InfectionMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void syncPlayerVariables(PlayerEvent event) {
			// Only these three events cause a sync; a missing capability falls back to a fresh
			// default set, which is then sent as all zeros and false.
			if ((event instanceof PlayerEvent.PlayerLoggedInEvent || event instanceof PlayerEvent.PlayerRespawnEvent || event instanceof PlayerEvent.PlayerChangedDimensionEvent) && !event.getEntity().f_19853_.m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// Every clone copies the values, so they survive both death and other player rebuilds;
			// a missing capability on either side makes the copy come from or go to a throwaway
			// object.
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			clone.mutatedZombieCooldown = original.mutatedZombieCooldown;
			clone.paperScrollMutatedZombie = original.paperScrollMutatedZombie;
			clone.CooldownJerk = original.CooldownJerk;
			clone.CooldownHide = original.CooldownHide;
		}
	}

	/**
	 * Forge fills this in once PlayerVariables is registered in RegisterCapabilitiesEvent; before
	 * that it cannot be used to look anything up.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Every Player entity gets its own provider, and therefore its own PlayerVariables
			// instance.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("infection", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * Wraps the single instance, so every lookup reads and edits the same object that gets
		 * saved.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The side argument is ignored; any other capability gets an empty result.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	public static class PlayerVariables {
		public double mutatedZombieCooldown = 0;
		public boolean paperScrollMutatedZombie = false;
		public double CooldownJerk = 0;
		public double CooldownHide = 0;

		/**
		 * Only a ServerPlayer is sent to, so a call with a client-side entity does nothing.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				InfectionMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("mutatedZombieCooldown", mutatedZombieCooldown);
			nbt.m_128379_("paperScrollMutatedZombie", paperScrollMutatedZombie);
			nbt.m_128347_("CooldownJerk", CooldownJerk);
			nbt.m_128347_("CooldownHide", CooldownHide);
			return nbt;
		}

		public void readNBT(Tag Tag) {
			// The cast requires a compound tag such as writeNBT produces; any other tag type
			// throws ClassCastException.
			CompoundTag nbt = (CompoundTag) Tag;
			mutatedZombieCooldown = nbt.m_128459_("mutatedZombieCooldown");
			paperScrollMutatedZombie = nbt.m_128471_("paperScrollMutatedZombie");
			CooldownJerk = nbt.m_128459_("CooldownJerk");
			CooldownHide = nbt.m_128459_("CooldownHide");
		}
	}

	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			// Decoding always builds a fresh set, filled from the compound tag that buffer wrote.
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Fields are copied into the existing capability rather than replacing it, so code
				// holding that object sees the new values; with no capability, the copy lands in a
				// discarded object.
				PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
				variables.mutatedZombieCooldown = message.data.mutatedZombieCooldown;
				variables.paperScrollMutatedZombie = message.data.paperScrollMutatedZombie;
				variables.CooldownJerk = message.data.CooldownJerk;
				variables.CooldownHide = message.data.CooldownHide;
			});
			context.setPacketHandled(true);
		}
	}
}
