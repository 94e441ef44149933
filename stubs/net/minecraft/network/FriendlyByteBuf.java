// Stand-in for Minecraft.
package net.minecraft.network;

import java.io.ByteArrayOutputStream;

/**
 * A plain in-memory byte array here, unlike Minecraft's, which wraps a Netty buffer.
 */
public class FriendlyByteBuf extends ByteArrayOutputStream {
}
