/*
 * Registers the single menu type BELT_BUILDER_GUI in a deferred menu-type registry under the
 * fels_mgrwwii namespace. FelsMgrwwiiModScreens later binds it to BeltBuilderGUIScreen.
 */
package net.taltenix.felsmgrwwii.init;

import net.taltenix.felsmgrwwii.world.inventory.BeltBuilderGUIMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class FelsMgrwwiiModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "fels_mgrwwii");
	/**
	 * IForgeMenuType.create builds the type from the BeltBuilderGUIMenu constructor reference.
	 * get() works only once the registry has been filled.
	 */
	public static final RegistryObject<MenuType<BeltBuilderGUIMenu>> BELT_BUILDER_GUI = REGISTRY.register("belt_builder_gui", () -> IForgeMenuType.create(BeltBuilderGUIMenu::new));
}
