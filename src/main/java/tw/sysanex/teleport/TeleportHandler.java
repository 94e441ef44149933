/*
 * Hands a player to another server by sending a Connect payload carrying the portal's destination
 * server name, rather than moving them in-world.
 */
package tw.sysanex.teleport;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.server.level.ServerPlayer;

import tw.sysanex.data.PortalData;

public class TeleportHandler {
    public static void teleportPlayer(ServerPlayer player, PortalData portalData) {
        // 透過代理伺服器的 Connect 訊息將玩家轉送至目標伺服器
        ServerPlayNetworking.send(player, new ProxyPacket("Connect", portalData.destinationServer));
    }
}
