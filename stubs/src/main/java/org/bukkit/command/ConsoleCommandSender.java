// Stand-in for the Bukkit server API, not the real server: the console, which prints what it is sent.
package org.bukkit.command;

public class ConsoleCommandSender implements CommandSender {
    @Override
    public void sendMessage(String message) {
        System.out.println("[console] " + message);
    }
}
