/*
 * Carries a key type and press duration to the server and, for type 0, runs InfectionJerkProcedure
 * on the sending player from the main thread. Unlike the call and hide messages, only the player
 * is passed on, with no world or position.
 */
package net.velvotor.infection.network;

import java.util.function.Supplier;

import net.velvotor.infection.InfectionMod;
import net.velvotor.infection.procedures.InfectionJerkProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class JerkMessage {
	int type, pressedms;

	public JerkMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public JerkMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		// Read order matches buffer's write order: type, then pressedms.
		this.pressedms = buffer.readInt();
	}

	public static void buffer(JerkMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(JerkMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Work is queued so the procedure runs on the main thread; getSender gives the player who
		// sent the message.
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		// Anything but type 0 is ignored.
		if (type == 0) {
			InfectionJerkProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		InfectionMod.addNetworkMessage(JerkMessage.class, JerkMessage::buffer, JerkMessage::new, JerkMessage::handler);
	}
}
