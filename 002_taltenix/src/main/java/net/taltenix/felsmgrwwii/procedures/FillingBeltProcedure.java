/*
 * Moves one round at a time from slot 0 of the player's open menu into a belt or magazine in slot
 * 1, and counts rounds in a "bullets" double on the slot 1 item's tag. Slots are read through the
 * menu's Supplier, which returns a Map. Every read falls back to an empty stack when the entity is
 * not a Player or the menu gives no such map, and then no branch matches. An else-if chain picks
 * the branch by the ammo item in slot 0. Inside that branch, slot 1 must hold the matching
 * container and its count must be under a cap. A fill raises the count by one, removes one round,
 * sends the menu change to clients and plays an insert sound.
 */
package net.taltenix.felsmgrwwii.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.taltenix.felsmgrwwii.init.FelsMgrwwiiModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds no fields, so each call reads both slots fresh from the menu and nothing carries over
 * between calls.
 */
public class FillingBeltProcedure {
	/**
	 * world and x, y, z only place the sound, so a world that is not a Level still fills the belt,
	 * without sound. Nothing loops here: a stack of 64 rounds in slot 0 needs 64 calls to move
	 * them all.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Once slot 0 matches a branch's ammo item, the later else-ifs are skipped even if that
		// branch's container check fails. A German round next to a Russian belt therefore does
		// nothing, and so does any item with no branch.
		if (((entity instanceof Player _player && _player.containerMenu instanceof Supplier _supplier
				&& _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(0)).getItem() : ItemStack.EMPTY))
						.getItem() == FelsMgrwwiiModItems.GERMAN_BULLET.get()) {
			// Slot 1 must hold the German belt with a count under 100. At 99 the test passes and
			// the count becomes 100. The next call sees 100, fails, and leaves the round in slot
			// 0.
			if (((entity instanceof Player _player && _player.containerMenu instanceof Supplier _supplier
					&& _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(1)).getItem() : ItemStack.EMPTY))
							.getItem() == FelsMgrwwiiModItems.GERMAN_BELT.get()
					&& (new Object() {
						// Reads the tag as a double and returns 0 when the key is absent.
						// getOrCreateTag attaches an empty tag to a stack that had none, so the
						// slot 1 item can gain a tag even when no fill follows.
						public double getValue(ItemStack itemstack, String tag) {
							if (itemstack.getOrCreateTag().contains(tag))
								return itemstack.getOrCreateTag().getDouble(tag);
							// A fresh belt with no "bullets" key counts as 0 and reaches 1 on its
							// first fill.
							return 0;
						}
					}.getValue(
							(entity instanceof Player _player && _player.containerMenu instanceof Supplier _supplier
									&& _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(1)).getItem() : ItemStack.EMPTY),
							"bullets") < 100)) {
				{
					// _ist is the stack held by slot 1, so writing its tag changes the item in the
					// menu directly. The count is read from the same slot again rather than
					// reusing the value from the check above.
					ItemStack _ist = (entity instanceof Player _player && _player.containerMenu instanceof Supplier _supplier
							&& _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(1)).getItem() : ItemStack.EMPTY);
					// Stores count + 1 as a double: 0 becomes 1.0 and 99 becomes 100.0. The
					// readers in this package read the same key with getDouble.
					_ist.getOrCreateTag().putDouble("bullets", (new Object() {
						public double getValue(ItemStack itemstack, String tag) {
							if (itemstack.getOrCreateTag().contains(tag))
								return itemstack.getOrCreateTag().getDouble(tag);
							return 0;
						}
					}.getValue(
							(entity instanceof Player _player && _player.containerMenu instanceof Supplier _supplier
									&& _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(1)).getItem() : ItemStack.EMPTY),
							"bullets") + 1));
				}
				// The round is taken only after the count has gone up, and only in a branch whose
				// checks passed. remove(1) lowers slot 0's stack by one, so 3 rounds become 2.
				if (entity instanceof Player player && player.containerMenu instanceof Supplier _supplier
						&& _supplier.get() instanceof Map _slots) {
					((Slot) _slots.get(0)).remove(1);
					// broadcastChanges sends the slot 0 decrease and the new slot 1 tag to clients
					// watching this menu.
					player.containerMenu.broadcastChanges();
				}
				// The sound plays at x, y, z with a null player, volume 1 and pitch 1. It follows
				// only a successful fill, so a full belt stays silent.
				if (world instanceof Level _level)
					_level.playSound(null, BlockPos.containing(x, y, z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fels_mgrwwii:bullet_insert")), SoundSource.NEUTRAL, 1,
							1);
			}
		} else if (((entity instanceof Player _player && _player.containerMenu instanceof Supplier _supplier
				&& _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(0)).getItem() : ItemStack.EMPTY))
						.getItem() == FelsMgrwwiiModItems.RUSSIAN_BULLET.get()) {
			// Reached only when slot 0 holds a Russian round. The steps are the same as in the
			// German branch, with the Russian belt in slot 1 and a cap of 100.
			if (((entity instanceof Player _player && _player.containerMenu instanceof Supplier _supplier
					&& _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(1)).getItem() : ItemStack.EMPTY))
							.getItem() == FelsMgrwwiiModItems.RUSSIAN_BELT.get()
					&& (new Object() {
						public double getValue(ItemStack itemstack, String tag) {
							if (itemstack.getOrCreateTag().contains(tag))
								return itemstack.getOrCreateTag().getDouble(tag);
							return 0;
						}
					}.getValue(
							(entity instanceof Player _player && _player.containerMenu instanceof Supplier _supplier
									&& _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(1)).getItem() : ItemStack.EMPTY),
							"bullets") < 100)) {
				{
					ItemStack _ist = (entity instanceof Player _player && _player.containerMenu instanceof Supplier _supplier
							&& _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(1)).getItem() : ItemStack.EMPTY);
					_ist.getOrCreateTag().putDouble("bullets", (new Object() {
						public double getValue(ItemStack itemstack, String tag) {
							if (itemstack.getOrCreateTag().contains(tag))
								return itemstack.getOrCreateTag().getDouble(tag);
							return 0;
						}
					}.getValue(
							(entity instanceof Player _player && _player.containerMenu instanceof Supplier _supplier
									&& _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(1)).getItem() : ItemStack.EMPTY),
							"bullets") + 1));
				}
				if (entity instanceof Player player && player.containerMenu instanceof Supplier _supplier
						&& _supplier.get() instanceof Map _slots) {
					((Slot) _slots.get(0)).remove(1);
					player.containerMenu.broadcastChanges();
				}
				if (world instanceof Level _level)
					_level.playSound(null, BlockPos.containing(x, y, z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fels_mgrwwii:bullet_insert")), SoundSource.NEUTRAL, 1,
							1);
			}
		} else if (((entity instanceof Player _player && _player.containerMenu instanceof Supplier _supplier
				&& _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(0)).getItem() : ItemStack.EMPTY))
						.getItem() == FelsMgrwwiiModItems.B_ARISAKA_TYPE_92.get()) {
			// Type 92 rounds go into the Type 92 magazine, whose cap is 30. Fills run while the
			// count is 0 to 29, so the last one sets it to 30.
			if (((entity instanceof Player _player && _player.containerMenu instanceof Supplier _supplier
					&& _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(1)).getItem() : ItemStack.EMPTY))
							.getItem() == FelsMgrwwiiModItems.TYPE_92_MAG.get()
					&& (new Object() {
						public double getValue(ItemStack itemstack, String tag) {
							if (itemstack.getOrCreateTag().contains(tag))
								return itemstack.getOrCreateTag().getDouble(tag);
							return 0;
						}
					}.getValue(
							(entity instanceof Player _player && _player.containerMenu instanceof Supplier _supplier
									&& _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(1)).getItem() : ItemStack.EMPTY),
							"bullets") < 30)) {
				{
					ItemStack _ist = (entity instanceof Player _player && _player.containerMenu instanceof Supplier _supplier
							&& _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(1)).getItem() : ItemStack.EMPTY);
					_ist.getOrCreateTag().putDouble("bullets", (new Object() {
						public double getValue(ItemStack itemstack, String tag) {
							if (itemstack.getOrCreateTag().contains(tag))
								return itemstack.getOrCreateTag().getDouble(tag);
							return 0;
						}
					}.getValue(
							(entity instanceof Player _player && _player.containerMenu instanceof Supplier _supplier
									&& _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(1)).getItem() : ItemStack.EMPTY),
							"bullets") + 1));
				}
				if (entity instanceof Player player && player.containerMenu instanceof Supplier _supplier
						&& _supplier.get() instanceof Map _slots) {
					((Slot) _slots.get(0)).remove(1);
					player.containerMenu.broadcastChanges();
				}
				if (world instanceof Level _level)
					_level.playSound(null, BlockPos.containing(x, y, z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fels_mgrwwii:bullet_insert")), SoundSource.NEUTRAL, 1,
							1);
			}
		} else if (((entity instanceof Player _player && _player.containerMenu instanceof Supplier _supplier
				&& _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(0)).getItem() : ItemStack.EMPTY))
						.getItem() == FelsMgrwwiiModItems.BMG_50.get()) {
			// BMG_50 rounds fill METAL_BELT, capped at 100 like the other belts.
			if (((entity instanceof Player _player && _player.containerMenu instanceof Supplier _supplier
					&& _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(1)).getItem() : ItemStack.EMPTY))
							.getItem() == FelsMgrwwiiModItems.METAL_BELT.get()
					&& (new Object() {
						public double getValue(ItemStack itemstack, String tag) {
							if (itemstack.getOrCreateTag().contains(tag))
								return itemstack.getOrCreateTag().getDouble(tag);
							return 0;
						}
					}.getValue(
							(entity instanceof Player _player && _player.containerMenu instanceof Supplier _supplier
									&& _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(1)).getItem() : ItemStack.EMPTY),
							"bullets") < 100)) {
				{
					ItemStack _ist = (entity instanceof Player _player && _player.containerMenu instanceof Supplier _supplier
							&& _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(1)).getItem() : ItemStack.EMPTY);
					_ist.getOrCreateTag().putDouble("bullets", (new Object() {
						public double getValue(ItemStack itemstack, String tag) {
							if (itemstack.getOrCreateTag().contains(tag))
								return itemstack.getOrCreateTag().getDouble(tag);
							return 0;
						}
					}.getValue(
							(entity instanceof Player _player && _player.containerMenu instanceof Supplier _supplier
									&& _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(1)).getItem() : ItemStack.EMPTY),
							"bullets") + 1));
				}
				if (entity instanceof Player player && player.containerMenu instanceof Supplier _supplier
						&& _supplier.get() instanceof Map _slots) {
					((Slot) _slots.get(0)).remove(1);
					player.containerMenu.broadcastChanges();
				}
				if (world instanceof Level _level)
					_level.playSound(null, BlockPos.containing(x, y, z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fels_mgrwwii:bullet_insert")), SoundSource.NEUTRAL, 1,
							1);
			}
		} else if (((entity instanceof Player _player && _player.containerMenu instanceof Supplier _supplier
				&& _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(0)).getItem() : ItemStack.EMPTY))
						.getItem() == FelsMgrwwiiModItems.R_12_B.get()) {
			// R_12_B rounds fill METAL_BELT_2, with a cap of 100. METAL_BELT is not accepted here,
			// and METAL_BELT_2 is not accepted by the BMG_50 branch.
			if (((entity instanceof Player _player && _player.containerMenu instanceof Supplier _supplier
					&& _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(1)).getItem() : ItemStack.EMPTY))
							.getItem() == FelsMgrwwiiModItems.METAL_BELT_2.get()
					&& (new Object() {
						public double getValue(ItemStack itemstack, String tag) {
							if (itemstack.getOrCreateTag().contains(tag))
								return itemstack.getOrCreateTag().getDouble(tag);
							return 0;
						}
					}.getValue(
							(entity instanceof Player _player && _player.containerMenu instanceof Supplier _supplier
									&& _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(1)).getItem() : ItemStack.EMPTY),
							"bullets") < 100)) {
				{
					ItemStack _ist = (entity instanceof Player _player && _player.containerMenu instanceof Supplier _supplier
							&& _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(1)).getItem() : ItemStack.EMPTY);
					_ist.getOrCreateTag().putDouble("bullets", (new Object() {
						public double getValue(ItemStack itemstack, String tag) {
							if (itemstack.getOrCreateTag().contains(tag))
								return itemstack.getOrCreateTag().getDouble(tag);
							return 0;
						}
					}.getValue(
							(entity instanceof Player _player && _player.containerMenu instanceof Supplier _supplier
									&& _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(1)).getItem() : ItemStack.EMPTY),
							"bullets") + 1));
				}
				if (entity instanceof Player player && player.containerMenu instanceof Supplier _supplier
						&& _supplier.get() instanceof Map _slots) {
					((Slot) _slots.get(0)).remove(1);
					player.containerMenu.broadcastChanges();
				}
				if (world instanceof Level _level)
					_level.playSound(null, BlockPos.containing(x, y, z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fels_mgrwwii:bullet_insert")), SoundSource.NEUTRAL, 1,
							1);
			}
		} else if (((entity instanceof Player _player && _player.containerMenu instanceof Supplier _supplier
				&& _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(0)).getItem() : ItemStack.EMPTY))
						.getItem() == FelsMgrwwiiModItems.B_303_BRITISH.get()) {
			// The Lewis magazine's count must stay under 97. A magazine at 96 takes one more round
			// to reach 97 and then refuses further rounds.
			if (((entity instanceof Player _player && _player.containerMenu instanceof Supplier _supplier
					&& _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(1)).getItem() : ItemStack.EMPTY))
							.getItem() == FelsMgrwwiiModItems.LEWIS_MAG.get()
					&& (new Object() {
						public double getValue(ItemStack itemstack, String tag) {
							if (itemstack.getOrCreateTag().contains(tag))
								return itemstack.getOrCreateTag().getDouble(tag);
							return 0;
						}
					}.getValue(
							(entity instanceof Player _player && _player.containerMenu instanceof Supplier _supplier
									&& _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(1)).getItem() : ItemStack.EMPTY),
							"bullets") < 97)) {
				{
					ItemStack _ist = (entity instanceof Player _player && _player.containerMenu instanceof Supplier _supplier
							&& _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(1)).getItem() : ItemStack.EMPTY);
					_ist.getOrCreateTag().putDouble("bullets", (new Object() {
						public double getValue(ItemStack itemstack, String tag) {
							if (itemstack.getOrCreateTag().contains(tag))
								return itemstack.getOrCreateTag().getDouble(tag);
							return 0;
						}
					}.getValue(
							(entity instanceof Player _player && _player.containerMenu instanceof Supplier _supplier
									&& _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(1)).getItem() : ItemStack.EMPTY),
							"bullets") + 1));
				}
				if (entity instanceof Player player && player.containerMenu instanceof Supplier _supplier
						&& _supplier.get() instanceof Map _slots) {
					((Slot) _slots.get(0)).remove(1);
					player.containerMenu.broadcastChanges();
				}
				if (world instanceof Level _level)
					_level.playSound(null, BlockPos.containing(x, y, z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fels_mgrwwii:bullet_insert")), SoundSource.NEUTRAL, 1,
							1);
			}
		} else if (((entity instanceof Player _player && _player.containerMenu instanceof Supplier _supplier
				&& _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(0)).getItem() : ItemStack.EMPTY))
						.getItem() == FelsMgrwwiiModItems.BREDA_BULLET.get()) {
			// Breda rounds fill the Breda belt up to 100.
			if (((entity instanceof Player _player && _player.containerMenu instanceof Supplier _supplier
					&& _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(1)).getItem() : ItemStack.EMPTY))
							.getItem() == FelsMgrwwiiModItems.BREDA_BELT.get()
					&& (new Object() {
						public double getValue(ItemStack itemstack, String tag) {
							if (itemstack.getOrCreateTag().contains(tag))
								return itemstack.getOrCreateTag().getDouble(tag);
							return 0;
						}
					}.getValue(
							(entity instanceof Player _player && _player.containerMenu instanceof Supplier _supplier
									&& _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(1)).getItem() : ItemStack.EMPTY),
							"bullets") < 100)) {
				{
					ItemStack _ist = (entity instanceof Player _player && _player.containerMenu instanceof Supplier _supplier
							&& _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(1)).getItem() : ItemStack.EMPTY);
					_ist.getOrCreateTag().putDouble("bullets", (new Object() {
						public double getValue(ItemStack itemstack, String tag) {
							if (itemstack.getOrCreateTag().contains(tag))
								return itemstack.getOrCreateTag().getDouble(tag);
							return 0;
						}
					}.getValue(
							(entity instanceof Player _player && _player.containerMenu instanceof Supplier _supplier
									&& _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(1)).getItem() : ItemStack.EMPTY),
							"bullets") + 1));
				}
				if (entity instanceof Player player && player.containerMenu instanceof Supplier _supplier
						&& _supplier.get() instanceof Map _slots) {
					((Slot) _slots.get(0)).remove(1);
					player.containerMenu.broadcastChanges();
				}
				if (world instanceof Level _level)
					_level.playSound(null, BlockPos.containing(x, y, z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fels_mgrwwii:bullet_insert")), SoundSource.NEUTRAL, 1,
							1);
			}
		} else if (((entity instanceof Player _player && _player.containerMenu instanceof Supplier _supplier
				&& _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(0)).getItem() : ItemStack.EMPTY))
						.getItem() == FelsMgrwwiiModItems.AUSTRIAN_BULLET.get()) {
			// AUSTRIAN_BULLET rounds fill TYPE_100_MAG, capped at 100. This is the last branch, so
			// any other item in slot 0 leaves both slots unchanged.
			if (((entity instanceof Player _player && _player.containerMenu instanceof Supplier _supplier
					&& _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(1)).getItem() : ItemStack.EMPTY))
							.getItem() == FelsMgrwwiiModItems.TYPE_100_MAG.get()
					&& (new Object() {
						public double getValue(ItemStack itemstack, String tag) {
							if (itemstack.getOrCreateTag().contains(tag))
								return itemstack.getOrCreateTag().getDouble(tag);
							return 0;
						}
					}.getValue(
							(entity instanceof Player _player && _player.containerMenu instanceof Supplier _supplier
									&& _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(1)).getItem() : ItemStack.EMPTY),
							"bullets") < 100)) {
				{
					ItemStack _ist = (entity instanceof Player _player && _player.containerMenu instanceof Supplier _supplier
							&& _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(1)).getItem() : ItemStack.EMPTY);
					_ist.getOrCreateTag().putDouble("bullets", (new Object() {
						public double getValue(ItemStack itemstack, String tag) {
							if (itemstack.getOrCreateTag().contains(tag))
								return itemstack.getOrCreateTag().getDouble(tag);
							return 0;
						}
					}.getValue(
							(entity instanceof Player _player && _player.containerMenu instanceof Supplier _supplier
									&& _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(1)).getItem() : ItemStack.EMPTY),
							"bullets") + 1));
				}
				if (entity instanceof Player player && player.containerMenu instanceof Supplier _supplier
						&& _supplier.get() instanceof Map _slots) {
					((Slot) _slots.get(0)).remove(1);
					player.containerMenu.broadcastChanges();
				}
				if (world instanceof Level _level)
					_level.playSound(null, BlockPos.containing(x, y, z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fels_mgrwwii:bullet_insert")), SoundSource.NEUTRAL, 1,
							1);
			}
		}
	}
}
