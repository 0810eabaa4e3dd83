/*
 * Handles /poke <username> for a player with permission. The named online target receives the poke
 * message carrying the executor's display name, and the executor receives a confirmation carrying
 * the target's. When both are in the same world and within 16 blocks, a villager thundercloud
 * effect plays two blocks above each of them. If no online player has that name, the exception
 * that follows is caught and the name is reported as not found.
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

public final class PokeCommand implements CommandExecutor {
   public final boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
      Boolean allowed;
      // Only players can use it; any other sender gets no reply.
      Player player;
      if (!(sender instanceof Player)) {
         return true;
      } else {
         player = (Player)sender;
         allowed = player.hasPermission("zallerex.poke");
      }

      // Definite assignment holds for allowed and player because the only branch that skips
      // assigning them returns first.
      if (!allowed) {
         sender.sendMessage(ZallerexPlugin.getPrefix() + "You're not allowed to do this!");
         return true;
      } else if (args.length != 1) {
         sender.sendMessage(ZallerexPlugin.getPrefix() + "Please use /poke <username>");
         return true;
      } else {
         try {
            // getPlayer returns null for a name with no online match. The self check then does not
            // match, and target.sendMessage throws into the catch.
            Player target = Bukkit.getPlayer(args[0]);
            // A poke aimed at oneself gets the self error and no poke messages.
            if (player == target) {
               player.sendMessage(ZallerexPlugin.getSelfError());
               return true;
            }

            String template = ZallerexPlugin.getPokeMessage();
            String senderName = player.getDisplayName();
            // The display name is put in as it is, '$' and '\' included.
            String message = template.replace("%player%", senderName);
            target.sendMessage(message);
            String executorMessage = ZallerexPlugin.getPokeExecutorMessage();
            String targetName = target.getDisplayName();
            executorMessage = executorMessage.replace("%player%", targetName);
            player.sendMessage(executorMessage);
            if (!(sender instanceof Player)) {
               return true;
            }

            World world = player.getWorld();
            World targetWorld = target.getWorld();
            // Checked before distance, which throws for locations in different worlds and would
            // send a not-found reply after the messages were already delivered.
            if (world != targetWorld) {
               return true;
            }

            Location senderLocation = player.getLocation();
            Location targetLocation = target.getLocation();
            // Limit in blocks for the effect only. A target 12 blocks away sees the cloud, one at
            // 20 blocks gets just the messages.
            double maxDistance = 16.0D;
            double distance = senderLocation.distance(targetLocation);
            if (distance > maxDistance) {
               return true;
            }

            Location senderEffectLocation = player.getLocation();
            Location targetEffectLocation = target.getLocation();
            // 2.0 above the feet position places each cloud just over the player's head.
            senderEffectLocation.setY(senderEffectLocation.getY() + 2.0);
            targetEffectLocation.setY(targetEffectLocation.getY() + 2.0);
            world.playEffect(senderEffectLocation, Effect.VILLAGER_THUNDERCLOUD, 1);
            world.playEffect(targetEffectLocation, Effect.VILLAGER_THUNDERCLOUD, 1);
         } catch (Exception e) {
            // No return here: control falls through to the return true below, which gives the same
            // result as the other single-target emotes.
            sender.sendMessage(ZallerexPlugin.getPrefix() + "Player not found: " + args[0]);
         }

         return true;
      }
   }

   private static String formatMessage(Player player) {
      String template = ZallerexPlugin.getPokeMessage();
      String name = player.getDisplayName();
      return template.replace("%player%", name);
   }

   private static double distanceBetween(Location from, Location to) {
      return from.distance(to);
   }

   private static void sendPokeMessage(Player player, Player target) {
      String message = ZallerexPlugin.getPokeExecutorMessage();
      String name = target.getDisplayName();
      message = message.replace("%player%", name);
      player.sendMessage(message);
   }
}
