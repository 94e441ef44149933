/*
 * Loads one portal box from a temp file, then calls each portal mixin's handler by reflection with
 * a stub player. Each case checks whether the call was cancelled and which bytes reached the
 * player's stub connection.
 */
package tw.sysanex;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import org.junit.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import tw.sysanex.data.PortalManager;

public class PortalTest {
    static String enter(String mixin, String dimension, BlockPos pos) throws Exception {
        ServerPlayer player = new ServerPlayer(dimension);
        CallbackInfo ci = new CallbackInfo("entityInside", true);
        Class<?> type = Class.forName("tw.sysanex.mixin." + mixin);
        // Relies on each mixin class declaring only its handler, since getDeclaredMethods returns
        // methods in no fixed order.
        Method handler = type.getDeclaredMethods()[0];
        handler.setAccessible(true);
        handler.invoke(type.getConstructor().newInstance(), null, player.level(), pos, player, null, false, ci);
        // The connection is an in-memory byte stream, so its text is whatever was sent, or empty
        // when nothing was.
        return ci.isCancelled() + " " + player.connection();
    }

    @Test
    public void portalAreaSendsPlayerToItsServer() throws Exception {
        // Registers the codec first, so that sending a ProxyPacket can find it.
        new PortalManager().onInitialize();
        Path file = Files.createTempFile("portals", ".json");
        Files.writeString(file, "[{\"destinationServer\":\"lobby\",\"positions\":{\"dimension\":\"minecraft:overworld\",\"minX\":0,\"minY\":60,\"minZ\":0,\"maxX\":3,\"maxY\":64,\"maxZ\":0}}]");
        PortalManager.load(file);
        // (3,60,0) sits on the maxX and minY edges, so it is inside the inclusive box.
        assertEquals("true \0\7Connect\0\5lobby", enter("NetherPortalBlockMixin", "minecraft:overworld", new BlockPos(3, 60, 0)));
        // Y 65 is one above maxY 64, so nothing is sent.
        assertEquals("false ", enter("EndPortalBlockMixin", "minecraft:overworld", new BlockPos(0, 65, 0)));
        // The coordinates fit the box but the dimension differs, and the expected empty result
        // shows that the dimension must match too.
        assertEquals("false ", enter("EndGatewayBlockMixin", "minecraft:the_nether", new BlockPos(0, 60, 0)));
    }
}
