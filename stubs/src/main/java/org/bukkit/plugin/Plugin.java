// Stand-in for the Bukkit server API, not the real server: a plug-in.
package org.bukkit.plugin;

public interface Plugin {
}
