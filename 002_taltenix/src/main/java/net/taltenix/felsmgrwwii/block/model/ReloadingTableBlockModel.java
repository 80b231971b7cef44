/*
 * Supplies GeckoLib with the animation, geometry and texture locations for the reloading table
 * block entity, all under the fels_mgrwwii namespace. None of the three methods reads its
 * argument, so every placed table shares one model, one animation file and one texture.
 */
package net.taltenix.felsmgrwwii.block.model;

import net.taltenix.felsmgrwwii.block.entity.ReloadingTableTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ReloadingTableBlockModel extends GeoModel<ReloadingTableTileEntity> {
    public ReloadingTableBlockModel() {
    }

    @Override
    public ResourceLocation getAnimationResource(ReloadingTableTileEntity animatable) {
        return new ResourceLocation("fels_mgrwwii", "animations/reloading_table.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(ReloadingTableTileEntity animatable){
        return new ResourceLocation("fels_mgrwwii", "geo/reloading_table.geo.json");
    }
    /**
     * The texture is named reloading_table_1 here and again in ReloadingTableDisplayModel, so
     * changing the file means updating both.
     */
    @Override
    public ResourceLocation getTextureResource(ReloadingTableTileEntity reloadingTableTileEntity){
        return new ResourceLocation("fels_mgrwwii", "textures/block/reloading_table_1.png");
    }
}
