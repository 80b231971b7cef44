/*
 * Computes a point in world space offset from an entity's eye position along its view direction, a
 * sideways direction and world up. The two methods perform the same computation under different
 * parameter names.
 */
package net.taltenix.felsfirearmswwi.utils;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ParticleUtils {

    public static void spawnViewRelativeParticle(Level world, Entity entity, double forwardOffset, double sideOffset, double upOffset) {
        // Both checks come first, so a missing entity or level leaves the method without doing
        // anything.
        if (entity == null || world == null) return;

        Vec3 lookVec = entity.m_20154_().m_82541_();
        Vec3 upVec = new Vec3(0, 1, 0);
        // The sideways axis is the cross product of the look vector with world up. For a look
        // along +Z this gives (-1,0,0). When the look is straight up or down the product has zero
        // length, so the side offset has no usable direction.
        Vec3 rightVec = lookVec.m_82537_(upVec).m_82541_();

        // Position offset from the eyes along the view, right and up directions
        Vec3 spawnPos = entity.m_146892_()
                .m_82549_(lookVec.m_82490_(forwardOffset))
                .m_82549_(rightVec.m_82490_(sideOffset))
                .m_82549_(upVec.m_82490_(upOffset));

    }

    /**
     * Uses the same basis as the method above: a positive right moves along look × up, and a
     * positive up moves along world Y.
     */
    public static void spawnViewRelativeParticle2(Level world, Entity entity, double forward, double right, double up) {
        if (entity == null || world == null) return;

        Vec3 look = entity.m_20154_().m_82541_();
        Vec3 upVec = new Vec3(0, 1, 0);
        Vec3 rightDir = look.m_82537_(upVec).m_82541_();

        // Position offset from the eyes along the view, right and up directions
        Vec3 spawnPos = entity.m_146892_()
                .m_82549_(look.m_82490_(forward))
                .m_82549_(rightDir.m_82490_(right))
                .m_82549_(upVec.m_82490_(up));

    }
}
