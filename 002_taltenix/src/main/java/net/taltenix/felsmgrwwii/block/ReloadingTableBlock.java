/*
 * A block backed by a ReloadingTableTileEntity, created for each placed table. Using the table on
 * the server opens BeltBuilderGUIMenu through NetworkHooks. The table's position is written into
 * the open-screen packet, so the client can build its matching menu from it.
 */
package net.taltenix.felsmgrwwii.block;

import io.netty.buffer.Unpooled;

import net.taltenix.felsmgrwwii.block.entity.ReloadingTableTileEntity;
import net.taltenix.felsmgrwwii.world.inventory.BeltBuilderGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

/**
 * Drawn by its block entity's GeckoLib renderer. A right click opens the belt builder at the
 * table's position.
 */
public class ReloadingTableBlock extends BaseEntityBlock {
	public ReloadingTableBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(1f, 10f).m_60955_());
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		// Each placed block gets its own block entity carrying the GeckoLib animation cache.
		return new ReloadingTableTileEntity(pos, state);
	}

	/**
	 * The server opens the menu and sends the position to the client in the extra buffer; both
	 * sides answer SUCCESS.
	 */
	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// Only a server player opens a screen. On the client the pattern match fails and the
		// method returns SUCCESS without opening anything.
		if (entity instanceof ServerPlayer _player) {
			NetworkHooks.openScreen(_player, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("Reloading Table");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The server's menu gets a fresh buffer holding only the position. This
					// mirrors what the client reads from the packet written with the pos argument
					// below.
					return new BeltBuilderGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
				}
			}, pos);
		}
		// SUCCESS on both sides, whether or not a screen was opened here.
		return InteractionResult.SUCCESS;
	}
}
