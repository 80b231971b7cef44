/*
 * Declares 36 sound events in a deferred registry under the fels_mgrwwii namespace, one
 * RegistryObject per sound. Each supplier passes a ResourceLocation, whose path repeats the
 * registry name, to SoundEvent.m_262824_ to build the SoundEvent. The suppliers run only when the
 * registry is filled, so calling get() on any field before then fails.
 */
package net.taltenix.felsmgrwwii.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class FelsMgrwwiiModSounds {
	/**
	 * All entries below share this registry and namespace. Each id must be unique here. Adding a
	 * sound takes one more register call that uses the same string twice, once as the id and once
	 * as the ResourceLocation path.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "fels_mgrwwii");
	/**
	 * BELT through WRENCH carry no shared name prefix. From M2_SHOOT on, entries come in groups
	 * that share a prefix.
	 */
	public static final RegistryObject<SoundEvent> BELT = REGISTRY.register("belt", () -> SoundEvent.m_262824_(new ResourceLocation("fels_mgrwwii", "belt")));
	public static final RegistryObject<SoundEvent> EMPTY_GUN = REGISTRY.register("empty_gun", () -> SoundEvent.m_262824_(new ResourceLocation("fels_mgrwwii", "empty_gun")));
	public static final RegistryObject<SoundEvent> BULLET_RIC = REGISTRY.register("bullet_ric", () -> SoundEvent.m_262824_(new ResourceLocation("fels_mgrwwii", "bullet_ric")));
	public static final RegistryObject<SoundEvent> MG_HIT = REGISTRY.register("mg_hit", () -> SoundEvent.m_262824_(new ResourceLocation("fels_mgrwwii", "mg_hit")));
	public static final RegistryObject<SoundEvent> STEAM = REGISTRY.register("steam", () -> SoundEvent.m_262824_(new ResourceLocation("fels_mgrwwii", "steam")));
	public static final RegistryObject<SoundEvent> BULLET_INSERT = REGISTRY.register("bullet_insert", () -> SoundEvent.m_262824_(new ResourceLocation("fels_mgrwwii", "bullet_insert")));
	public static final RegistryObject<SoundEvent> WRENCH = REGISTRY.register("wrench", () -> SoundEvent.m_262824_(new ResourceLocation("fels_mgrwwii", "wrench")));
	/**
	 * The M2 group has only SHOOT and BOLT. The OPEN and CLOSE entries that follow carry no
	 * prefix.
	 */
	public static final RegistryObject<SoundEvent> M2_SHOOT = REGISTRY.register("m2_shoot", () -> SoundEvent.m_262824_(new ResourceLocation("fels_mgrwwii", "m2_shoot")));
	public static final RegistryObject<SoundEvent> OPEN = REGISTRY.register("open", () -> SoundEvent.m_262824_(new ResourceLocation("fels_mgrwwii", "open")));
	public static final RegistryObject<SoundEvent> CLOSE = REGISTRY.register("close", () -> SoundEvent.m_262824_(new ResourceLocation("fels_mgrwwii", "close")));
	/**
	 * Renaming an entry means editing both strings on the line. The id and the path are written
	 * out separately, so nothing keeps them in step.
	 */
	public static final RegistryObject<SoundEvent> M2_BOLT = REGISTRY.register("m2_bolt", () -> SoundEvent.m_262824_(new ResourceLocation("fels_mgrwwii", "m2_bolt")));
	/**
	 * DSHK has the full SHOOT, OPEN, CLOSE and BOLT set. DS39, F_REVELLI35 and MG34 below follow
	 * the same four-entry pattern.
	 */
	public static final RegistryObject<SoundEvent> DSHK_SHOOT = REGISTRY.register("dshk_shoot", () -> SoundEvent.m_262824_(new ResourceLocation("fels_mgrwwii", "dshk_shoot")));
	public static final RegistryObject<SoundEvent> DSHK_OPEN = REGISTRY.register("dshk_open", () -> SoundEvent.m_262824_(new ResourceLocation("fels_mgrwwii", "dshk_open")));
	public static final RegistryObject<SoundEvent> DSHK_CLOSE = REGISTRY.register("dshk_close", () -> SoundEvent.m_262824_(new ResourceLocation("fels_mgrwwii", "dshk_close")));
	public static final RegistryObject<SoundEvent> DSHK_BOLT = REGISTRY.register("dshk_bolt", () -> SoundEvent.m_262824_(new ResourceLocation("fels_mgrwwii", "dshk_bolt")));
	/**
	 * TYPE92 has SHOOT, BOLT and a MISC entry, with no OPEN or CLOSE.
	 */
	public static final RegistryObject<SoundEvent> TYPE92_SHOOT = REGISTRY.register("type92_shoot", () -> SoundEvent.m_262824_(new ResourceLocation("fels_mgrwwii", "type92_shoot")));
	public static final RegistryObject<SoundEvent> TYPE92_BOLT = REGISTRY.register("type92_bolt", () -> SoundEvent.m_262824_(new ResourceLocation("fels_mgrwwii", "type92_bolt")));
	public static final RegistryObject<SoundEvent> TYPE92_MISC = REGISTRY.register("type92_misc", () -> SoundEvent.m_262824_(new ResourceLocation("fels_mgrwwii", "type92_misc")));
	/**
	 * LEWIS has SHOOT, RELOAD and BOLT, with RELOAD in place of OPEN and CLOSE.
	 */
	public static final RegistryObject<SoundEvent> LEWIS_SHOOT = REGISTRY.register("lewis_shoot", () -> SoundEvent.m_262824_(new ResourceLocation("fels_mgrwwii", "lewis_shoot")));
	public static final RegistryObject<SoundEvent> LEWIS_RELOAD = REGISTRY.register("lewis_reload", () -> SoundEvent.m_262824_(new ResourceLocation("fels_mgrwwii", "lewis_reload")));
	public static final RegistryObject<SoundEvent> LEWIS_BOLT = REGISTRY.register("lewis_bolt", () -> SoundEvent.m_262824_(new ResourceLocation("fels_mgrwwii", "lewis_bolt")));
	public static final RegistryObject<SoundEvent> DS39_SHOOT = REGISTRY.register("ds39_shoot", () -> SoundEvent.m_262824_(new ResourceLocation("fels_mgrwwii", "ds39_shoot")));
	public static final RegistryObject<SoundEvent> DS39_OPEN = REGISTRY.register("ds39_open", () -> SoundEvent.m_262824_(new ResourceLocation("fels_mgrwwii", "ds39_open")));
	public static final RegistryObject<SoundEvent> DS39_CLOSE = REGISTRY.register("ds39_close", () -> SoundEvent.m_262824_(new ResourceLocation("fels_mgrwwii", "ds39_close")));
	public static final RegistryObject<SoundEvent> DS39_BOLT = REGISTRY.register("ds39_bolt", () -> SoundEvent.m_262824_(new ResourceLocation("fels_mgrwwii", "ds39_bolt")));
	/**
	 * Each field name is the upper-case form of its lower-case string id, so searching for either
	 * form finds the entry.
	 */
	public static final RegistryObject<SoundEvent> F_REVELLI35_SHOOT = REGISTRY.register("f_revelli35_shoot", () -> SoundEvent.m_262824_(new ResourceLocation("fels_mgrwwii", "f_revelli35_shoot")));
	public static final RegistryObject<SoundEvent> F_REVELLI35_OPEN = REGISTRY.register("f_revelli35_open", () -> SoundEvent.m_262824_(new ResourceLocation("fels_mgrwwii", "f_revelli35_open")));
	public static final RegistryObject<SoundEvent> F_REVELLI35_CLOSE = REGISTRY.register("f_revelli35_close", () -> SoundEvent.m_262824_(new ResourceLocation("fels_mgrwwii", "f_revelli35_close")));
	public static final RegistryObject<SoundEvent> F_REVELLI35_BOLT = REGISTRY.register("f_revelli35_bolt", () -> SoundEvent.m_262824_(new ResourceLocation("fels_mgrwwii", "f_revelli35_bolt")));
	/**
	 * The MG34 group ends the four-entry groups. The last group below is shorter.
	 */
	public static final RegistryObject<SoundEvent> MG34_SHOOT = REGISTRY.register("mg34_shoot", () -> SoundEvent.m_262824_(new ResourceLocation("fels_mgrwwii", "mg34_shoot")));
	public static final RegistryObject<SoundEvent> MG34_OPEN = REGISTRY.register("mg34_open", () -> SoundEvent.m_262824_(new ResourceLocation("fels_mgrwwii", "mg34_open")));
	public static final RegistryObject<SoundEvent> MG34_CLOSE = REGISTRY.register("mg34_close", () -> SoundEvent.m_262824_(new ResourceLocation("fels_mgrwwii", "mg34_close")));
	public static final RegistryObject<SoundEvent> MG34_BOLT = REGISTRY.register("mg34_bolt", () -> SoundEvent.m_262824_(new ResourceLocation("fels_mgrwwii", "mg34_bolt")));
	/**
	 * TYPE100 has SHOOT, CLOSE and BOLT but no OPEN entry.
	 */
	public static final RegistryObject<SoundEvent> TYPE100_SHOOT = REGISTRY.register("type100_shoot", () -> SoundEvent.m_262824_(new ResourceLocation("fels_mgrwwii", "type100_shoot")));
	public static final RegistryObject<SoundEvent> TYPE100_CLOSE = REGISTRY.register("type100_close", () -> SoundEvent.m_262824_(new ResourceLocation("fels_mgrwwii", "type100_close")));
	public static final RegistryObject<SoundEvent> TYPE100_BOLT = REGISTRY.register("type100_bolt", () -> SoundEvent.m_262824_(new ResourceLocation("fels_mgrwwii", "type100_bolt")));
}
