/*
 * Gives every player a set of gun and pose values, saves them with the player, and copies them to
 * that player's client. PlayerVariables is registered as a capability type. Each Player then gets
 * a PlayerVariablesProvider, which persists the values through writeNBT and readNBT.
 * syncPlayerVariables wraps the values in PlayerVariablesSyncMessage, which carries the same
 * CompoundTag over the wire, and handler copies them field by field into the client player's
 * capability. The server pushes the stored values once at login; after that, values changed in the
 * capability reach the client only when syncPlayerVariables is called again.
 */
package net.taltenix.felsmgrwwii.network;

import java.util.function.Supplier;

import net.taltenix.felsmgrwwii.FelsMgrwwiiMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class FelsMgrwwiiModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Registered during common setup: buffer encodes, the FriendlyByteBuf constructor decodes
		// and handler applies, so all three must agree on one CompoundTag layout.
		FelsMgrwwiiMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		// Registers PlayerVariables as a capability type so PLAYER_VARIABLES_CAPABILITY can be
		// attached and queried.
		event.register(PlayerVariables.class);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Every Player gets its own provider and so its own PlayerVariables; other entities
			// get none.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("fels_mgrwwii", "player_variables"), new PlayerVariablesProvider());
		}

		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// Sends only when m_5776_ of the entity's m_9236_ is false. If the capability is
			// absent, orElse yields a fresh PlayerVariables, so the client receives false, zeros
			// and a max heat of 150.
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}
	}

	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * One LazyOptional wraps the single instance, so every lookup on this entity returns the
		 * same object that serializeNBT and deserializeNBT work on.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability asked of this provider gets an empty LazyOptional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	public static class PlayerVariables {
		public boolean key_detect_shot = false;
		public boolean key_detect_bolt = false;
		public boolean player_sitting = false;
		public boolean playing_anim = false;
		public double player_elevation = 0;
		public double currentGunAmmo = 0;
		public double currentGunHeat = 0;
		/**
		 * The heat at which every seat overheats, so the HUD's heat reads 100% there.
		 */
		public double currentGunMaxHeat = 150;

		/**
		 * Sends these values to the client of entity when it is a server player; elsewhere
		 * nothing is sent.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				FelsMgrwwiiMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		/**
		 * Each field is stored under its own name; readNBT reads the same keys, so a key renamed
		 * in one method must be renamed in the other.
		 */
		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128379_("key_detect_shot", key_detect_shot);
			nbt.m_128379_("key_detect_bolt", key_detect_bolt);
			nbt.m_128379_("player_sitting", player_sitting);
			nbt.m_128379_("playing_anim", playing_anim);
			nbt.m_128347_("player_elevation", player_elevation);
			nbt.m_128347_("currentGunAmmo", currentGunAmmo);
			nbt.m_128347_("currentGunHeat", currentGunHeat);
			nbt.m_128347_("currentGunMaxHeat", currentGunMaxHeat);
			return nbt;
		}

		public void readNBT(Tag tag) {
			// The cast throws ClassCastException if tag is not a CompoundTag, which is what
			// writeNBT produces.
			CompoundTag nbt = (CompoundTag) tag;
			key_detect_shot = nbt.m_128471_("key_detect_shot");
			key_detect_bolt = nbt.m_128471_("key_detect_bolt");
			player_sitting = nbt.m_128471_("player_sitting");
			playing_anim = nbt.m_128471_("playing_anim");
			player_elevation = nbt.m_128459_("player_elevation");
			currentGunAmmo = nbt.m_128459_("currentGunAmmo");
			currentGunHeat = nbt.m_128459_("currentGunHeat");
			// currentGunMaxHeat is restored like the rest, so a saved or synced value replaces the
			// 150 default.
			currentGunMaxHeat = nbt.m_128459_("currentGunMaxHeat");
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			// Decodes by reading a CompoundTag with m_130260_ into a fresh PlayerVariables,
			// mirroring the m_130079_ write in buffer.
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			// Keeps the caller's object itself; no copy is made here.
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		/**
		 * On the client, copies the values into the local player's variables.
		 */
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Only a client-side receiver applies the values; a copy arriving on the server is
				// ignored.
				if (!context.getDirection().getReceptionSide().isServer()) {
					// If the local player lacks the capability, the values go into a throwaway
					// PlayerVariables and are lost.
					PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
					variables.key_detect_shot = message.data.key_detect_shot;
					variables.key_detect_bolt = message.data.key_detect_bolt;
					variables.player_sitting = message.data.player_sitting;
					variables.playing_anim = message.data.playing_anim;
					variables.player_elevation = message.data.player_elevation;
					variables.currentGunAmmo = message.data.currentGunAmmo;
					variables.currentGunHeat = message.data.currentGunHeat;
					variables.currentGunMaxHeat = message.data.currentGunMaxHeat;
				}
			});
			// Marked handled at once, although the copy runs later from the work queue.
			context.setPacketHandled(true);
		}
	}
}
