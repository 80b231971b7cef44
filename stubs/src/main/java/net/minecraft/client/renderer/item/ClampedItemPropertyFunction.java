// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class: only the members this project calls.
package net.minecraft.client.renderer.item;

import javax.annotation.Nullable;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

/** An item property whose value is kept between 0 and 1. */
@FunctionalInterface
public interface ClampedItemPropertyFunction extends ItemPropertyFunction {
	float m_142187_(ItemStack stack, @Nullable ClientLevel level, @Nullable LivingEntity entity, int seed);

	@Override
	default float m_141951_(ItemStack stack, @Nullable ClientLevel level, @Nullable LivingEntity entity, int seed) {
		float value = m_142187_(stack, level, entity, seed);
		return value < 0 ? 0 : value > 1 ? 1 : value;
	}
}
