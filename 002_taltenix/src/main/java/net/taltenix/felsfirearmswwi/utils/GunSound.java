/*
 * Holds one timed sound cue for a gun: a phase label, the sound found once in the built-in sound
 * registry when the cue is built, the tick it plays on, and its volume and pitch.
 */
package net.taltenix.felsfirearmswwi.utils;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public class GunSound {
    public final String phase;
    public final SoundEvent sound;
    public final int triggerTick;
    public final float volume, pitch;

    public GunSound(String phase, String soundRegistryName, int triggerTick, float volume, float pitch) {
        this.phase = phase;
        // The name must be a valid resource location string, or the constructor throws. The lookup
        // runs here, so reading the sound field later costs nothing.
        this.sound = BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation(soundRegistryName));
        this.triggerTick = triggerTick;
        this.volume = volume;
        this.pitch = pitch;
    }
}
