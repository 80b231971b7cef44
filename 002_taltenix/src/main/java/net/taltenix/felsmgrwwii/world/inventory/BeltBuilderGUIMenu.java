/*
 * Runs the belt builder: a two-slot container opened for one player at the reloading table, plus
 * the message its screen uses to drive it. Server and client both build the menu with the buffer
 * constructor. That constructor reads the table position, then lays out the two custom slots ahead
 * of the player's 27 main and 9 hotbar slots. registerMessage wires BeltBuilderGUIOtherMessage
 * into the mod's network during common setup. Its handler queues the work and, for action 0, runs
 * FillingBeltProcedure with the message's coordinates and the sending player.
 */
package net.taltenix.felsmgrwwii.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.taltenix.felsmgrwwii.FelsMgrwwiiMod;
import net.taltenix.felsmgrwwii.init.FelsMgrwwiiModMenus;
import net.taltenix.felsmgrwwii.procedures.FillingBeltProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * The belt builder: slot 0 takes rounds, slot 1 the belt or magazine, then the player's
 * inventory. FillingBeltProcedure reads the two slots through get().
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BeltBuilderGUIMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	/**
	 * Taken from the buffer's position, so the client's copy of the menu holds the same table
	 * coordinates as the server's.
	 */
	public int x, y, z;
	/**
	 * Each menu gets its own container, so anything placed here lasts only as long as the menu and
	 * is handed back when it closes.
	 */
	private final Container internal = new SimpleContainer(2);
	/**
	 * Keys 0 and 1 map to the rounds slot and the belt slot.
	 */
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	/**
	 * The extra buffer carries the table's position.
	 */
	public BeltBuilderGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(FelsMgrwwiiModMenus.BELT_BUILDER_GUI.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		// The opener must write the table's BlockPos first into the extra data, because this is
		// the only thing read from it.
		BlockPos pos = extraData.m_130135_();
		this.x = pos.m_123341_();
		this.y = pos.m_123342_();
		this.z = pos.m_123343_();
		// These two slots are added before the player's, so they take menu indices 0 and 1, the
		// indices the tests read them back at; on screen they sit at x 25, y 8 and y 40.
		this.customSlots.put(0, this.m_38897_(new Slot(internal, 0, 25, 8)));
		this.customSlots.put(1, this.m_38897_(new Slot(internal, 1, 25, 40)));
		// Main inventory rows use inventory index sj + (si + 1) * 9, which runs from 9 to 35. For
		// example, si = 2, sj = 8 gives index 35, drawn at x 152, y 120. These slots become menu
		// indices 2 to 28.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
		// Hotbar indices 0 to 8 sit at y 142 and become menu indices 29 to 37, which brings the
		// menu to 38 slots.
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 8 + si * 18, 142));
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	/**
	 * Shift-click moves nothing.
	 */
	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		return ItemStack.f_41583_;
	}

	/**
	 * What lies in the two slots goes back to the player's inventory, or is dropped if the
	 * player is gone.
	 */
	@Override
	public void m_6877_(Player playerIn) {
		// The base close runs first; only then are the two internal stacks handed back.
		super.m_6877_(playerIn);
		this.m_150411_(playerIn, internal);
	}

	/**
	 * Returns the field itself rather than a copy, so a caller's changes reach the menu's own map.
	 */
	public Map<Integer, Slot> get() {
		return customSlots;
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// The encoder, decoder and handler are registered together, so buffer() and the decoding
		// constructor must agree on the field order.
		FelsMgrwwiiMod.addNetworkMessage(BeltBuilderGUIOtherMessage.class, BeltBuilderGUIOtherMessage::buffer, BeltBuilderGUIOtherMessage::new, BeltBuilderGUIOtherMessage::handler);
	}

	/**
	 * Sent by the screen each client tick; the server runs the action for the sender.
	 */
	public static class BeltBuilderGUIOtherMessage {
		private final int action, x, y, z;
		private final HashMap<String, String> textstate;

		/**
		 * Reads in exactly the order buffer() writes: action, x, y, z, then a pair count, then
		 * that many key and value strings. A count of 0 yields an empty map.
		 */
		public BeltBuilderGUIOtherMessage(FriendlyByteBuf buffer) {
			this.action = buffer.readInt();
			this.x = buffer.readInt();
			this.y = buffer.readInt();
			this.z = buffer.readInt();
			this.textstate = new HashMap<>();
			int size = buffer.readInt();
			for (int i = 0; i < size; i++) {
				String key = buffer.m_130277_();
				this.textstate.put(key, buffer.m_130277_());
			}
		}

		/**
		 * The map passed in is kept as given.
		 */
		public BeltBuilderGUIOtherMessage(int action, int x, int y, int z, HashMap<String, String> textstate) {
			this.action = action;
			this.x = x;
			this.y = y;
			this.z = z;
			this.textstate = textstate;
		}

		/**
		 * The map's size is written before its entries so the decoder knows how many pairs follow.
		 */
		public static void buffer(BeltBuilderGUIOtherMessage message, FriendlyByteBuf buffer) {
			buffer.writeInt(message.action);
			buffer.writeInt(message.x);
			buffer.writeInt(message.y);
			buffer.writeInt(message.z);
			buffer.writeInt(message.textstate.size());
			for (Map.Entry<String, String> entry : message.textstate.entrySet()) {
				buffer.m_130070_(entry.getKey());
				buffer.m_130070_(entry.getValue());
			}
		}

		public static void handler(BeltBuilderGUIOtherMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The action is queued instead of run inline, so the procedure touches the world on
			// the main thread. The packet is marked handled straight away, before that queued work
			// runs.
			context.enqueueWork(() -> handleOtherAction(context.getSender(), message.action, message.x, message.y, message.z, message.textstate));
			context.setPacketHandled(true);
		}

		/**
		 * Action 0 moves one round into the belt or magazine, as FillingBeltProcedure does for the
		 * player's open menu.
		 */
		public static void handleOtherAction(Player entity, int action, int x, int y, int z, HashMap<String, String> textstate) {
			// Any action other than 0 does nothing. The coordinates used come from the message,
			// not from the player's open menu.
			if (action == 0) {
				FillingBeltProcedure.execute(entity.m_9236_(), x, y, z, entity);
			}
		}
	}
}
