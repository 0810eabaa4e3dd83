// Stand-in for the Bukkit server, not the real server: a console host that loads a built plug-in,
// enables it and reads lines from standard input as the players' and the console's input:
//   join NAME WORLD X Y Z [PERMISSION ...]   a player joins there; "*" grants every permission
//   NAME /command args...                    that player, or "console", runs the command
//   tick N                                   the server advances N ticks
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class ConsoleServer {
    private final Server server = new Server();
    private final Map<String, World> worlds = new HashMap<>();
    private final JavaPlugin plugin;

    /**
     * Reads plugin.yml through the loader, creates the plug-in's main class, gives it the data folder
     * named after it under pluginsFolder, and enables it.
     */
    @SuppressWarnings("unchecked")
    public ConsoleServer(File pluginsFolder, ClassLoader loader) throws Exception {
        Bukkit.server = server;
        Map<String, Object> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(new File(pluginsFolder, (String) description.get("name")), ((Map<String, Object>) description.get("commands")).keySet());
        plugin.onEnable();
    }

    public void handle(String line) {
        String[] words = line.trim().split("\\s+");
        if (words[0].equals("join") && words.length >= 6) {
            World world = worlds.computeIfAbsent(words[2], World::new);
            Location location = new Location(world, Double.parseDouble(words[3]), Double.parseDouble(words[4]), Double.parseDouble(words[5]));
            Player player = new Player(words[1], location, Arrays.asList(words).subList(6, words.length));
            server.players.add(player);
            server.getPluginManager().callEvent(new PlayerJoinEvent(player));
        } else if (words[0].equals("tick") && words.length == 2) {
            server.getScheduler().advance(Long.parseLong(words[1]));
        } else if (!line.trim().isEmpty()) {
            CommandSender sender = words[0].equals("console") ? server.console : Bukkit.getPlayer(words[0]);
            String label = words.length > 1 && words[1].startsWith("/") ? words[1].substring(1) : "";
            PluginCommand command = plugin.getCommand(label);
            if (sender == null || command == null) {
                System.out.println("[console] Unknown line: " + line);
            } else {
                command.execute(sender, label, Arrays.copyOfRange(words, 2, words.length));
            }
        }
    }

    public void disable() {
        plugin.onDisable();
    }

    /**
     * Runs the plug-in jar named by the first argument with plugins/ under the current directory.
     */
    public static void main(String[] args) throws Exception {
        ClassLoader loader = new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, ConsoleServer.class.getClassLoader());
        ConsoleServer host = new ConsoleServer(new File("plugins"), loader);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            host.handle(line);
        }
        host.disable();
    }
}
