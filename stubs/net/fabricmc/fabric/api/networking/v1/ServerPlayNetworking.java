// Stand-in for Fabric API.
package net.fabricmc.fabric.api.networking.v1;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

public class ServerPlayNetworking {
    public static void send(ServerPlayer player, CustomPacketPayload payload) {
        // Encodes the payload straight into the player's byte buffer, unlike Fabric API, which
        // sends a packet over the network.
        PayloadTypeRegistry.playS2C().get(payload.type()).accept(player.connection(), payload);
    }
}
