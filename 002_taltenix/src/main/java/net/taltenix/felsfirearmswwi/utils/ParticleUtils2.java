package net.taltenix.felsfirearmswwi.utils;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ParticleUtils2 {
    public static void spawnViewRelativeParticle2(Level world, Entity entity, double forward, double right, double up) {
        if (entity == null || world == null) return;

        // forward follows the view direction. Positive right is to the right of it.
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
