/*
 * Records, on each client, which animation each player entity plays, and lets the server ask
 * clients to set one. The server sends FelsMgrwwiiModAnimationMessage with a Component name, a
 * target entity id and an override flag. On the client, handler looks the id up in
 * Minecraft.m_91087_().f_91073_ and, for a Player, calls setAnimationClientside, which stores
 * "fels_mgrwwii:<name>" in PLAYER_ANIMATIONS. Entries here are only added or replaced, never
 * removed.
 */
package net.taltenix.felsmgrwwii.procedures;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

import net.taltenix.felsmgrwwii.FelsMgrwwiiMod;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SetupAnimationsProcedure {
	/**
	 * The player animation each player is playing on this client, keyed by entity id, as
	 * "fels_mgrwwii:<name>".
	 */
	public static final Map<Integer, String> PLAYER_ANIMATIONS = new ConcurrentHashMap<>();

	/**
	 * Plays fels_mgrwwii:<anim> on player, on the client only. A running animation is replaced
	 * only when override is true.
	 */
	public static void setAnimationClientside(Player player, String anim, boolean override) {
		// Does nothing for a null player or when m_5776_ of the player's m_9236_ is false, so
		// calls on the server change nothing.
		if (player == null || !player.m_9236_().m_5776_())
			return;
		// With "fels_mgrwwii:fire" stored for id 5, a "reload" call with override false keeps
		// fire, while override true stores "fels_mgrwwii:reload".
		if (override || !PLAYER_ANIMATIONS.containsKey(player.m_19879_()))
			PLAYER_ANIMATIONS.put(player.m_19879_(), "fels_mgrwwii:" + anim);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		FelsMgrwwiiMod.addNetworkMessage(FelsMgrwwiiModAnimationMessage.class, FelsMgrwwiiModAnimationMessage::buffer, FelsMgrwwiiModAnimationMessage::new, FelsMgrwwiiModAnimationMessage::handler);
	}

	/**
	 * Asks a client to play animation on the player whose entity id is target.
	 */
	public static class FelsMgrwwiiModAnimationMessage {
		Component animation;
		int target;
		boolean override;

		public FelsMgrwwiiModAnimationMessage(Component animation, int target, boolean override) {
			this.animation = animation;
			this.target = target;
			this.override = override;
		}

		public FelsMgrwwiiModAnimationMessage(FriendlyByteBuf buffer) {
			// Reads in the order buffer writes: Component, int, boolean.
			this.animation = buffer.m_130238_();
			this.target = buffer.readInt();
			this.override = buffer.readBoolean();
		}

		public static void buffer(FelsMgrwwiiModAnimationMessage message, FriendlyByteBuf buffer) {
			buffer.m_130083_(message.animation);
			buffer.writeInt(message.target);
			buffer.writeBoolean(message.override);
		}

		public static void handler(FelsMgrwwiiModAnimationMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Only a client-side receiver acts; a copy reaching the server is dropped.
				if (!context.getDirection().getReceptionSide().isServer()) {
					Level level = Minecraft.m_91087_().f_91073_;
					// A null level, or an id that does not resolve to a Player, drops the message.
					if (level != null && level.m_6815_(message.target) instanceof Player player)
						setAnimationClientside(player, message.animation.getString(), message.override);
				}
			});
			// Marked handled at once; the lookup and store run later from the work queue.
			context.setPacketHandled(true);
		}
	}
}
