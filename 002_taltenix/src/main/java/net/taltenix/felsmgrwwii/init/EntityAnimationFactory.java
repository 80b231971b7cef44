/*
 * Runs on every living-entity tick event and hands a pending animation name from each of eighteen
 * gun, seat and tracer entity types over to that entity's animationprocedure field. The single
 * handler tests the ticking entity against each type in turn. On a match it reads
 * getSyncedAnimation(). If that value is anything other than the "undefined" marker, it calls
 * setAnimation("undefined") and then stores the value it read in animationprocedure. The class
 * holds no state of its own, and everything it reads and writes lives on the entities.
 */
package net.taltenix.felsmgrwwii.init;

import net.taltenix.felsmgrwwii.entity.DS39Entity;
import net.taltenix.felsmgrwwii.entity.DS39SeatEntity;
import net.taltenix.felsmgrwwii.entity.DShkEntity;
import net.taltenix.felsmgrwwii.entity.DShkSeatEntity;
import net.taltenix.felsmgrwwii.entity.FiatRevelliEntity;
import net.taltenix.felsmgrwwii.entity.FiatSeatEntity;
import net.taltenix.felsmgrwwii.entity.LewisGunEntity;
import net.taltenix.felsmgrwwii.entity.LewisSeatEntity;
import net.taltenix.felsmgrwwii.entity.M2BrowningEntity;
import net.taltenix.felsmgrwwii.entity.M2SeatEntity;
import net.taltenix.felsmgrwwii.entity.MG34Entity;
import net.taltenix.felsmgrwwii.entity.MG34SeatEntity;
import net.taltenix.felsmgrwwii.entity.TracerEffect2Entity;
import net.taltenix.felsmgrwwii.entity.TracerEffectEntity;
import net.taltenix.felsmgrwwii.entity.Type100Entity;
import net.taltenix.felsmgrwwii.entity.Type92Entity;
import net.taltenix.felsmgrwwii.entity.Type92SeatEntity;
import net.taltenix.felsmgrwwii.entity.Typee100SeatEntity;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * With no bus argument the annotation puts the static handlers on the Forge game event bus, which
 * is the bus LivingTickEvent is posted on.
 */
@Mod.EventBusSubscriber
public class EntityAnimationFactory {

