// Stand-in for the Bukkit server API, not the real server: a command.
package org.bukkit.command;

public class Command {
}
