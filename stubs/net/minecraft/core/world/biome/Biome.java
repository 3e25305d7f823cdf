// Stand-in for the host game's Biome: a named biome.
package net.minecraft.core.world.biome;

public record Biome(String name) {
}