    @SubscribeEvent
    public static void onEntityTick(LivingEvent.LivingTickEvent event) {
        // Shared by every branch, but each branch assigns it before reading it, so no value
        // carries over from one type check to the next.
        String animation;

        // With a null event or a null entity the handler returns without touching anything.
        if (event != null && event.getEntity() != null) {
            // Each type is tested with its own if rather than else-if, so checking goes on after a
            // match; all eighteen blocks run the same three steps and differ only in the type
            // tested.
            if (event.getEntity() instanceof M2BrowningEntity entity) {
                animation = entity.getSyncedAnimation();

                // "undefined" is treated as "no pending animation": a synced value of, say,
                // "shoot" passes this test and is handed over, while "undefined" leaves the entity
                // as it is, including its current animationprocedure.
                if (!animation.equals("undefined")) {
                    // The synced value is set back to the marker before the name is stored, so
                    // that later ticks can tell a fresh request apart from this one.
                    entity.setAnimation("undefined");
                    // The local copy taken above still holds the name even though the synced value
                    // has just been replaced.
                    entity.animationprocedure = animation;
                }
            }

            // Each seat type goes through the same hand-off as the gun listed just before it.
            if (event.getEntity() instanceof M2SeatEntity entity) {
                animation = entity.getSyncedAnimation();

                if (!animation.equals("undefined")) {
                    entity.setAnimation("undefined");
                    entity.animationprocedure = animation;
                }
            }

            if (event.getEntity() instanceof DShkEntity entity) {
                animation = entity.getSyncedAnimation();

                if (!animation.equals("undefined")) {
                    entity.setAnimation("undefined");
                    entity.animationprocedure = animation;
                }
            }

            if (event.getEntity() instanceof DShkSeatEntity entity) {
                animation = entity.getSyncedAnimation();

                if (!animation.equals("undefined")) {
                    entity.setAnimation("undefined");
                    entity.animationprocedure = animation;
                }
            }

            if (event.getEntity() instanceof Type92Entity entity) {
                animation = entity.getSyncedAnimation();

                if (!animation.equals("undefined")) {
                    entity.setAnimation("undefined");
                    entity.animationprocedure = animation;
                }
            }

            if (event.getEntity() instanceof Type92SeatEntity entity) {
                animation = entity.getSyncedAnimation();

                if (!animation.equals("undefined")) {
                    entity.setAnimation("undefined");
                    entity.animationprocedure = animation;
                }
            }

            if (event.getEntity() instanceof LewisGunEntity entity) {
                animation = entity.getSyncedAnimation();

                if (!animation.equals("undefined")) {
                    entity.setAnimation("undefined");
                    entity.animationprocedure = animation;
                }
            }

            if (event.getEntity() instanceof LewisSeatEntity entity) {
                animation = entity.getSyncedAnimation();

                if (!animation.equals("undefined")) {
                    entity.setAnimation("undefined");
                    entity.animationprocedure = animation;
                }
            }

            if (event.getEntity() instanceof DS39Entity entity) {
                animation = entity.getSyncedAnimation();

                if (!animation.equals("undefined")) {
                    entity.setAnimation("undefined");
                    entity.animationprocedure = animation;
                }
            }

            if (event.getEntity() instanceof DS39SeatEntity entity) {
                animation = entity.getSyncedAnimation();

                if (!animation.equals("undefined")) {
                    entity.setAnimation("undefined");
                    entity.animationprocedure = animation;
                }
            }

            if (event.getEntity() instanceof FiatRevelliEntity entity) {
                animation = entity.getSyncedAnimation();

                if (!animation.equals("undefined")) {
                    entity.setAnimation("undefined");
                    entity.animationprocedure = animation;
                }
            }

            if (event.getEntity() instanceof FiatSeatEntity entity) {
                animation = entity.getSyncedAnimation();

                if (!animation.equals("undefined")) {
                    entity.setAnimation("undefined");
                    entity.animationprocedure = animation;
                }
            }

            if (event.getEntity() instanceof MG34Entity entity) {
                animation = entity.getSyncedAnimation();

                if (!animation.equals("undefined")) {
                    entity.setAnimation("undefined");
                    entity.animationprocedure = animation;
                }
            }

            if (event.getEntity() instanceof MG34SeatEntity entity) {
                animation = entity.getSyncedAnimation();

                if (!animation.equals("undefined")) {
                    entity.setAnimation("undefined");
                    entity.animationprocedure = animation;
                }
            }

            if (event.getEntity() instanceof Type100Entity entity) {
                animation = entity.getSyncedAnimation();

                if (!animation.equals("undefined")) {
                    entity.setAnimation("undefined");
                    entity.animationprocedure = animation;
                }
            }

            // Typee100SeatEntity is the seat type paired here with Type100Entity, following the
            // same gun-then-seat order.
            if (event.getEntity() instanceof Typee100SeatEntity entity) {
                animation = entity.getSyncedAnimation();

                if (!animation.equals("undefined")) {
                    entity.setAnimation("undefined");
                    entity.animationprocedure = animation;
                }
            }

            // The two tracer types take the same hand-off as the guns and seats.
            if (event.getEntity() instanceof TracerEffectEntity entity) {
                animation = entity.getSyncedAnimation();

                if (!animation.equals("undefined")) {
                    entity.setAnimation("undefined");
                    entity.animationprocedure = animation;
                }
            }

            if (event.getEntity() instanceof TracerEffect2Entity entity) {
                animation = entity.getSyncedAnimation();

                if (!animation.equals("undefined")) {
                    entity.setAnimation("undefined");
                    entity.animationprocedure = animation;
                }
            }
        }
    }

}
