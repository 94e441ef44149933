/*
 * Checks a block position against a portal box, inclusive on every axis, so x=3 matches a box with
 * maxX 3; the dimension is not compared here.
 */
package tw.sysanex.util;

import net.minecraft.core.BlockPos;

import tw.sysanex.data.PortalData;

public class PositionCheck {
    public static boolean isInPortalArea(BlockPos pos, PortalData.Positions area) {
        return pos.getX() >= area.minX && pos.getX() <= area.maxX
                && pos.getY() >= area.minY && pos.getY() <= area.maxY
                && pos.getZ() >= area.minZ && pos.getZ() <= area.maxZ;
    }
}
