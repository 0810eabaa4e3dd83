// Stand-in for the Bukkit server API, not the real server: something placed in a world.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;

public class Entity {
    private final Location location;

    public Entity(Location location) {
        this.location = location;
    }

    public World getWorld() {
        return location.getWorld();
    }

    public Location getLocation() {
        return new Location(location.getWorld(), location.getX(), location.getY(), location.getZ());
    }

    /**
     * The other online players of the same world whose place is at most x, y and z blocks away along each axis.
     */
    public List<Entity> getNearbyEntities(double x, double y, double z) {
        List<Entity> nearby = new ArrayList<>();
        for (Player other : Bukkit.getOnlinePlayers()) {
            Location at = other.getLocation();
            // This checks players' positions only, while Bukkit tests the bounding boxes of all
            // entities.
            if (other != this && at.getWorld() == getWorld() && Math.abs(at.getX() - location.getX()) <= x
                    && Math.abs(at.getY() - location.getY()) <= y && Math.abs(at.getZ() - location.getZ()) <= z) {
                nearby.add(other);
            }
        }
        return nearby;
    }
}
