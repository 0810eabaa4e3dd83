// Stand-in for the Bukkit server API, not the real server: a world that prints the effects played in it.
package org.bukkit;

public final class World {
    private final String name;

    public World(String name) {
        this.name = name;
    }

    public void playEffect(Location location, Effect effect, int data) {
        System.out.println("[" + name + "] effect " + effect + " at " + location);
    }
}
