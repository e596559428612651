// The start: runs the Host and reads commands from standard input.
package host;

import java.io.*;
import java.util.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.registries.*;
import software.bernie.geckolib.renderer.*;

public class Main {
	public static void main(String[] args) throws Exception {
		Host host = Host.get();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.equals("quit");) {
			String[] words = (line.trim() + " 1 -").split("\\s+");
			try {
				System.out.println(run(host, host.player, words[0], words[1], words[2]));
			} catch (RuntimeException e) { System.out.println("usage: give <item> [offhand]|use|useon|eat|drink <potion>|key Z|H|X|tick [n]|look <yaw> <pitch>|gamemode <mode>|respawn|relog|tooltip|tabs|status|quit"); }
		}
	}
	static Object run(Host host, ServerPlayer player, String command, String first, String second) {
		switch (command) {
			case "give" -> player.m_21008_(second.equals("offhand") ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(first)).m_5456_()));
			case "use" -> host.use();
			case "useon" -> host.useOn();
			case "eat" -> host.eat();
			case "drink" -> host.drink(Objects.requireNonNull(ForgeRegistries.POTIONS.getValue(new ResourceLocation(first))));
			case "key" -> host.press(Map.of("Z", 90, "H", 72, "X", 88).get(first));
			case "tick" -> host.tick(Integer.parseInt(first));
			case "look" -> {
				player.m_146922_(Float.parseFloat(first));
				player.m_146926_(Float.parseFloat(second));
			}
			case "gamemode" -> host.gameMode(GameType.valueOf(first.toUpperCase()));
			case "respawn" -> host.respawn();
			case "relog" -> host.relog();
			case "tooltip" -> {
				List<Component> lines = new ArrayList<>();
				player.m_21205_().m_41720_().m_7373_(player.m_21205_(), host.level, lines, null);
				return lines.stream().map(Component::text).toList();
			}
			case "tabs" -> {
				return host.tabs.stream().map(tab -> tab.id + ": " + tab.items.stream().map(ItemStack::new).toList()).toList();
			}
			case "status" -> {
				String out = "player motion " + player.m_20184_() + ", effects " + player.m_21220_() + ", saved " + player.saveCapabilities();
				for (Entity entity : host.level.entities)
					if (host.renderers.get(entity.m_6095_()) != null && ((EntityRendererProvider) host.renderers.get(entity.m_6095_())).create(null) instanceof GeoEntityRenderer renderer)
						out += String.format("%n%s at (%.2f, %.2f, %.2f), age %d, texture %s", entity.m_6095_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity.f_19797_, renderer.getGeoModel().getTextureResource(entity));
				return out;
			}
			default -> throw new IllegalArgumentException();
		}
		return command + " done; hands " + player.m_21205_() + " / " + player.m_21206_();
	}
}
