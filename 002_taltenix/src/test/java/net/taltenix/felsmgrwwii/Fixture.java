package net.taltenix.felsmgrwwii;

import host.Game;
import net.minecraft.client.KeyMapping;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.taltenix.felsmgrwwii.entity.GunSeatEntity;
import net.taltenix.felsmgrwwii.network.FelsMgrwwiiModVariables;

/** A world with every mod loaded and one player, Dev, at (0.5, 0, 0.5) looking south (+z). */
class Fixture {
	final Game game = Game.start();
	final ServerPlayer player = game.join("Dev");
	final ServerLevel level = game.level("overworld");

	static FelsMgrwwiiModVariables.PlayerVariables vars(Player player) {
		return player.getCapability(FelsMgrwwiiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/** A belt or magazine holding that many rounds. */
	static ItemStack filled(Item item, double bullets) {
		ItemStack stack = new ItemStack(item);
		stack.m_41784_().m_128347_("bullets", bullets);
		return stack;
	}

	/** A seat under the player, which he has mounted with a right click. */
	<T extends GunSeatEntity> T mounted(EntityType<T> type) {
		T seat = game.summon(type, level, 0.5, 0, 0.5);
		game.rightClick(player, seat);
		game.tick();
		return seat;
	}

	/** A press and release of the key on the client, then a tick for the server to act. */
	void press(KeyMapping key) {
		game.key(key, true);
		game.key(key, false);
		game.tick();
	}
}
