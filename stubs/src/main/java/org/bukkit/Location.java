// Stand-in for the Bukkit server API, not the real server: a place in a world.
package org.bukkit;

public final class Location {
    private final World world;
    private final double x;
    private double y;
    private final double z;

    public Location(World world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public World getWorld() {
        return world;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public void setY(double y) {
        this.y = y;
    }

    public double getZ() {
        return z;
    }

    /**
     * This stub ignores the worlds, whereas Bukkit throws IllegalArgumentException when they
     * differ.
     */
    public double distance(Location other) {
        return Math.sqrt((x - other.x) * (x - other.x) + (y - other.y) * (y - other.y) + (z - other.z) * (z - other.z));
    }

    @Override
    public String toString() {
        return x + ", " + y + ", " + z;
    }
}
