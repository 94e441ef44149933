/*
 * Stops end gateways from teleporting inside registered portal areas: when an entity touches a
 * gateway block at a position inside any stored portal of the same dimension, vanilla handling is
 * skipped and players are sent to that portal's destination server.
 */
package tw.sysanex.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.InsideBlockEffectApplier;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EndGatewayBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import tw.sysanex.data.PortalData;
import tw.sysanex.data.PortalManager;
import tw.sysanex.teleport.TeleportHandler;
import tw.sysanex.util.PositionCheck;

@Mixin(EndGatewayBlock.class)
public class EndGatewayBlockMixin {

    @Inject(method = "entityInside", at = @At("HEAD"), cancellable = true)
    private void cancelPortalBlockTeleport(BlockState state, Level world, BlockPos pos, Entity entity, InsideBlockEffectApplier handler, boolean flag, CallbackInfo ci) {
        for (PortalData portalData : PortalManager.getAllPortals()) {
            // Dimensions are compared as strings, so the stored dimension must equal the level
            // identifier's string form exactly.
            if (portalData.positions.dimension.equals(entity.level().dimension().identifier().toString()) && PositionCheck.isInPortalArea(pos, portalData.positions)) {
                // Cancelling at HEAD skips the whole vanilla method, so non-player entities in the
                // area simply stay put.
                ci.cancel();
                if (entity instanceof ServerPlayer player) {
                    TeleportHandler.teleportPlayer(player, portalData);
                }
                // Only the first matching portal acts, even if areas overlap.
                break;
            }
        }
    }

}
