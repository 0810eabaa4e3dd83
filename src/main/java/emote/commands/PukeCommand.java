/*
 * Handles /puke for a player with permission and no arguments. It fills %player% in the puke
 * message with the executor's display name. With a configured range of 0, the message is broadcast
 * to the whole server. Otherwise, the executor gets their own confirmation, every other player
 * within the range box gets the puke message, and a potion swirl effect plays above the executor,
 * who is also given nausea.
 */
package emote.commands;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

import zallerex.ZallerexPlugin;

public final class PukeCommand implements CommandExecutor {
   public final boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
      if (!(sender instanceof Player)) {
         return true;
      } else {
         Player player = (Player)sender;
         boolean allowed = player.hasPermission("zallerex.puke");
         if (!allowed) {
            sender.sendMessage(ZallerexPlugin.getPrefix() + "You're not allowed to do this!");
            return true;
         } else if (args.length != 0) {
            sender.sendMessage(ZallerexPlugin.getPrefix() + "Please use /puke");
            return true;
         } else {
            String template = ZallerexPlugin.getPukeMessage();
            String senderName = player.getDisplayName();
            String message = template.replace("%player%", senderName);
            // a range of 0 sends the message to the whole server
            if (ZallerexPlugin.getPukeRange() == 0) {
               // On this path the executor receives the broadcast like everyone else and gets no
               // executor message, swirl or nausea.
               Bukkit.broadcastMessage(message);
               return true;
            } else {
               int range = ZallerexPlugin.getPukeRange();
               // getNearbyEntities takes half-sizes of a box centred on the player. A range of 5
               // covers 5 blocks each way, a 10-block cube rather than a sphere, so a player 5
               // blocks east and 5 up is included.
               List<Entity> nearbyEntities = player.getNearbyEntities(range, range, range);
               World world = player.getWorld();
               String executorMessage = ZallerexPlugin.getPukeExecutorMessage();
               player.sendMessage(executorMessage);

               for (Entity entity : nearbyEntities) {
                  // Mobs and other non-player entities in the box are skipped, and so is the
                  // executor, who already has the executor message.
                  if (entity instanceof Player && entity != player) {
                     ((Player)entity).sendMessage(message);
                  }
               }

               Location location = player.getLocation();
               location.setY(location.getY() + 2.0);
               world.playEffect(location, Effect.POTION_SWIRL, 1);
               // CONFUSION is nausea, lasting 100 ticks, about 5 seconds at 20 ticks a second,
               // with amplifier 10.
               player.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 100, 10));
               return true;
            }
         }
      }
   }

   private static String formatMessage(Player player) {
      String template = ZallerexPlugin.getPukeMessage();
      String name = player.getDisplayName();
      return template.replace("%player%", name);
   }

   private static double distanceBetween(Location from, Location to) {
      return from.distance(to);
   }

   private static void sendPukeMessage(Player player) {
      String message = ZallerexPlugin.getPukeExecutorMessage();
      player.sendMessage(message);
   }
}
