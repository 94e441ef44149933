/*
 * Gson fills these fields by name from one portals.json entry; the six bounds are inclusive.
 */
package tw.sysanex.data;

public class PortalData {
    public String destinationServer;
    public Positions positions;

    public static class Positions {
        public String dimension;
        public int minX, minY, minZ, maxX, maxY, maxZ;
    }
}
