/*
 * Loads a LewisSeatEntity when a player holding LEWIS_MAG right-clicks it. onRightClickEntity
 * keeps one hand's event and passes the clicked target and the player on to the private execute,
 * which the public overload also reaches with a null event. A load raises DATA_ammo by the
 * magazine's bullets tag, takes one item from the held stack and plays lewis_reload; the seat has
 * no closed flag to check or set.
 */
package net.taltenix.felsmgrwwii.procedures;

import javax.annotation.Nullable;

import net.taltenix.felsmgrwwii.entity.LewisSeatEntity;
import net.taltenix.felsmgrwwii.init.FelsMgrwwiiModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class Reload7Procedure {
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// Only the event whose hand equals m_7655_ of the player is handled; the other hand's
		// event returns here.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getTarget(), event.getEntity());
	}

	/**
	 * The same logic without an event, for callers that already hold the seat and the player.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	/**
	 * The seat's current DATA_ammo is never checked, so repeated clicks keep adding: from 0, two
	 * magazines of 47.0 leave 94.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// A null seat or player ends the call without any change.
		if (entity == null || sourceentity == null)
			return;
		// Acts only on a LewisSeatEntity when m_21205_ of the source holds LEWIS_MAG.
		if (entity instanceof LewisSeatEntity && (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == FelsMgrwwiiModItems.LEWIS_MAG.get()) {
			// The gun has no cover: loading needs only a positive bullets tag and no sneaking.
			if (!sourceentity.m_6144_() && (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("bullets") > 0) {
				// The double sum is truncated to int. The tag is read before m_41774_(1) runs on
				// the stack.
				if (entity instanceof LewisSeatEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(LewisSeatEntity.DATA_ammo,
							(int) ((entity instanceof LewisSeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(LewisSeatEntity.DATA_ammo) : 0) + (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("bullets")));
				(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41774_(1);
				// The sound needs a Level; with any other LevelAccessor the ammo and the stack
				// still change, with no sound.
				if (world instanceof Level _level)
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fels_mgrwwii:lewis_reload")), SoundSource.NEUTRAL, 1, 1);
			}
		}
	}
}
