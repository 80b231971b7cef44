/*
 * Registers one creative mode tab named "fels_tab" under the fels_mgrwwii namespace and fills it
 * with the mod's items and one block. REGISTRY holds the deferred entry, and FELS_TAB is the
 * handle for it. The lambda given to register builds the tab only when registration runs. Its item
 * supplier and entry callback call get() on RegistryObjects from FelsMgrwwiiModItems and
 * FelsMgrwwiiModBlocks, so those registers must already be filled. Nothing here registers until
 * REGISTRY is attached to a mod event bus, as Forge DeferredRegister requires.
 */
package net.taltenix.felsmgrwwii.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class FelsMgrwwiiModTabs {
	/**
	 * The second argument is the namespace, so the tab's id becomes fels_mgrwwii:fels_tab.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "fels_mgrwwii");
	/**
	 * The builder on the next line titles the tab with the "item_group.fels_mgrwwii.fels_tab" key.
	 * It builds a fresh MG_34_ITEM stack each time the supplier passed to m_257737_ is called.
	 */
	public static final RegistryObject<CreativeModeTab> FELS_TAB = REGISTRY.register("fels_tab",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.fels_mgrwwii.fels_tab")).m_257737_(() -> new ItemStack(FelsMgrwwiiModItems.MG_34_ITEM.get())).m_257501_((parameters, tabData) -> {
				// The callback ignores parameters and hands entries to tabData in the written
				// order, so moving a line here moves that entry.
				tabData.m_246326_(FelsMgrwwiiModItems.GERMAN_BELT.get());
				tabData.m_246326_(FelsMgrwwiiModItems.GERMAN_BULLET.get());
				tabData.m_246326_(FelsMgrwwiiModItems.RUSSIAN_BELT.get());
				tabData.m_246326_(FelsMgrwwiiModItems.RUSSIAN_BULLET.get());
				tabData.m_246326_(FelsMgrwwiiModItems.AUSTRIAN_BELT.get());
				tabData.m_246326_(FelsMgrwwiiModItems.AUSTRIAN_BULLET.get());
				tabData.m_246326_(FelsMgrwwiiModItems.WRENCH.get());
				// The one block entry is passed through m_5456_, unlike the item entries around it.
				tabData.m_246326_(FelsMgrwwiiModBlocks.RELOADING_TABLE.get().m_5456_());
				tabData.m_246326_(FelsMgrwwiiModItems.SCREWDRIVER.get());
				tabData.m_246326_(FelsMgrwwiiModItems.METAL_BELT.get());
				tabData.m_246326_(FelsMgrwwiiModItems.BMG_50.get());
				tabData.m_246326_(FelsMgrwwiiModItems.METAL_BELT_2.get());
				tabData.m_246326_(FelsMgrwwiiModItems.R_12_B.get());
				tabData.m_246326_(FelsMgrwwiiModItems.TYPE_92_MAG.get());
				tabData.m_246326_(FelsMgrwwiiModItems.B_ARISAKA_TYPE_92.get());
				tabData.m_246326_(FelsMgrwwiiModItems.B_303_BRITISH.get());
				tabData.m_246326_(FelsMgrwwiiModItems.LEWIS_MAG.get());
				tabData.m_246326_(FelsMgrwwiiModItems.BREDA_BULLET.get());
				tabData.m_246326_(FelsMgrwwiiModItems.BREDA_BELT.get());
				tabData.m_246326_(FelsMgrwwiiModItems.TYPE_100_MAG.get());
				tabData.m_246326_(FelsMgrwwiiModItems.HARD_BARREL.get());
				tabData.m_246326_(FelsMgrwwiiModItems.GUN_INTERNAL_COMPONENTS.get());
				tabData.m_246326_(FelsMgrwwiiModItems.HANDLE.get());
				tabData.m_246326_(FelsMgrwwiiModItems.M_2_ITEM.get());
				tabData.m_246326_(FelsMgrwwiiModItems.NOTCHED_BARREL.get());
				tabData.m_246326_(FelsMgrwwiiModItems.D_SHK_ITEM.get());
				tabData.m_246326_(FelsMgrwwiiModItems.TYPE_92_ITEM.get());
				tabData.m_246326_(FelsMgrwwiiModItems.SPECIALIZED_BARREL.get());
				tabData.m_246326_(FelsMgrwwiiModItems.GRIPAND_TRIGGER.get());
				tabData.m_246326_(FelsMgrwwiiModItems.LEWISW_ITEM.get());
				// MG_34_ITEM is also the item behind the ItemStack supplier given to m_257737_
				// above.
				tabData.m_246326_(FelsMgrwwiiModItems.MG_34_ITEM.get());
				tabData.m_246326_(FelsMgrwwiiModItems.FIAT_ITEM.get());
				tabData.m_246326_(FelsMgrwwiiModItems.DS_39_ITEM.get());
				tabData.m_246326_(FelsMgrwwiiModItems.TYPE_100_ITEM.get());
				tabData.m_246326_(FelsMgrwwiiModItems.DOUBLE_BARREL.get());
				tabData.m_246326_(FelsMgrwwiiModItems.TRIPOD.get());
				tabData.m_246326_(FelsMgrwwiiModItems.M_2_B.get());
				tabData.m_246326_(FelsMgrwwiiModItems.D_SHK_B.get());
				tabData.m_246326_(FelsMgrwwiiModItems.LEWIS_B.get());
				tabData.m_246326_(FelsMgrwwiiModItems.FIAT_B.get());
				tabData.m_246326_(FelsMgrwwiiModItems.MG_34_B.get());
				tabData.m_246326_(FelsMgrwwiiModItems.DS_39_B.get());
				tabData.m_246326_(FelsMgrwwiiModItems.TYPE_92_B.get());
				// New entries go above this closing brace; m_257652_ then yields the
				// CreativeModeTab that the register supplier returns.
				tabData.m_246326_(FelsMgrwwiiModItems.TYPE_100_B.get());
			}).m_257652_());
}
