/*
 * Holds the block register for the "fels_mgrwwii" namespace, with one entry.
 */
package net.taltenix.felsmgrwwii.init;

import net.taltenix.felsmgrwwii.block.ReloadingTableBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class FelsMgrwwiiModBlocks {

    public static final DeferredRegister<Block> REGISTRY =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "fels_mgrwwii");
	// Start of block registers
    public static final RegistryObject<Block> RELOADING_TABLE = REGISTRY.register("reloading_table", () -> new ReloadingTableBlock());
    // End of block registers
}
