/*
 * Replaces the stack in a player's given hand with a copy of itself. Non-player entities, a null
 * hand and an empty stack are left untouched.
 */
package net.taltenix.felsfirearmswwi.utils;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class GunSync {
    public static void forceSyncItemStack(Entity entity, InteractionHand hand) {
        if (entity instanceof Player player && hand != null) {
            ItemStack stack = player.m_21120_(hand);
            if (!stack.m_41619_()) {
                // After this call the slot holds a new stack instance, so any reference to the old
                // stack taken earlier no longer points at what is in the hand.
                player.m_21008_(hand, stack.m_41777_());
            }
        }
    }
}
