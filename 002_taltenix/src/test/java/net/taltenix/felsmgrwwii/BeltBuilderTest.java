/*
 * Drives the reloading table end to end. open() builds the table on stone and right-clicks it.
 * fill() sets both slots directly and advances ticks, and inserts() counts the insert sounds
 * recorded so far. The tests check the menu on both sides, the one-round-per-tick fill up to each
 * belt's cap, that a round of the wrong kind is refused, and that closing returns both stacks.
 */
package net.taltenix.felsmgrwwii;

import static net.taltenix.felsmgrwwii.init.FelsMgrwwiiModItems.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.taltenix.felsmgrwwii.client.gui.BeltBuilderGUIScreen;
import net.taltenix.felsmgrwwii.init.FelsMgrwwiiModBlocks;
import net.taltenix.felsmgrwwii.world.inventory.BeltBuilderGUIMenu;

/** The reloading table opens the belt builder, which fills a belt or magazine one round a client tick. */
class BeltBuilderTest {
	final Fixture f = new Fixture();
	final BlockPos table = new BlockPos(0, 1, 2);

	/** The table placed on a stone block and right-clicked with an empty hand; a tick lets the client open its side. */
	BeltBuilderGUIMenu open() {
		// Stone goes under the table position so that the table item, used on the stone's top
		// face, lands at (0, 1, 2).
		f.level.m_46597_(table.m_7495_(), Blocks.f_50069_.m_49966_());
		f.game.hold(f.player, new ItemStack(RELOADING_TABLE.get()));
		f.game.useItemOn(f.player, table.m_7495_(), Direction.UP);
		f.game.hold(f.player, ItemStack.f_41583_);
		f.game.useItemOn(f.player, table, Direction.UP);
		f.game.tick();
		return (BeltBuilderGUIMenu) f.player.f_36096_;
	}

	/** Rounds in slot 0 and a belt or magazine holding that many in slot 1, then ticks; gives the rounds then left in each slot. */
	int[] fill(BeltBuilderGUIMenu menu, Item round, Item belt, double bullets, int ticks) {
		// The slot contents are replaced, not added to, so every call starts from 5 rounds and the
		// given count, whatever earlier calls left.
		menu.m_38853_(0).m_5852_(new ItemStack(round, 5));
		menu.m_38853_(1).m_5852_(Fixture.filled(belt, bullets));
		f.game.tick(ticks);
		// The round count is stored as a double under "bullets" and is truncated to an int here.
		return new int[] { menu.m_38853_(0).m_7993_().m_41613_(), (int) menu.m_38853_(1).m_7993_().m_41784_().m_128459_("bullets") };
	}

	long inserts() {
		// The count runs over the whole test, because the level's sound list is never cleared in
		// this class.
		return f.level.sounds.stream().filter(s -> s.id().toString().equals("fels_mgrwwii:bullet_insert")).count();
	}

	@Test
	void tableOpensTheBeltBuilderOnBothSides() {
		BeltBuilderGUIMenu menu = open();
		assertSame(FelsMgrwwiiModBlocks.RELOADING_TABLE.get(), f.level.m_8055_(table).m_60734_());
		assertEquals(table, new BlockPos(menu.x, menu.y, menu.z));
		assertEquals(2, menu.get().size());
		// 38 = 2 custom slots + 27 main inventory slots + 9 hotbar slots.
		assertEquals(38, menu.f_38839_.size());
		// The client's menu comes from its open screen. It is a separate object built from the
		// same buffer, so it carries the same table position and binds the client player.
		BeltBuilderGUIMenu copy = ((BeltBuilderGUIScreen) f.game.client.f_91080_).m_6262_();
		assertSame(copy, f.game.clientPlayer().f_36096_);
		assertNotSame(menu, copy);
		assertEquals(menu.f_38840_, copy.f_38840_);
		assertSame(f.game.clientPlayer(), copy.entity);
		assertEquals(table, new BlockPos(copy.x, copy.y, copy.z));
	}

	@Test
	void germanBeltFillsTo100AndBothStacksComeBackOnClose() {
		BeltBuilderGUIMenu menu = open();
		// Starting at 98, two ticks reach the cap of 100 and use 5 - 2 = 3 rounds, with one insert
		// sound per round.
		assertEquals(3, fill(menu, GERMAN_BULLET.get(), GERMAN_BELT.get(), 98, 2)[0]);
		assertEquals(100, (int) menu.m_38853_(1).m_7993_().m_41784_().m_128459_("bullets"));
		assertEquals(2, inserts());
		// At the cap, two more ticks move no round and play no sound.
		f.game.tick(2);
		assertEquals(3, menu.m_38853_(0).m_7993_().m_41613_());
		assertEquals(2, inserts());
		// Key 256 sent to the open screen closes it. The tick lets the close reach the server,
		// which gives both stacks back.
		f.game.client.f_91080_.m_7933_(256, 0, 0);
		f.game.tick();
		assertSame(f.player.f_36095_, f.player.f_36096_);
		Inventory inventory = f.player.m_150109_();
		int rounds = 0, belt = -1;
		for (int i = 0; i < inventory.m_6643_(); i++) {
			ItemStack stack = inventory.m_8020_(i);
			if (stack.m_41720_() == GERMAN_BULLET.get())
				rounds += stack.m_41613_();
			if (stack.m_41720_() == GERMAN_BELT.get())
				belt = (int) stack.m_41784_().m_128459_("bullets");
		}
		assertEquals(3, rounds);
		assertEquals(100, belt);
	}

	@Test
	void roundsGoOnlyIntoTheirOwnBeltUpToItsCap() {
		BeltBuilderGUIMenu menu = open();
		// The German belt does not take a Russian round: after 3 ticks both counts are unchanged
		// and no sound plays.
		assertEquals(5, fill(menu, RUSSIAN_BULLET.get(), GERMAN_BELT.get(), 10, 3)[0]);
		assertEquals(10, (int) menu.m_38853_(1).m_7993_().m_41784_().m_128459_("bullets"));
		assertEquals(0, inserts());
		// The Type 92 magazine stops at 30. From 29, one round fills it, so 4 of the 5 rounds
		// remain.
		int[] type92 = fill(menu, B_ARISAKA_TYPE_92.get(), TYPE_92_MAG.get(), 29, 3);
		assertEquals(4, type92[0]);
		assertEquals(30, type92[1]);
		// The Lewis magazine stops at 97, so from 96 it also takes just one round across the 3
		// ticks.
		int[] lewis = fill(menu, B_303_BRITISH.get(), LEWIS_MAG.get(), 96, 3);
		assertEquals(4, lewis[0]);
		assertEquals(97, lewis[1]);
	}
}
