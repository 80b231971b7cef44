// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class: only the members this project calls.
package net.minecraft.world.damagesource;

public record DamageType(String f_268677_, float f_268622_) {
}
