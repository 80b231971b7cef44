/*
 * Entry point for fels_mgrwwii. The constructor registers this instance on the Forge event bus for
 * the server tick handler, then attaches eight deferred registries to the mod bus. The class also
 * owns the mod's network channel; addNetworkMessage gives each message the next sequential id. A
 * delayed-work queue is shared by two methods: queueServerWork adds an action with a countdown,
 * and the end-of-tick handler decrements every entry, runs those that reach zero and then removes
 * them.
 */
package net.taltenix.felsmgrwwii;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.taltenix.felsmgrwwii.init.FelsMgrwwiiModBlockEntities;
import net.taltenix.felsmgrwwii.init.FelsMgrwwiiModBlocks;
import net.taltenix.felsmgrwwii.init.FelsMgrwwiiModEntities;
import net.taltenix.felsmgrwwii.init.FelsMgrwwiiModItems;
import net.taltenix.felsmgrwwii.init.FelsMgrwwiiModMenus;
import net.taltenix.felsmgrwwii.init.FelsMgrwwiiModParticleTypes;
import net.taltenix.felsmgrwwii.init.FelsMgrwwiiModSounds;
import net.taltenix.felsmgrwwii.init.FelsMgrwwiiModTabs;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("fels_mgrwwii")
public class FelsMgrwwiiMod {
	public static final Logger LOGGER = LogManager.getLogger(FelsMgrwwiiMod.class);
	public static final String MODID = "fels_mgrwwii";

	public FelsMgrwwiiMod() {
		// The server tick handler below is an instance method, so this object is registered.
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		FelsMgrwwiiModSounds.REGISTRY.register(bus);
		FelsMgrwwiiModBlocks.REGISTRY.register(bus);
		FelsMgrwwiiModBlockEntities.REGISTRY.register(bus);
		FelsMgrwwiiModItems.REGISTRY.register(bus);
		FelsMgrwwiiModEntities.REGISTRY.register(bus);
		FelsMgrwwiiModTabs.REGISTRY.register(bus);
		FelsMgrwwiiModParticleTypes.REGISTRY.register(bus);
		FelsMgrwwiiModMenus.REGISTRY.register(bus);
	}

	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Client and server accept each other only when both report exactly "1"; the same check
	 * applies in both directions.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * The next id to hand out. It is static, so ids follow call order across the whole mod: the
	 * first message gets 0, the second 1, and so on.
	 */
	private static int messageID = 0;

	/**
	 * Registers a message on PACKET_HANDLER under the next free id. Every side must register the
	 * same messages in the same order, which common setup does.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	/**
	 * A concurrent queue, so work can be added while the server thread walks it. Each entry pairs
	 * an action with its remaining tick count, which the handler changes in place.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * Runs action at the end of the server tick that comes tick ticks from now.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		// Pass tick as 1 or more. The handler runs an entry only when its count lands exactly on
		// zero, so a tick of 1 runs at the end of the next server tick.
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		// Counting only the END phase makes each server tick decrement the counts once, not twice.
		if (event.phase == TickEvent.Phase.END) {
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			// Due entries are collected first and run after the scan. An action that queues new
			// work therefore doesn't change this pass, and the new entry gets its first decrement
			// on the next tick.
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			actions.forEach(e -> e.getKey().run());
			// removeAll compares entries by action and count. Every collected entry has count
			// zero, so the entries removed are the ones that just ran.
			workQueue.removeAll(actions);
		}
	}
}
