// Stand-in for Minecraft.
package net.minecraft.resources;

public record Identifier(String id) {
    public static Identifier parse(String id) {
        // Any string is accepted here, unlike Minecraft, which splits namespace and path and
        // throws on invalid characters.
        return new Identifier(id);
    }

    @Override
    public String toString() {
        return id;
    }
}
