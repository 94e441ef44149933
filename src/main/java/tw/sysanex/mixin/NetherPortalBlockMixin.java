/*
 * Takes over nether portal blocks that lie inside stored portal areas: the hook runs at the start
 * of entityInside, finds the first stored portal whose dimension and area contain the block,
 * cancels vanilla handling, and for players sends a server transfer request naming that portal's
 * destination.
 */
package tw.sysanex.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.InsideBlockEffectApplier;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.NetherPortalBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import tw.sysanex.data.PortalData;
import tw.sysanex.data.PortalManager;
import tw.sysanex.teleport.TeleportHandler;
import tw.sysanex.util.PositionCheck;

@Mixin(NetherPortalBlock.class)
public class NetherPortalBlockMixin {

    @Inject(method = "entityInside", at = @At("HEAD"), cancellable = true)
    private void cancelPortalBlockTeleport(BlockState state, Level world, BlockPos pos, Entity entity, InsideBlockEffectApplier handler, boolean flag, CallbackInfo ci) {
        // 檢查是否在需要禁止傳送的區域
        for (PortalData portalData : PortalManager.getAllPortals()) {
            // Both the dimension string and the area check must pass; blocks outside every stored
            // area keep vanilla nether travel.
            if (portalData.positions.dimension.equals(entity.level().dimension().identifier().toString()) && PositionCheck.isInPortalArea(pos, portalData.positions)) {
                // 如果實體在禁止傳送區域內，則取消傳送
                ci.cancel();
                // Other entities get no replacement action, so they stop using this portal
                // entirely.
                if (entity instanceof ServerPlayer player) {
                    TeleportHandler.teleportPlayer(player, portalData);
                }
                // Ends the scan so a player is transferred at most once per call.
                break;
            }
        }
    }

}
