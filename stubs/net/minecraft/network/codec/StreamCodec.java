// Stand-in for Minecraft.
package net.minecraft.network.codec;

import java.util.function.BiConsumer;
import java.util.function.Function;

public interface StreamCodec<B, V> extends BiConsumer<B, V> {
    static <B, V> StreamCodec<B, V> of(StreamCodec<B, V> encoder, Function<B, V> decoder) {
        // The decoder is ignored and the encoder itself becomes the codec, unlike Minecraft, which
        // keeps both.
        return encoder;
    }
}
