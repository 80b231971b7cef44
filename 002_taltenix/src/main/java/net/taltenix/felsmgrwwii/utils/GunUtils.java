package net.taltenix.felsmgrwwii.utils;

import java.util.List;
import java.util.Optional;

import net.taltenix.felsmgrwwii.entity.TracerEffect2Entity;
import net.taltenix.felsmgrwwii.entity.TracerEffectEntity;
import net.taltenix.felsmgrwwii.init.FelsMgrwwiiModEntities;
import net.taltenix.felsmgrwwii.procedures.BulletEffectsProcedure;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Server-side hitscan shots: a ray hits blocks and entities, and tracer entities are only visual.
 */
public class GunUtils {
    /**
     * tracerCount 1 or 2 picks the tracer type, and any other value spawns none.
     */
    public static void shootBullet(Level world, Entity shooter, double maxDistance, float damage, boolean piercing, int pierceLimit, int tracerCount) {
        if (shooter == null || world.f_46443_) return;  // Skip if no shooter or on client side

        // Get origin point (the shooter's eye position) and direction
        Vec3 startPos = shooter.m_146892_();  // Eye position
        Vec3 lookVector = shooter.m_20154_();
        // endPos is always the full range, even when a block is hit earlier.
        Vec3 endPos = startPos.m_82549_(lookVector.m_82490_(maxDistance));

        // Raycast to check for block collisions
        ClipContext context = new ClipContext(startPos, endPos, ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, shooter);
        BlockHitResult blockHit = world.m_45547_(context);
        // When no block is hit, this is the end of the ray, so the entity search stops at the
        // first block or at full range.
        Vec3 finalHitPos = blockHit.m_82450_();

        // Use an AABB for a broader raycast to catch entities along the line of sight
        AABB hitbox = new AABB(startPos, finalHitPos).m_82400_(0.2); // Padding of 0.2 for a bit of leniency
        // The box reaches only to finalHitPos, so entities behind the hit block are never
        // candidates.
        List<Entity> entities = world.m_6249_(shooter, hitbox, candidate -> candidate != shooter && candidate.m_6084_());

        // Sort entities by distance from the shooter
        entities.sort((e1, e2) -> Double.compare(e1.m_20238_(startPos), e2.m_20238_(startPos)));

        int pierceCount = 0;

        // Tags for entities that take no damage and for tracer entities
        TagKey<EntityType<?>> hardEntitiesTag = TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("fels_mgrwwii", "hard_entities"));
        TagKey<EntityType<?>> tracerEntitiesTag = TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("fels_mgrwwii", "tracers"));

        // Check each entity in sorted order
        for (Entity entity : entities) {
        
        // Skip tracer entities explicitly
        if (entity.m_6095_().m_204039_(tracerEntitiesTag)) {
        // Tracers are skipped before any counting so a shot never stops on its own effect.
        continue;  // Skip if it's a tracer entity
            }      
                
            // AABB for each entity
            AABB entityBox = entity.m_20191_().m_82400_(0.2);

            // Perform the raycast again to ensure it hits the entity properly
            Optional<Vec3> intersection = entityBox.m_82371_(startPos, endPos);
            // The padded box also holds entities off the line, and only those whose own box the
            // segment crosses go on.
            if (!intersection.isPresent()) continue;  // Skip if no intersection


            // If the entity is not in the hard_entities list, apply damage
            if (!entity.m_6095_().m_204039_(hardEntitiesTag)) {
                // Reset the entity's invulnerability timer, allowing it to take damage
                entity.f_19802_ = 0;

                DamageSource damageSource = new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_));

                // Apply damage
                entity.m_6469_(damageSource, damage);

                // Increase pierce count
                pierceCount++;
                System.out.println("Pierced entity: " + entity.m_7755_().getString() + " - Count: " + pierceCount);
            }

            // If not piercing, stop after the first entity; otherwise stop at the pierce limit
            if (!piercing || pierceCount >= pierceLimit) {
                break;
            }
        }

        // Impact effects play at a hit block or at the ray's end. A shot that damaged something
        // and hit no block plays none.
        if (blockHit.m_6662_() == HitResult.Type.BLOCK || pierceCount == 0) {
            BulletEffectsProcedure.execute(world, finalHitPos.f_82479_, finalHitPos.f_82480_, finalHitPos.f_82481_);
        }

      if (tracerCount == 1) {
            spawnTracerEntity(world, shooter, startPos, lookVector);
        } else if (tracerCount == 2) {
            spawnTracerEntity2(world, shooter, startPos, lookVector);
        }
    }

public static void spawnTracerEntity(Level world, Entity shooter, Vec3 startPos, Vec3 direction) {
    if (world.f_46443_) return;  // Ensure we're on the server-side

    TracerEffectEntity tracer =
        new TracerEffectEntity(FelsMgrwwiiModEntities.TRACER_EFFECT.get(), world);
    if (tracer == null) return;

    tracer.m_7678_(startPos.f_82479_, startPos.f_82480_, startPos.f_82481_, 0, 0);

    // Calculate yaw and pitch based on the direction
    float yaw = (float) (Math.atan2(-direction.f_82479_, direction.f_82481_) * (180D / Math.PI));
    // asin needs y in [-1,1], so direction must be unit length, as a look vector is. Straight up
    // gives 90.
    float pitch = (float) (Math.asin(direction.f_82480_) * (180D / Math.PI));

    tracer.m_146922_(yaw);
    tracer.m_146926_(pitch);
    tracer.f_19859_ = yaw;
    tracer.f_19860_ = pitch;
    tracer.m_5616_(yaw);
    tracer.m_5618_(yaw);

    double speed = 5;
    // Normalized, so the tracer moves 5 blocks per tick whatever the input length.
    tracer.m_20256_(direction.m_82541_().m_82490_(speed));

    world.m_7967_(tracer);
}

public static void spawnTracerEntity2(Level world, Entity shooter, Vec3 startPos, Vec3 direction) {
    if (world.f_46443_) return;  // Ensure we're on the server-side

    TracerEffect2Entity tracer =
        new TracerEffect2Entity(FelsMgrwwiiModEntities.TRACER_EFFECT_2.get(), world);
    if (tracer == null) return;

    tracer.m_7678_(startPos.f_82479_, startPos.f_82480_, startPos.f_82481_, 0, 0);

    // Calculate yaw and pitch based on the direction
    float yaw = (float) (Math.atan2(-direction.f_82479_, direction.f_82481_) * (180D / Math.PI));
    float pitch = (float) (Math.asin(direction.f_82480_) * (180D / Math.PI));

    tracer.m_146922_(yaw);
    tracer.m_146926_(pitch);
    tracer.f_19859_ = yaw;
    tracer.f_19860_ = pitch;
    tracer.m_5616_(yaw);
    tracer.m_5618_(yaw);

    double speed = 5;
    tracer.m_20256_(direction.m_82541_().m_82490_(speed));

    world.m_7967_(tracer);
}
}
