// Stand-in for the Bukkit server API, not the real server: the effects the plug-in plays.
package org.bukkit;

public enum Effect {
    HEART, VILLAGER_THUNDERCLOUD, POTION_SWIRL
}
