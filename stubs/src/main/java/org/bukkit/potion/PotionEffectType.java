// Stand-in for the Bukkit server API, not the real server: the potion effect types the plug-in gives.
package org.bukkit.potion;

public enum PotionEffectType {
    /**
     * Bukkit defines many more types.
     */
    CONFUSION
}
