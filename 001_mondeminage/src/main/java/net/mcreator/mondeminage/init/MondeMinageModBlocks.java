/*
 * Declares a deferred block register for the "monde_minage" namespace, holding one portal block
 * entry.
 */
package net.mcreator.mondeminage.init;

import net.mcreator.mondeminage.block.MondeminagePortalBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MondeMinageModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "monde_minage");
	/**
	 * The block is built only during Forge's block registration event, and calling get on this
	 * RegistryObject before then throws.
	 */
	public static final RegistryObject<Block> MONDEMINAGE_PORTAL = REGISTRY.register("mondeminage_portal", () -> new MondeminagePortalBlock());
}
