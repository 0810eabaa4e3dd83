// Stand-in for the Bukkit server API, not the real server: static access to the running server.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public final class Bukkit {
    static Server server;

    public static Server getServer() {
        return server;
    }

    public static ConsoleCommandSender getConsoleSender() {
        return server.console;
    }

    public static Collection<Player> getOnlinePlayers() {
        return server.players;
    }

    /**
     * This stub matches the exact name ignoring case; the Bukkit server also accepts a name
     * prefix.
     */
    public static Player getPlayer(String name) {
        return server.players.stream().filter(player -> player.getName().equalsIgnoreCase(name)).findFirst().orElse(null);
    }

    public static void broadcastMessage(String message) {
        server.players.forEach(player -> player.sendMessage(message));
        server.console.sendMessage(message);
    }
}
