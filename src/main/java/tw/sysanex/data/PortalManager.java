/*
 * Registers the proxy payload codec at mod start-up, then adds the portals from
 * config/portals.json to one static list that every caller shares. Registration must come before
 * anything sends a ProxyPacket, because sending looks the codec up by payload type. A missing file
 * leaves the list unchanged.
 */
package tw.sysanex.data;

import com.google.gson.Gson;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;

import tw.sysanex.teleport.ProxyPacket;

public class PortalManager implements ModInitializer {
    private static final List<PortalData> portals = new ArrayList<>();

    public static List<PortalData> getAllPortals() {
        // Returns the live list itself, so a caller's changes affect every later lookup.
        return portals;
    }

    public static void load(Path file) {
        if (!Files.exists(file)) {
            return;
        }
        try {
            // Appends, so loading the same file twice keeps duplicate portals.
            portals.addAll(List.of(new Gson().fromJson(Files.readString(file), PortalData[].class)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void onInitialize() {
        PayloadTypeRegistry.playS2C().register(ProxyPacket.TYPE, ProxyPacket.CODEC);
        load(Path.of("config", "portals.json"));
    }
}
