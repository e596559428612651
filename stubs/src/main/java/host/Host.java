// The host part: loads the mod as Forge does and plays Minecraft, server and client.
package host;

import java.io.*;
import java.net.*;
import java.nio.charset.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import com.google.gson.*;
import com.mojang.authlib.*;
import dev.kosmx.playerAnim.api.layered.*;
import dev.kosmx.playerAnim.minecraftApi.*;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.alchemy.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.network.simple.*;
import net.minecraftforge.registries.*;

public class Host {
	static Host instance;
	public IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
	public MinecraftServer server = new MinecraftServer();
	public ServerLevel level = new ServerLevel();
	public Level clientLevel = new Level(true);
	public Minecraft client = Minecraft.m_91087_();
	public GameProfile profile = new GameProfile(UUID.randomUUID());
	public List<KeyMapping> keys = new ArrayList<>();
	public Map<EntityType<?>, EntityRendererProvider<?>> renderers = new LinkedHashMap<>();
	public List<CreativeModeTab> tabs = new ArrayList<>(List.of(CreativeModeTabs.f_256731_, CreativeModeTabs.f_256839_));
	public ServerPlayer player;
	public static Host get() throws Exception {
		if (instance == null)
			instance = new Host();
		return instance;
	}

	Host() throws Exception {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		List<Class<?>> classes = new ArrayList<>();
		for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
			Path root = Path.of(url.toURI()).getParent().getParent();
			try (Stream<Path> files = Files.walk(root)) {
				for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList())
					classes.add(Class.forName(root.relativize(file).toString().replace(".class", "").replace(File.separatorChar, '.'), false, loader));
			}
		}
		for (Class<?> type : classes)
			if (type.isAnnotationPresent(Mod.class))
				type.getConstructor().newInstance();
		// Subscribers are registered whatever their Dist value, whereas Forge skips those not
		// meant for the running side; here client and server share one process.
		for (Class<?> type : classes)
			if (type.isAnnotationPresent(Mod.EventBusSubscriber.class))
				(type.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
		// Only these five registries get a RegisterEvent, while Forge posts one for every
		// registry.
		for (IForgeRegistry<?> registry : List.of(ForgeRegistries.SOUND_EVENTS, ForgeRegistries.MOB_EFFECTS, ForgeRegistries.ENTITY_TYPES, ForgeRegistries.ITEMS, ForgeRegistries.POTIONS))
			modBus.post(new RegisterEvent(registry));
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new EntityAttributeCreationEvent());
		FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
		modBus.post(setup);
		// Work queued with enqueueWork runs right away on this thread, after all listeners have
		// returned.
		setup.work.forEach(Runnable::run);
		modBus.post(new FMLClientSetupEvent());
		keys.addAll(modBus.post(new RegisterKeyMappingsEvent()).mappings);
		renderers.putAll(modBus.post(new EntityRenderersEvent.RegisterRenderers()).renderers);
		tabs.addAll(modBus.post(new CreativeModeTabEvent.Register()).tabs);
		for (CreativeModeTab tab : tabs) {
			CreativeModeTabEvent.BuildContents contents = modBus.post(new CreativeModeTabEvent.BuildContents(tab));
			if (tab.generator != null)
				tab.generator.accept(null, contents);
		}
		join();
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	ServerPlayer join() {
		ServerPlayer old = player;
		level.entities.remove(old);
		player = new ServerPlayer(server, level, profile);
		level.m_7967_(player);
		client.f_91074_ = new AbstractClientPlayer(clientLevel, profile);
		client.m_91403_().players.put(profile.getId(), new PlayerInfo());
		gameMode(old == null ? GameType.SURVIVAL : old.f_8941_.m_9290_());
		return old;
	}
	public void tick() {
		for (TickEvent.Phase phase : TickEvent.Phase.values())
			MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(phase));
		PlayerAnimationAccess.getPlayerAssociatedData(client.f_91074_).values().forEach(IAnimation::tick);
		for (Player each : List.of(player, client.f_91074_))
			for (TickEvent.Phase phase : TickEvent.Phase.values())
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(phase, each));
		for (Entity entity : List.copyOf(level.entities))
			entity.m_8119_();
		level.entities.removeIf(Entity::m_213877_);
		SimpleChannel.deliver(player);
	}
	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			tick();
	}
	public void respawn() { ServerPlayer old = join(); MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old)); MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player)); }
	public void relog() { CompoundTag saved = player.saveCapabilities(); join(); player.loadCapabilities(saved); MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player)); }
	public void gameMode(GameType mode) { player.m_143403_(mode); client.m_91403_().m_104949_(profile.getId()).gameMode = mode; }
	public void use() {
		for (InteractionHand hand : InteractionHand.values()) {
			ItemStack stack = player.getItemInHand(hand);
			if (!stack.m_41619_() && stack.m_41720_().m_7203_(level, player, hand).result() != InteractionResult.PASS)
				return;
		}
	}
	public InteractionResult useOn() { return player.m_21205_().m_41720_().m_6225_(new UseOnContext(player, BlockPos.m_274561_(player.m_20185_(), player.m_20186_() - 1, player.m_20189_()))); }
	public void eat() { player.m_21008_(InteractionHand.MAIN_HAND, player.m_21205_().m_41720_().m_5922_(player.m_21205_(), level, player)); }
	public void drink(Potion potion) {
		for (MobEffectInstance effect : potion.m_43488_())
			player.m_7292_(new MobEffectInstance(effect.m_19544_(), effect.m_19557_(), effect.m_19564_()));
	}
	public void press(int key) {
		for (KeyMapping mapping : keys)
			if (mapping.key == key) { mapping.m_7249_(true); mapping.m_7249_(false); }
		tick();
	}
	public static JsonObject readJson(String path) {
		try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(path)) {
			return in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}
}
