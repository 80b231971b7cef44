/*
 * Checks what players see of the mod's items: the creative tab's entries and icon, and the tooltip
 * lines of a gun and of each belt or magazine. It also checks the item properties that switch belt
 * models by round count. tooltip() turns a stack's tooltip into plain strings, and round counts
 * are set through Fixture.filled.
 */
package net.taltenix.felsmgrwwii;

import static net.taltenix.felsmgrwwii.init.FelsMgrwwiiModItems.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.taltenix.felsmgrwwii.init.FelsMgrwwiiModTabs;

/** The creative tab, gun and belt tooltips, belt and magazine item properties. */
class ItemDisplayTest {
	final Fixture f = new Fixture();

	List<String> tooltip(ItemStack stack) {
		// Literal formatting codes in the text survive getString, which is why the expected lines
		// contain "§9".
		return stack.m_41651_(f.player, TooltipFlag.f_256752_).stream().map(Component::getString).toList();
	}

	@Test
	void tabListsItsEntriesInOrderWithTheMg34Icon() {
		CreativeModeTab tab = FelsMgrwwiiModTabs.FELS_TAB.get();
		// The tab's display list is built before it is read.
		tab.m_269498_(new CreativeModeTab.ItemDisplayParameters(false));
		// Ids are compared with the mod's namespace removed.
		List<String> ids = tab.m_260957_().stream().map(stack -> stack.m_41720_().toString().replace("fels_mgrwwii:", "")).toList();
		assertEquals(List.of("german_belt", "german_bullet", "russian_belt", "russian_bullet", "austrian_belt", "austrian_bullet", "wrench",
				"reloading_table", "screwdriver", "metal_belt", "bmg_50", "metal_belt_2", "r_12_b", "type_92_mag", "b_arisaka_type_92", "b_303_british",
				"lewis_mag", "breda_bullet", "breda_belt", "type_100_mag", "hard_barrel", "gun_internal_components", "handle", "m_2_item",
				"notched_barrel", "d_shk_item", "type_92_item", "specialized_barrel", "gripand_trigger", "lewisw_item", "mg_34_item", "fiat_item",
				"ds_39_item", "type_100_item", "double_barrel", "tripod", "m_2_b", "d_shk_b", "lewis_b", "fiat_b", "mg_34_b", "ds_39_b", "type_92_b",
				"type_100_b"), ids);
		assertEquals(MG_34_ITEM.get(), tab.m_40787_().m_41720_());
	}

	@Test
	void gunTooltipHasSixStatLinesAfterItsName() {
		// Each value is an exact string, including the decimal comma and the trailing spaces after
		// Range and Rpm.
		assertEquals(List.of("M2 Browning", "§9Damage: 23", "§9Range: 80 ", "§9Bullet Power: 3", "§9Ammo: 12,7 x 99mm Nato", "§9Max Ammo: No Limit",
				"§9Rpm: 600 "), tooltip(new ItemStack(M_2_ITEM.get())));
	}

	/** Each belt or magazine names its own round; the Type 100 magazine adds nothing. */
	@Test
	void beltTooltipsShowTheirRounds() {
		Map<Item, String> lines = Map.of(GERMAN_BELT.get(), "7,92 x 57 Mauser", RUSSIAN_BELT.get(), "7,62 x 54 R", AUSTRIAN_BELT.get(),
				"8×50mmR Mannlicher", METAL_BELT.get(), "12,7 x 99mm Nato", METAL_BELT_2.get(), "12,7 x 108mm", BREDA_BELT.get(), "8 x 59 RB Breda",
				TYPE_92_MAG.get(), "7.7×58mm Type 92", LEWIS_MAG.get(), ".303 British");
		// The second line reads "<round> = <count>". Map.of has no fixed order, so the item is
		// passed as the failure message.
		lines.forEach((item, round) -> assertEquals(round + " = 57", tooltip(Fixture.filled(item, 57)).get(1), item.toString()));
		// A belt with no count tag still shows "= 0".
		assertEquals(List.of("German Ammo Belt", "7,92 x 57 Mauser = 0"), tooltip(new ItemStack(GERMAN_BELT.get())));
		// The Type 100 magazine's tooltip is its name alone.
		assertEquals(1, tooltip(Fixture.filled(TYPE_100_MAG.get(), 57)).size());
	}

	@Test
	void beltModelsTurnFullWithTheirFirstRound() {
		Map<Item, String> keys = Map.of(GERMAN_BELT.get(), "german_belt_a", RUSSIAN_BELT.get(), "russian_belt_a", AUSTRIAN_BELT.get(),
				"austrian_belt_a", METAL_BELT.get(), "metal_belt_a", METAL_BELT_2.get(), "metal_belt_2_a", TYPE_92_MAG.get(), "type_92_mag_count",
				BREDA_BELT.get(), "breda_belt_a");
		keys.forEach((item, key) -> {
			var property = ItemProperties.m_117829_(item, new ResourceLocation("fels_mgrwwii", key));
			// The value is 0 for a stack with no rounds and 1 once it holds one; the key names the
			// property that failed.
			assertEquals(0f, property.m_141951_(new ItemStack(item), f.game.client.f_91073_, f.game.clientPlayer(), 0), key);
			assertEquals(1f, property.m_141951_(Fixture.filled(item, 1), f.game.client.f_91073_, f.game.clientPlayer(), 0), key);
		});
	}
}
