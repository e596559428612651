/*
 * Defines three client key bindings; on a fresh press each one sends its matching network message
 * to the server and also runs that message's pressAction locally. The bindings are registered
 * through RegisterKeyMappingsEvent on the mod bus, while a nested listener calls m_90859_ on each
 * of them every client tick whenever the client's f_91080_ field is null. Each binding keeps its
 * own previous-down flag, so no state is shared between keys.
 */
package net.velvotor.infection.init;

import org.lwjgl.glfw.GLFW;

import net.velvotor.infection.InfectionMod;
import net.velvotor.infection.network.CallMutatedZombieMessage;
import net.velvotor.infection.network.HideMessage;
import net.velvotor.infection.network.JerkMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = { Dist.CLIENT })
public class InfectionModKeyMappings {
    // Each override keeps the superclass behaviour and then acts only on a rising edge: for the
    // isDown sequence false, true, true, false, true the message is sent twice, because a repeated
    // true already matches isDownOld.
    public static final KeyMapping JERK = new KeyMapping("key.infection.jerk", GLFW.GLFW_KEY_Z, "key.categories.gameplay") {
        private boolean isDownOld = false;
        @Override
        public void m_7249_(boolean isDown) {
            super.m_7249_(isDown);
            if (this.isDownOld != isDown && isDown) {
                // The server receives the message while the client runs pressAction at once with
                // Minecraft.m_91087_().f_91074_; both calls carry the arguments 0 and 0.
                InfectionMod.PACKET_HANDLER.sendToServer(new JerkMessage(0, 0));
                JerkMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
            }
            this.isDownOld = isDown;
        }
    };

    public static final KeyMapping HIDE = new KeyMapping("key.infection.hide", GLFW.GLFW_KEY_H, "key.categories.gameplay") {
        private boolean isDownOld = false;
        @Override
        public void m_7249_(boolean isDown) {
            super.m_7249_(isDown);
            if (this.isDownOld != isDown && isDown) {
                // Same rising-edge rule as JERK, but it sends HideMessage and runs
                // HideMessage.pressAction.
                InfectionMod.PACKET_HANDLER.sendToServer(new HideMessage(0, 0));
                HideMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
            }
            this.isDownOld = isDown;
        }
    };

    public static final KeyMapping CALL_MUTATED_ZOMBIE = new KeyMapping("key.infection.call_mutated_zombie", GLFW.GLFW_KEY_X, "key.categories.gameplay") {
        private boolean isDownOld = false;
        @Override
        public void m_7249_(boolean isDown) {
            super.m_7249_(isDown);
            if (this.isDownOld != isDown && isDown) {
                InfectionMod.PACKET_HANDLER.sendToServer(new CallMutatedZombieMessage(0, 0));
                CallMutatedZombieMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
            }
            this.isDownOld = isDown;
        }
    };

    @SubscribeEvent
    public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
        event.register(JERK);
        event.register(HIDE);
        event.register(CALL_MUTATED_ZOMBIE);
    }

    // Unlike the outer class, this listener gives no bus argument, so it subscribes to the default
    // game event bus, where tick events are posted.
    @Mod.EventBusSubscriber(Dist.CLIENT)
    public static class KeyEventListener {
        @SubscribeEvent
        public static void onClientTick(TickEvent.ClientTickEvent event) {
            if (Minecraft.m_91087_().f_91080_ == null) {
                JERK.m_90859_();
                HIDE.m_90859_();
                CALL_MUTATED_ZOMBIE.m_90859_();
            }
        }
    }
}
