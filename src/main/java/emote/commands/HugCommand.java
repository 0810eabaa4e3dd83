/*
 * Handles /hug <username> for a player with permission. The named online target receives the hug
 * message with the executor's display name, and the executor receives a confirmation with the
 * target's display name. When both stand in the same world within 16 blocks, a heart effect is
 * played two blocks above each of them. A name that matches no online player ends in the catch
 * block, which reports that name as not found.
 */
package emote.commands;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import zallerex.ZallerexPlugin;

public final class HugCommand implements CommandExecutor {
   public final boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
      String message;
      if (!(sender instanceof Player)) {
         return true;
      } else {
         Player player = (Player)sender;
         Boolean allowed = player.hasPermission("zallerex.hug");
         if (!allowed) {
            sender.sendMessage(ZallerexPlugin.getPrefix() + "You're not allowed to do this!");
            return true;
         } else if (args.length != 1) {
            sender.sendMessage(ZallerexPlugin.getPrefix() + "Please use /hug <username>");
            return true;
         } else {
            try {
               // Bukkit.getPlayer gives null when no online player matches. The self check below
               // then passes, and the first call on target throws, which the catch turns into the
               // not-found reply.
               Player target = Bukkit.getPlayer(args[0]);
               // Targeting yourself is refused with the configured self error before any message
               // is sent.
               if (player == target) {
                  player.sendMessage(ZallerexPlugin.getSelfError());
                  return true;
               }

               String template = ZallerexPlugin.getHugMessage();
               String senderName = player.getDisplayName();
               // The display name is put in as it is, '$' and '\' included.
               message = template.replace("%player%", senderName);
               target.sendMessage(message);
               String executorTemplate = ZallerexPlugin.getHugExecutorMessage();
               String targetName = target.getDisplayName();
               message = executorTemplate.replace("%player%", targetName);
               player.sendMessage(message);
               if (!(sender instanceof Player)) {
                  return true;
               }

               World world = player.getWorld();
               World targetWorld = target.getWorld();
               // The messages have already gone out, so only the hearts are skipped here. Checking
               // the world first also keeps Location.distance from throwing on locations in
               // different worlds, which the catch would report as not found.
               if (world != targetWorld) {
                  return true;
               }

               Location senderLocation = player.getLocation();
               Location targetLocation = target.getLocation();
               double distance = senderLocation.distance(targetLocation);
               // Straight-line distance in blocks. A target 20 blocks away still gets the messages
               // but sees no hearts, while one at exactly 16.0 sees them.
               if (distance > 16.0) {
                  return true;
               }

               Location senderEffectLocation = player.getLocation();
               Location targetEffectLocation = target.getLocation();
               // Raising Y by 2.0 from the feet position puts each heart just above the player's
               // head.
               senderEffectLocation.setY(senderEffectLocation.getY() + 2.0);
               targetEffectLocation.setY(targetEffectLocation.getY() + 2.0);
               world.playEffect(senderEffectLocation, Effect.HEART, 1);
               world.playEffect(targetEffectLocation, Effect.HEART, 1);
            } catch (Exception e) {
               sender.sendMessage(ZallerexPlugin.getPrefix() + "Player not found: " + args[0]);
               return true;
            }

            return true;
         }
      }
   }

   private static String formatMessage(Player player) {
      String template = ZallerexPlugin.getHugMessage();
      String name = player.getDisplayName();
      return template.replace("%player%", name);
   }

   private static double distanceBetween(Location from, Location to) {
      return from.distance(to);
   }

   private static void sendHugMessage(Player player, Player target) {
      String message = ZallerexPlugin.getHugExecutorMessage();
      String name = target.getDisplayName();
      message = message.replace("%player%", name);
      player.sendMessage(message);
   }
}
