/*
 * Holds the mod's block entity types in a deferred register under the "fels_mgrwwii" namespace.
 * Its one entry, "reloading_table", creates ReloadingTableTileEntity instances.
 */
package net.taltenix.felsmgrwwii.init;

import net.taltenix.felsmgrwwii.block.entity.ReloadingTableTileEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class FelsMgrwwiiModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "fels_mgrwwii");
	/**
	 * Valid only on the reloading table block, so the supplier runs after blocks are registered.
	 */
	public static final RegistryObject<BlockEntityType<ReloadingTableTileEntity>> RELOADING_TABLE = REGISTRY.register("reloading_table",
			() -> BlockEntityType.Builder.m_155273_(ReloadingTableTileEntity::new, FelsMgrwwiiModBlocks.RELOADING_TABLE.get()).m_58966_(null));
}
