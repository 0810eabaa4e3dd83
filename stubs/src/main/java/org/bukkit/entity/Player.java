// Stand-in for the Bukkit server API, not the real server: a player, who prints what is sent to them.
package org.bukkit.entity;

import java.util.Collection;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;

public class Player extends Entity implements CommandSender {
    private final String name;
    private final Collection<String> permissions;
    private double health = 20.0;

    /**
     * The permission "*" grants every permission.
     */
    public Player(String name, Location location, Collection<String> permissions) {
        super(location);
        this.name = name;
        this.permissions = permissions;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return name;
    }

    /**
     * This stub treats "*" as granting everything, which Bukkit's own permission check does not.
     */
    public boolean hasPermission(String permission) {
        return permissions.contains("*") || permissions.contains(permission);
    }

    @Override
    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }

    /**
     * This stub only prints the effect; nothing is applied or kept.
     */
    public void addPotionEffect(PotionEffect effect) {
        System.out.println("[" + name + "] potion effect " + effect);
    }

    public double getHealth() {
        return health;
    }

    public void setHealth(double health) {
        this.health = health;
    }
}
