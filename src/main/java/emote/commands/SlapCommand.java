/*
 * Handles /slap <username> for a player with permission. The named online target receives the slap
 * message with the executor's display name, and the executor receives a confirmation with the
 * target's. When slap damage is enabled, the target then loses the configured amount of health.
 * Last, if both are in the same world within 16 blocks, a villager thundercloud effect plays two
 * blocks above each. A name with no online player behind it leads to an exception, which the catch
 * reports as not found.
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

public final class SlapCommand implements CommandExecutor {
   public final boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
      String message;
      if (!(sender instanceof Player)) {
         return true;
      } else {
         Player player = (Player)sender;
         Boolean allowed = player.hasPermission("zallerex.slap");
         if (!allowed) {
            sender.sendMessage(ZallerexPlugin.getPrefix() + "You're not allowed to do this!");
            return true;
         } else if (args.length != 1) {
            sender.sendMessage(ZallerexPlugin.getPrefix() + "Please use /slap <username>");
            return true;
         } else {
            try {
               // getPlayer yields null when no online player matches. The self check then does not
               // match, and target.sendMessage throws before any damage is dealt.
               Player target = Bukkit.getPlayer(args[0]);
               // Slapping oneself is refused with the self error, so no damage is applied to the
               // executor.
               if (player == target) {
                  player.sendMessage(ZallerexPlugin.getSelfError());
                  return true;
               }

               String template = ZallerexPlugin.getSlapMessage();
               String senderName = player.getDisplayName();
               // The display name is put in as it is, '$' and '\' included.
               message = template.replace("%player%", senderName);
               target.sendMessage(message);
               String executorTemplate = ZallerexPlugin.getSlapExecutorMessage();
               String targetName = target.getDisplayName();
               message = executorTemplate.replace("%player%", targetName);
               player.sendMessage(message);
               // Damage is applied only while isSlapDamageEnabled is true. It is subtracted from
               // health and clamped at 0: with 20 health and 4 damage the target is left with 16,
               // and with 3 health it drops to 0.
               if (ZallerexPlugin.isSlapDamageEnabled()) {
                  // setHealth writes the value directly, so armour does not reduce the damage and
                  // no damage event is fired for it.
                  double damage = ZallerexPlugin.getSlapDamage();
                  double health = target.getHealth();
                  if (health <= damage) {
                     target.setHealth(0.0);
                  } else {
                     target.setHealth(health - damage);
                  }
               }

               if (!(sender instanceof Player)) {
                  return true;
               }

               World world = player.getWorld();
               World targetWorld = target.getWorld();
               // Damage has already been applied by this point. A target in another world or more
               // than 16 blocks away still loses health, and only the particles are skipped.
               // Checking the world first also keeps Location.distance from throwing across
               // worlds.
               if (world != targetWorld) {
                  return true;
               }

               Location senderLocation = player.getLocation();
               Location targetLocation = target.getLocation();
               double distance = senderLocation.distance(targetLocation);
               // A target 8 blocks away sees the clouds, while one at 18 blocks is slapped and
               // damaged without them.
               if (distance > 16.0) {
                  return true;
               }

               Location senderEffectLocation = player.getLocation();
               Location targetEffectLocation = target.getLocation();
               // 2.0 above the feet position puts each cloud just over the player's head.
               senderEffectLocation.setY(senderEffectLocation.getY() + 2.0);
               targetEffectLocation.setY(targetEffectLocation.getY() + 2.0);
               world.playEffect(senderEffectLocation, Effect.VILLAGER_THUNDERCLOUD, 1);
               world.playEffect(targetEffectLocation, Effect.VILLAGER_THUNDERCLOUD, 1);
            } catch (Exception e) {
               // Any exception in the block, including one raised after the messages or the
               // damage, is answered with this not-found text naming args[0].
               sender.sendMessage(ZallerexPlugin.getPrefix() + "Player not found: " + args[0]);
               return true;
            }

            return true;
         }
      }
   }

   private static String formatMessage(Player player) {
      String template = ZallerexPlugin.getSlapMessage();
      String name = player.getDisplayName();
      return template.replace("%player%", name);
   }

   private static void damagePlayer(Player player, double damage) {
      double health = player.getHealth();
      if (health <= damage) {
         player.setHealth(0.0);
      }

      double remaining = health - damage;
      player.setHealth(remaining);
   }

   private static double distanceBetween(Location from, Location to) {
      return from.distance(to);
   }

   private static void sendSlapMessage(Player player, Player target) {
      String message = ZallerexPlugin.getSlapExecutorMessage();
      String name = target.getDisplayName();
      message = message.replace("%player%", name);
      player.sendMessage(message);
   }
}
