// The start: runs the Host (mod loaded, one player in the world) and reads typed commands on standard input, one a line.
package host;

import java.io.*;
import java.util.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.registries.*;
import software.bernie.geckolib.renderer.*;

public class Main {
	private static final String USAGE = "usage: give <item id> [offhand] | use | useon | eat | drink <potion id> | key <Z|H|X> | tick [n] | look <yaw> <pitch> | gamemode <survival|creative> | respawn | relog | tooltip | tabs | status | quit";

	public static void main(String[] args) throws Exception {
		Host host = Host.get();
		System.out.println("Mod loaded, one player in the world. " + USAGE);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("quit");) {
			try {
				System.out.println(run(host, line.trim().split("\\s+")));
			} catch (IllegalArgumentException | IndexOutOfBoundsException e) {
				System.out.println(USAGE);
			}
		}
	}

	private static Object run(Host host, String[] words) {
		switch (words[0]) {
			case "give" -> host.player.m_21008_(words.length > 2 && words[2].equals("offhand") ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND, new ItemStack(find(ForgeRegistries.ITEMS, words[1])));
			case "use" -> host.use();
			case "useon" -> host.useOn();
			case "eat" -> host.eat();
			case "drink" -> host.drink(find(ForgeRegistries.POTIONS, words[1]));
			case "key" -> host.press(Map.of("Z", 90, "H", 72, "X", 88).get(words[1].toUpperCase()));
			case "tick" -> host.tick(words.length > 1 ? Integer.parseInt(words[1]) : 1);
			case "look" -> {
				host.player.m_146922_(Float.parseFloat(words[1]));
				host.player.m_146926_(Float.parseFloat(words[2]));
			}
			case "gamemode" -> host.gameMode(GameType.valueOf(words[1].toUpperCase()));
			case "respawn" -> host.respawn();
			case "relog" -> host.relog();
			case "tooltip" -> {
				List<Component> lines = new ArrayList<>();
				host.player.m_21205_().m_41720_().m_7373_(host.player.m_21205_(), host.level, lines, null);
				return lines.stream().map(Component::text).toList();
			}
			case "tabs" -> {
				return host.tabs.stream().map(tab -> tab.id + ": " + tab.items.stream().map(item -> new ItemStack(item)).toList()).toList();
			}
			case "status" -> {
				return status(host);
			}
			default -> throw new IllegalArgumentException(words[0]);
		}
		return "done: " + String.join(" ", words) + "; in hands " + host.player.m_21205_() + " / " + host.player.m_21206_();
	}

	private static <T> T find(IForgeRegistry<T> registry, String id) {
		return Objects.requireNonNull(registry.getValue(new ResourceLocation(id)), USAGE);
	}

	private static String status(Host host) {
		String out = "player at " + position(host.player) + ", motion " + host.player.m_20184_() + ", effects " + host.player.m_21220_() + ", saved " + host.player.saveCapabilities();
		for (Entity entity : host.level.entities)
			if ((Object) host.renderers.get(entity.m_6095_()) instanceof EntityRendererProvider provider && provider.create(new EntityRendererProvider.Context()) instanceof GeoEntityRenderer renderer)
				out += "\n" + entity.m_6095_() + " at " + position(entity) + ", age " + entity.f_19797_ + ", texture " + renderer.getGeoModel().getTextureResource(entity);
		return out;
	}

	private static String position(Entity entity) {
		return String.format("(%.2f, %.2f, %.2f)", entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
	}
}
