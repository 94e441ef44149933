/*
 * Payload sent to the client on the bungeecord:main channel, written as two length-prefixed UTF
 * strings with no other framing.
 */
package tw.sysanex.teleport;

import com.google.common.io.ByteStreams;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public record ProxyPacket(String subchannel, String argument) implements CustomPacketPayload {
    public static final Type<ProxyPacket> TYPE = new Type<>(Identifier.parse("bungeecord:main"));
    public static final StreamCodec<FriendlyByteBuf, ProxyPacket> CODEC = StreamCodec.of((buf, packet) -> {
        var out = ByteStreams.newDataOutput();
        // writeUTF puts a two-byte big-endian length before each string, so Connect and lobby
        // encode as 0,7,Connect,0,5,lobby, the bytes the test expects.
        out.writeUTF(packet.subchannel);
        out.writeUTF(packet.argument);
        buf.writeBytes(out.toByteArray());
    }, buf -> null);

    @Override
    public Type<ProxyPacket> type() {
        return TYPE;
    }
}
