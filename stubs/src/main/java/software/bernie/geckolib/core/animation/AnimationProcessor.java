// GeckoLib stand-in.
package software.bernie.geckolib.core.animation;
import java.util.*;
import com.google.gson.*;
import host.*;
import net.minecraft.resources.*;
import software.bernie.geckolib.core.animatable.model.*;
public class AnimationProcessor {
	Map<String, CoreGeoBone> bones = new HashMap<>();
	public CoreGeoBone getBone(String name) { return bones.get(name); }
	public void loadBones(ResourceLocation model) {
		for (JsonElement geometry : Host.readJson("assets/" + model.namespace() + "/" + model.path()).getAsJsonArray("minecraft:geometry"))
			for (JsonElement bone : geometry.getAsJsonObject().getAsJsonArray("bones"))
				bones.computeIfAbsent(bone.getAsJsonObject().get("name").getAsString(), name -> new CoreGeoBone());
	}
}
