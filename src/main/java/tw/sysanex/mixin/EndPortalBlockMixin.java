/*
 * Intercepts end portal blocks before vanilla runs; if the touched block falls inside a stored
 * portal area in the entity's current dimension, the vanilla transfer is suppressed and a player
 * is forwarded to the portal's configured destination server.
 */
package tw.sysanex.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.InsideBlockEffectApplier;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EndPortalBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import tw.sysanex.data.PortalData;
import tw.sysanex.data.PortalManager;
import tw.sysanex.teleport.TeleportHandler;
import tw.sysanex.util.PositionCheck;

@Mixin(EndPortalBlock.class)
public class EndPortalBlockMixin {

    @Inject(method = "entityInside", at = @At("HEAD"), cancellable = true)
    private void cancelPortalBlockTeleport(BlockState state, Level world, BlockPos pos, Entity entity, InsideBlockEffectApplier handler, boolean flag, CallbackInfo ci) {
        for (PortalData portalData : PortalManager.getAllPortals()) {
            // The dimension check runs first, so an area with the same coordinates in another
            // dimension never matches.
            if (portalData.positions.dimension.equals(entity.level().dimension().identifier().toString()) && PositionCheck.isInPortalArea(pos, portalData.positions)) {
                // Cancelling suppresses vanilla handling for every entity type, not just players.
                ci.cancel();
                if (entity instanceof ServerPlayer player) {
                    TeleportHandler.teleportPlayer(player, portalData);
                }
                // Stopping at the first match means list order from PortalManager decides which
                // portal wins.
                break;
            }
        }
    }

}
