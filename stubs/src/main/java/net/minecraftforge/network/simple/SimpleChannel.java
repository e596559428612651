// Forge stand-in.
package net.minecraftforge.network.simple;
import java.util.*;
import java.util.function.*;
import net.minecraft.network.*;
import net.minecraft.server.level.*;
import net.minecraftforge.network.*;
public class SimpleChannel {
	static List<Consumer<ServerPlayer>> PENDING = new ArrayList<>();
	public Map<Class<?>, Message<?>> messages = new LinkedHashMap<>();
	public record Message<M>(int id, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {}
	public <M> void registerMessage(int id, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) { messages.put(type, new Message<>(id, encoder, decoder, handler)); }
	public <M> void sendToServer(M message) { queue(message, true); }
	/**
	 * The target is ignored, so a queued message reaches whichever sender is passed to deliver;
	 * Forge sends it to the target's connection.
	 */
	public <M> void send(PacketDistributor.PacketTarget target, M message) { queue(message, false); }
	<M> void queue(M message, boolean toServer) {
		Message<M> type = (Message<M>) messages.get(message.getClass());
		FriendlyByteBuf buffer = new FriendlyByteBuf();
		type.encoder().accept(message, buffer);
		PENDING.add(player -> {
			NetworkEvent.Context context = new NetworkEvent.Context(toServer ? player : null);
			type.handler().accept(type.decoder().apply(buffer), () -> context);
		});
	}
	public static void deliver(ServerPlayer sender) { List<Consumer<ServerPlayer>> now = new ArrayList<>(PENDING); PENDING.clear(); now.forEach(message -> message.accept(sender)); }
}
