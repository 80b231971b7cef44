/*
 * Handles a player right-clicking an entity with the wrench in the main hand while the wrench is
 * off cooldown. It only acts on targets tagged fels_mgrwwii:mgs. Without sneaking, it heals a
 * target whose health is above 1 by 15, puts the wrench on cooldown and plays a wrench sound.
 * While sneaking, it shows the target's health in the action bar instead.
 */
package net.taltenix.felsmgrwwii.procedures;

import java.text.DecimalFormat;

import javax.annotation.Nullable;

import net.taltenix.felsmgrwwii.init.FelsMgrwwiiModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class WrechActionProcedure {
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// Each interact event carries a hand; events for any hand other than the one from m_7655_
		// are dropped, so one click is handled once.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		// The block position's integer coordinates become x, y, z, and are used only to place the
		// sound.
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getTarget(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// A non-living source yields the empty stack, which never matches the wrench.
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == FelsMgrwwiiModItems.WRENCH.get()
				&& !(sourceentity instanceof Player _plr ? _plr.m_36335_().m_41519_((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()) : false)) {
			if (!sourceentity.m_6144_()) {
				// A non-living target reads as -1 and fails the above-1 check, so it is never
				// healed.
				if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("fels_mgrwwii:mgs")))
						&& (entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21223_() : -1) > 1) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21223_() : -1) + 15);
					if (sourceentity instanceof Player _player)
						_player.m_36335_().m_41524_((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 100);
					if (world instanceof Level _level)
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fels_mgrwwii:wrench")), SoundSource.NEUTRAL, 1, 1);
				}
			} else if (sourceentity.m_6144_()) {
				// The health is formatted with ##.##, so 12.5 shows as "HP: 12.5" and 20.0 as "HP:
				// 20".
				if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("fels_mgrwwii:mgs"))) && sourceentity instanceof Player _player
						&& !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("HP: " + new DecimalFormat("##.##").format(entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)), true);
			}
		}
	}
}
