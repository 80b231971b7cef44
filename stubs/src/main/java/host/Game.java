// Part of the stand-in host for Minecraft 1.20.1 and Forge (not the real game): the host's actions, for tests, the example and manual runs.
package host;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.locale.Language;
import net.minecraft.network.Connection;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterDimensionSpecialEffectsEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.registries.RegisterEvent;

/** A single-player game: the mods loaded once, an integrated server and a client in one process. */
public class Game {
	private static List<Mods> loaded;
	/** The client outlives the worlds it joins, as the game's does. */
	private static Minecraft minecraft;
	public final MinecraftServer server;
	public final Minecraft client;
	private ServerPlayer player;
	private String playerName;

	private Game(MinecraftServer server, Minecraft client) {
		this.server = server;
		this.client = client;
	}

	/** Loads the chosen mods (every mod on the classpath when none is named) and starts a world. */
	public static Game start(String... modIds) {
		if (loaded == null)
			loaded = loadMods(modIds);
		else if (modIds.length > 0 && !ModList.get().mods().keySet().containsAll(List.of(modIds)))
			throw new IllegalStateException("Mods load once a run; this run has " + ModList.get().mods().keySet());
		Map<ResourceKey<Level>, DimensionType> dimensions = new LinkedHashMap<>();
		dimensions.put(Level.f_46428_, new DimensionType(DimensionType.f_63840_));
		for (Mods mods : loaded)
			for (Map.Entry<String, String> file : mods.under("data/").entrySet()) {
				String[] parts = file.getKey().split("/", 3);
				if (parts.length == 3 && parts[1].equals("dimension") && parts[2].endsWith(".json")) {
					// Only the effects field of each dimension's type file is read here. The game
					// builds the dimension type from all of the file's fields.
					ResourceLocation type = new ResourceLocation(mods.json(file.getValue()).get("type").getAsString());
					JsonObject typeJson = findJson("data/" + type.m_135827_() + "/dimension_type/" + type.m_135815_() + ".json");
					ResourceLocation effects = typeJson.has("effects") ? new ResourceLocation(typeJson.get("effects").getAsString()) : DimensionType.f_63840_;
					dimensions.put(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(parts[0], parts[2].substring(0, parts[2].length() - 5))), new DimensionType(effects));
				}
			}
		minecraft.clearLevel();
		return new Game(new MinecraftServer(dimensions), minecraft);
	}

	private static JsonObject findJson(String file) {
		for (Mods mods : loaded)
			if (mods.files.contains(file))
				return mods.json(file);
		throw new IllegalStateException("Missing " + file);
	}

	private static List<Mods> loadMods(String... modIds) {
		minecraft = new Minecraft();
		for (Class<?> vanilla : List.of(Blocks.class, Items.class, EntityType.class, DamageTypes.class))
			try {
				Class.forName(vanilla.getName());
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		List<Mods> all = Mods.discover();
		List<String> chosen = new ArrayList<>();
		for (Mods mods : all)
			for (String id : mods.modIds)
				if (modIds.length == 0 || List.of(modIds).contains(id))
					chosen.add(id);
		if (modIds.length > 0 && !chosen.containsAll(List.of(modIds)))
			throw new IllegalStateException("Not on the classpath: " + List.of(modIds) + ", found " + chosen);
		List<Mods> used = new ArrayList<>();
		for (Mods mods : all)
			if (mods.modIds.stream().anyMatch(chosen::contains)) {
				mods.load(chosen);
				used.add(mods);
			}
		readResources(used);
		List<ResourceLocation> order = new ArrayList<>(List.of(Registries.f_256747_.m_135782_(), Registries.f_256913_.m_135782_()));
		BuiltInRegistries.all().keySet().stream().filter(k -> !order.contains(k)).forEach(order::add);
		for (ResourceLocation registry : order)
			postToMods(new RegisterEvent(BuiltInRegistries.all().get(registry).m_123023_()));
		postToMods(new RegisterCapabilitiesEvent());
		postToMods(new EntityAttributeCreationEvent());
		postToMods(new FMLCommonSetupEvent());
		postToMods(new RegisterKeyMappingsEvent(minecraft.f_91066_));
		postToMods(new EntityRenderersEvent.RegisterRenderers());
		postToMods(new RegisterParticleProvidersEvent(minecraft.f_91061_));
		postToMods(new RegisterDimensionSpecialEffectsEvent());
		postToMods(new FMLClientSetupEvent());
		minecraft.entityRenderers = EntityRenderers.m_174049_(new EntityRendererProvider.Context());
		minecraft.blockEntityRenderers = BlockEntityRenderers.m_173598_(new BlockEntityRendererProvider.Context());
		return used;
	}

	private static void readResources(List<Mods> used) {
		Map<String, Set<ResourceLocation>> tags = new LinkedHashMap<>();
		for (Mods mods : used) {
			for (Map.Entry<String, String> file : mods.under("assets/").entrySet())
				if (file.getKey().endsWith("/lang/en_us.json")) {
					Map<String, String> entries = new LinkedHashMap<>();
					mods.json(file.getValue()).entrySet().forEach(e -> entries.put(e.getKey(), e.getValue().getAsString()));
					Language.m_128107_().putAll(entries);
				}
			for (Map.Entry<String, String> file : mods.under("data/").entrySet()) {
				String[] parts = file.getKey().split("/", 4);
				if (parts.length == 4 && parts[1].equals("tags") && parts[3].endsWith(".json")) {
					String key = parts[2].replaceAll("s$", "") + " " + parts[0] + ":" + parts[3].substring(0, parts[3].length() - 5);
					for (JsonElement value : mods.json(file.getValue()).getAsJsonArray("values"))
						tags.computeIfAbsent(key, k -> new HashSet<>()).add(new ResourceLocation(value.getAsString()));
				}
			}
		}
		tags.forEach((key, ids) -> TagKey.bind(new ResourceLocation(key.split(" ")[0]), new ResourceLocation(key.split(" ")[1]), ids));
	}

	/** Posts the event to every mod bus, then runs the work the mods enqueued. */
	private static void postToMods(Event event) {
		ModList.get().mods().values().forEach(mod -> mod.bus().post(event));
		if (event instanceof ParallelDispatchEvent parallel)
			parallel.runEnqueuedWork();
	}

	// players

	/** Logs a player in, as the client joining the integrated server. */
	public ServerPlayer join(String name) {
		Connection toClient = new Connection(client.inbox);
		client.connection = new Connection(server.inbox);
		this.playerName = name;
		this.player = server.login(name, toClient);
		toClient.player = player;
		client.connection.player = player;
		client.receive(player, name);
		return player;
	}

	public ServerPlayer player() {
		return player;
	}

	public LocalPlayer clientPlayer() {
		return client.f_91074_;
	}

	/** The server tick, what the client then sees of it, then the client tick. */
	public void tick(int times) {
		// In this stub the server and the client tick one after the other on the calling thread.
		// The game runs the integrated server on its own thread, so there the two are not in
		// lockstep.
		for (int i = 0; i < times; i++) {
			server.m_5705_();
			if (player != null && !player.m_213877_())
				client.receive(player, playerName);
			client.m_91398_();
		}
	}

	public void tick() {
		tick(1);
	}

	public ServerLevel level(String dimension) {
		return server.m_129880_(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(dimension)));
	}

	public <T extends Entity> T summon(EntityType<T> type, ServerLevel level, double x, double y, double z) {
		T entity = type.m_20615_(level);
		entity.m_7678_(x, y, z, 0, 0);
		level.m_7967_(entity);
		return entity;
	}

	/** Puts the stack in the player's main hand. */
	public void hold(ServerPlayer player, ItemStack stack) {
		player.m_21008_(InteractionHand.MAIN_HAND, stack);
	}

	/** Sets where the player is and looks, on the server and on his client. */
	public void place(ServerPlayer player, double x, double y, double z, float yaw, float pitch) {
		player.m_7678_(x, y, z, yaw, pitch);
		if (player == this.player && client.f_91074_ != null)
			client.f_91074_.m_7678_(x, y, z, yaw, pitch);
	}

	public void sneak(ServerPlayer player, boolean sneaking) {
		player.m_20260_(sneaking);
		if (player == this.player && client.f_91074_ != null)
			client.f_91074_.m_20260_(sneaking);
	}

	/** A right click on an entity as the server takes it: the EntityInteract event, then the entity's own interact, main hand first. */
	public InteractionResult rightClick(ServerPlayer player, Entity target) {
		// In this stub, when both the event and the entity pass, the result is PASS. The game
		// would go on to the held item's own entity interaction.
		for (InteractionHand hand : InteractionHand.values()) {
			PlayerInteractEvent.EntityInteract event = new PlayerInteractEvent.EntityInteract(player, hand, target);
			InteractionResult result = MinecraftForge.EVENT_BUS.post(event) ? event.getCancellationResult() : target.m_6096_(player, hand);
			if (result != InteractionResult.PASS)
				return result;
		}
		return InteractionResult.PASS;
	}

	/** Uses what the player holds on a face of a block: the block's use first, then the item's useOn. */
	public InteractionResult useItemOn(ServerPlayer player, BlockPos pos, Direction face) {
		ServerLevel level = player.m_284548_();
		BlockHitResult hit = new BlockHitResult(Vec3.f_82478_.m_82520_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5), face, pos, false);
		// In the game, sneaking skips the block's use only when a hand holds an item, and a block
		// right-click event is posted first. Here sneaking always skips the block, and no event is
		// posted.
		if (!player.m_6144_()) {
			InteractionResult used = level.m_8055_(pos).m_60664_(level, player, InteractionHand.MAIN_HAND, hit);
			if (used != InteractionResult.PASS)
				return used;
		}
		ItemStack stack = player.m_21205_();
		return stack.m_41619_() ? InteractionResult.PASS : stack.m_41661_(new UseOnContext(player, InteractionHand.MAIN_HAND, hit));
	}

	/** A key pressed (true) or released (false) on the client, as the keyboard sets a key mapping. */
	public void key(KeyMapping key, boolean down) {
		if (down)
			key.press();
		else
			key.release();
	}

	/** One frame drawn on the client. */
	public GuiGraphics frame() {
		return client.renderFrame();
	}

	public void stop() {
		server.m_7041_();
	}
}
