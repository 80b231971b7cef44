/*
 * Handles a player using a BREDA_BELT on a FiatSeatEntity. A plain use loads the belt's "bullets"
 * into the seat's DATA_ammo and closes it, while a use under m_6144_ toggles DATA_is_closed. The
 * Forge listener filters by hand and hands the target over as entity and the player as
 * sourceentity. The private execute does the work and is shared with a public overload that takes
 * no event. All seat state lives in the seat's synched data, and each change plays a sound at the
 * event position.
 */
package net.taltenix.felsmgrwwii.procedures;

import javax.annotation.Nullable;

import net.taltenix.felsmgrwwii.entity.FiatSeatEntity;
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
public class Reload2Procedure {
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// Proceeds only when the event's hand matches m_7655_ of the interacting entity, so one
		// interaction runs the logic once rather than once per hand.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getTarget(), event.getEntity());
	}

	/**
	 * Entry point for callers that have no event; it forwards to the private overload with a null
	 * event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Everything below needs both a FiatSeatEntity target and a BREDA_BELT in the source's
		// m_21205_ stack; a source that is not a LivingEntity is checked against
		// ItemStack.f_41583_ instead.
		if (entity instanceof FiatSeatEntity && (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == FelsMgrwwiiModItems.BREDA_BELT.get()) {
			if (!sourceentity.m_6144_()) {
				// Loading needs an open seat and a belt whose "bullets" value is above zero;
				// otherwise a plain use does nothing.
				if (!(entity instanceof FiatSeatEntity _datEntL4 && _datEntL4.m_20088_().m_135370_(FiatSeatEntity.DATA_is_closed)) && (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("bullets") > 0) {
					// The belt's bullets are added to the current ammo and the sum is cast to int:
					// DATA_ammo 20 plus 50.0 bullets gives 70. This read must come before the
					// m_41774_(1) call on the same stack.
					if (entity instanceof FiatSeatEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(FiatSeatEntity.DATA_ammo,
								(int) ((entity instanceof FiatSeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(FiatSeatEntity.DATA_ammo) : 0) + (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("bullets")));
					if (world instanceof Level _level)
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fels_mgrwwii:belt")), SoundSource.NEUTRAL, 1, 1);
					(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41774_(1);
					// Loading always leaves the seat closed, so a second plain use fails the open
					// check above until the seat is opened again.
					if (entity instanceof FiatSeatEntity _datEntSetL)
						_datEntSetL.m_20088_().m_135381_(FiatSeatEntity.DATA_is_closed, true);
					if (world instanceof Level _level)
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fels_mgrwwii:f_revelli35_close")), SoundSource.NEUTRAL, 1, 1);
				}
			} else {
				// Under m_6144_ the use only flips DATA_is_closed, with the matching open or close
				// sound, and ammo is untouched.
				if (sourceentity.m_6144_()) {
					if (entity instanceof FiatSeatEntity _datEntL17 && _datEntL17.m_20088_().m_135370_(FiatSeatEntity.DATA_is_closed)) {
						if (entity instanceof FiatSeatEntity _datEntSetL)
							_datEntSetL.m_20088_().m_135381_(FiatSeatEntity.DATA_is_closed, false);
						if (world instanceof Level _level)
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fels_mgrwwii:f_revelli35_open")), SoundSource.NEUTRAL, 1, 1);
					} else if (!(entity instanceof FiatSeatEntity _datEntL20 && _datEntL20.m_20088_().m_135370_(FiatSeatEntity.DATA_is_closed))) {
						if (entity instanceof FiatSeatEntity _datEntSetL)
							_datEntSetL.m_20088_().m_135381_(FiatSeatEntity.DATA_is_closed, true);
						if (world instanceof Level _level)
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fels_mgrwwii:f_revelli35_close")), SoundSource.NEUTRAL, 1, 1);
					}
				}
			}
		}
	}
}
