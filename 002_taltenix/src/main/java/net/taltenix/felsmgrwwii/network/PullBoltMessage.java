/*
 * Carries a bolt key event from a client to the server and, on release, runs the bolt procedure
 * for the sending player and its m_9236_. It is encoded, decoded, queued and registered in the
 * same way as the shot key message: two ints, type then pressedms.
 */
package net.taltenix.felsmgrwwii.network;

import java.util.function.Supplier;

import net.taltenix.felsmgrwwii.FelsMgrwwiiMod;
import net.taltenix.felsmgrwwii.procedures.KeyDetectBoltAProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PullBoltMessage {
	int type, pressedms;

	public PullBoltMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public PullBoltMessage(FriendlyByteBuf buffer) {
		// Reads in the order buffer writes, type first.
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(PullBoltMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	/**
	 * Runs the key's action for the player who sent it, on the server thread.
	 */
	public static void handler(PullBoltMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Queued so the procedure runs on the main thread with the sender taken from the context.
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	/**
	 * type 0 is the press, type 1 the release; pressedms is how long the key was held.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		// The sender's m_9236_ is read before the type check, so it is fetched even when nothing
		// runs.
		Level world = entity.m_9236_();
		// Only the release, type 1, acts; a press (type 0) or any other value does nothing.
		if (type == 1) {
			KeyDetectBoltAProcedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		FelsMgrwwiiMod.addNetworkMessage(PullBoltMessage.class, PullBoltMessage::buffer, PullBoltMessage::new, PullBoltMessage::handler);
	}
}
