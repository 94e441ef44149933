// Stand-in for Minecraft.
package net.minecraft.world.level;

import net.minecraft.resources.ResourceKey;

/**
 * A record holding only a dimension key, unlike Minecraft's abstract Level class.
 */
public record Level(ResourceKey<Level> dimension) {
}
