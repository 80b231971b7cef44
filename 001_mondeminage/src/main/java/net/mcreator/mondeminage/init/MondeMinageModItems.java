/*
 * Declares a deferred item register for the "monde_minage" namespace, holding one item entry.
 */
package net.mcreator.mondeminage.init;

import net.mcreator.mondeminage.item.MondeminageItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MondeMinageModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "monde_minage");
	/**
	 * The item is built only during Forge's item registration event, and get throws before then.
	 */
	public static final RegistryObject<Item> MONDEMINAGE = REGISTRY.register("mondeminage", () -> new MondeminageItem());
}
