/*
 * JUnit tests run against a Game harness. Each test starts a fresh game with one joined player and
 * drives it through ticks and item use. They check four things: registration of the block and
 * item, placement by the item only into air, the round trip through the portal with its cooldown,
 * and the dimension effects seen by the client.
 */
package net.mcreator.mondeminage;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import host.Game;
import net.mcreator.mondeminage.block.MondeminagePortalBlock;
import net.mcreator.mondeminage.init.MondeMinageModBlocks;
import net.mcreator.mondeminage.init.MondeMinageModItems;
import net.mcreator.mondeminage.item.MondeminageItem;
import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;

class MondeMinageTest {
	private Game game;
	private ServerPlayer player;

	@BeforeEach
	void start() {
		game = Game.start();
		player = game.join("Dev");
	}

	@Test
	void modLoadsWithItsBlockAndItem() {
		assertTrue(ModList.get().isLoaded("monde_minage"));
		assertInstanceOf(MondeminagePortalBlock.class, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("monde_minage:mondeminage_portal")));
		assertInstanceOf(MondeminageItem.class, ForgeRegistries.ITEMS.getValue(new ResourceLocation("monde_minage:mondeminage")));
		assertSame(MondeMinageModItems.MONDEMINAGE.get(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("monde_minage:mondeminage")));
	}

	@Test
	void itemLightsThePortalOnlyInAir() {
		ServerLevel level = player.m_284548_();
		// A solid block at (3,0,3). Using the item on its UP face aims at (3,1,3), which is still
		// air, so the portal goes there.
		level.m_46597_(new BlockPos(3, 0, 3), Blocks.f_50069_.m_49966_());
		game.hold(player, new ItemStack(MondeMinageModItems.MONDEMINAGE.get()));
		assertEquals(InteractionResult.SUCCESS, game.useItemOn(player, new BlockPos(3, 0, 3), Direction.UP));
		assertSame(MondeMinageModBlocks.MONDEMINAGE_PORTAL.get(), level.m_8055_(new BlockPos(3, 1, 3)).m_60734_());

		// Filling (3,0,4) occupies the SOUTH neighbour of (3,0,3). The next use fails and the
		// block there is left as it was.
		level.m_46597_(new BlockPos(3, 0, 4), Blocks.f_50069_.m_49966_());
		assertEquals(InteractionResult.FAIL, game.useItemOn(player, new BlockPos(3, 0, 3), Direction.SOUTH));
		assertSame(Blocks.f_50069_, level.m_8055_(new BlockPos(3, 0, 4)).m_60734_());
	}

	@Test
	void portalCarriesIntoTheDimensionAndBack() {
		BlockPos pos = new BlockPos(0, 0, 0);
		// The portals sit at the same position in both levels, so the player arrives standing
		// inside the return portal.
		game.level("overworld").m_46597_(pos, MondeMinageModBlocks.MONDEMINAGE_PORTAL.get().m_49966_());
		ServerLevel mine = game.level("monde_minage:mondeminage");
		mine.m_46597_(pos, MondeMinageModBlocks.MONDEMINAGE_PORTAL.get().m_49966_());

		// A single tick is enough for the player at the origin to be carried into the mondeminage
		// level.
		game.tick();
		assertSame(mine, player.m_9236_());
		// Compared as text. Arrival keeps the departure point (0.5, 0, 0.5), the centre of block
		// (0,0,0).
		assertEquals(new Vec3(0.5, 0, 0.5).toString(), player.m_20182_().toString());
		// The client's level has switched along with the server-side player.
		assertSame(MondeminagePortalBlock.DIMENSION, game.client.f_91073_.m_46472_());
		// The cooldown keeps the portal he arrives in from sending him straight back.
		game.tick(5);
		assertSame(mine, player.m_9236_());
		// Ten more ticks, sixteen in all, let the cooldown run out, and the return portal then
		// sends the player to the overworld.
		game.tick(10);
		assertSame(Level.f_46428_, player.m_9236_().m_46472_());
	}

	@Test
	void clientRegistersTheDimensionEffects() {
		game.level("overworld").m_46597_(BlockPos.m_274561_(0, 0, 0), MondeMinageModBlocks.MONDEMINAGE_PORTAL.get().m_49966_());
		// Two ticks let the player pass through the portal and the client load the new level.
		game.tick(2);
		DimensionSpecialEffects effects = game.client.f_91073_.m_104583_();
		Vec3 colour = new Vec3(0.2, 0.4, 0.6);
		// The effects return the same colour instance they were given, answer false for both
		// argument pairs, and are the object registered under the dimension's id.
		assertSame(colour, effects.m_5927_(colour, 0.3F));
		assertFalse(effects.m_5781_(0, 0) || effects.m_5781_(-120, 4000));
		assertSame(effects, DimensionSpecialEffects.EFFECTS.get(new ResourceLocation("monde_minage:mondeminage")));
	}
}
