// Stand-in for Minecraft.
package net.minecraft.server.level;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public record ServerPlayer(Level level, FriendlyByteBuf connection) implements Entity {
    /**
     * Built from a dimension name alone, and connection() is a byte buffer that collects sent
     * payloads, unlike Minecraft's network handler.
     */
    public ServerPlayer(String dimension) {
        this(new Level(new ResourceKey<>(Identifier.parse(dimension))), new FriendlyByteBuf());
    }
}
