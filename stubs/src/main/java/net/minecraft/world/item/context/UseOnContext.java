// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class: only the members this project calls.
package net.minecraft.world.item.context;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class UseOnContext {
	private final BlockHitResult hitResult;
	private final Level level;
	private final ItemStack itemStack;

	/**
	 * Here only the level and the held stack are kept; the game's class also stores the player and
	 * the hand.
	 */
	public UseOnContext(Player player, InteractionHand hand, BlockHitResult hitResult) {
		this.hitResult = hitResult;
		this.level = player.m_9236_();
		this.itemStack = player.m_21120_(hand);
	}

	public BlockPos m_8083_() {
		return hitResult.m_82425_();
	}

	public Direction m_43719_() {
		return hitResult.m_82434_();
	}

	public Level m_43725_() {
		return level;
	}

	public ItemStack m_43722_() {
		return itemStack;
	}
}
