// Stand-in for Fabric API.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import net.minecraft.network.codec.StreamCodec;

public class PayloadTypeRegistry extends HashMap<Object, StreamCodec> {
    private static final PayloadTypeRegistry PLAY_S2C = new PayloadTypeRegistry();

    public static PayloadTypeRegistry playS2C() {
        return PLAY_S2C;
    }

    public void register(Object type, StreamCodec codec) {
        // Registering a type twice silently replaces its codec here, unlike Fabric API, which
        // throws.
        put(type, codec);
    }
}
