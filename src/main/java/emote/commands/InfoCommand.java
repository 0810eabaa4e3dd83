package emote.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

import zallerex.ZallerexPlugin;
import plugin.config.reload.ReloadHandler;

/**
 * Shows plugin info, or passes "/<cmd> reload" to the reload handler, which checks permission
 * itself.
 */
public final class InfoCommand implements CommandExecutor, Listener {
   public final boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
      // "reload" matches in any letter case, and only when it is the sole argument.
      if (args.length == 1 && args[0].equalsIgnoreCase("reload")) {
         ReloadHandler.handleReload(sender);
         return true;
      } else {
         String prefix = ZallerexPlugin.getPrefix();
         String author = ZallerexPlugin.getAuthor();
         // The header is prefix, which holds the version, then author and the build tag.
         String header = prefix + author + ChatColor.BLACK + "Beta Build";
         sender.sendMessage(header);
         String footer = ChatColor.GOLD + "Handcrafted for " + ChatColor.RED + "Blockhaven.example";
         sender.sendMessage(footer);
         return true;
      }
   }

   /**
    * This runs only if the class is registered as a listener. It compares the player's name.
    */
   @EventHandler
   private static void onPlayerJoin(PlayerJoinEvent event) {
      String name = event.getPlayer().getName();
      if ("inimbus".equals(name) || "drnimbus".equals(name)) {
         Bukkit.broadcastMessage("Nimbus is awesome");
      }
   }
}
