/*
 * Runs a configuration reload on behalf of a command sender. handleReload stores the sender in a
 * static field and then checks rights, and performReload or denyReload reply to that stored
 * sender. The console is allowed without a permission check, while players need zallerex.reload.
 * Because the sender is static state, handleReload must store it before the other methods run.
 */
package plugin.config.reload;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import zallerex.ZallerexPlugin;

public final class ReloadHandler {
   private static CommandSender sender;
   private static boolean isPlayer;
   private static boolean reloadAllowed;

   public static void handleReload(CommandSender commandSender) {
      ReloadHandler.sender = commandSender;
      ReloadHandler.reloadIfPermitted();
   }

   private static void reloadIfPermitted() {
      ReloadHandler.isPlayer = false;
      if (ReloadHandler.sender instanceof Player) {
         ReloadHandler.isPlayer = true;
      }

      // the console may always reload
      if (!ReloadHandler.isPlayer) {
         ReloadHandler.performReload();
      } else {
         // Players need zallerex.reload. Without it they get the refusal message instead.
         Player player = (Player)ReloadHandler.sender;
         boolean allowed = player.hasPermission("zallerex.reload");
         if (allowed) {
            ReloadHandler.performReload();
         } else {
            ReloadHandler.denyReload();
         }
      }
   }

   private static void performReload() {
      String prefix = ZallerexPlugin.getPrefix();
      ReloadHandler.sender.sendMessage(prefix + "Reloading Config...");
      // The two notices bracket reloadSettings, so if it throws, the sender sees "Reloading
      // Config..." without "Config reloaded".
      ZallerexPlugin.reloadSettings();
      ReloadHandler.sender.sendMessage(prefix + "Config reloaded");
   }

   private static void denyReload() {
      String prefix = ZallerexPlugin.getPrefix();
      ReloadHandler.sender.sendMessage(prefix + "You're not allowed to do this!");
   }
}
