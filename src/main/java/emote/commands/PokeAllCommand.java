/*
 * Handles /pokeall for players. After the permission, argument-count and cooldown checks, the
 * executor gets the poke-all confirmation. Every other online player receives the poke message
 * with %player% filled by the executor's display name. The executor is then kept in this
 * instance's cooldownPlayers list. A task scheduled on the main thread removes them after
 * getCooldown() ticks, and during that time a repeat is answered with the wait notice.
 */
package emote.commands;

import java.util.ArrayList;
import java.util.function.Consumer;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitScheduler;

import zallerex.ZallerexPlugin;

public final class PokeAllCommand implements CommandExecutor {
   /**
    * Players on cooldown, compared with equals. An entry is added after each successful poke-all
    * and removed by the delayed release task.
    */
   private ArrayList cooldownPlayers = new ArrayList();

   /**
    * Every path returns true, so the command's usage text is never printed by Bukkit. Senders that
    * are not players get no reply.
    */
   public final boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
      if (!(sender instanceof Player)) {
         return true;
      } else {
         Player player = (Player)sender;
         boolean allowed = player.hasPermission("zallerex.pokeall");
         if (!allowed) {
            sender.sendMessage(ZallerexPlugin.getPrefix() + "You're not allowed to do this!");
            return true;
         } else if (args.length != 0) {
            sender.sendMessage(ZallerexPlugin.getPrefix() + "Please use /pokeall");
            return true;
         } else if (this.cooldownPlayers.contains(player)) {
            // the cooldown is kept in ticks, 20 ticks make a second
            player.sendMessage(ZallerexPlugin.getPrefix() + "Please wait " + ZallerexPlugin.getCooldown() / 20L + "s!");
            return true;
         } else {
            String executorMessage = ZallerexPlugin.getPokeallExecutorMessage();
            player.sendMessage(executorMessage);
            String template = ZallerexPlugin.getPokeMessage();
            String senderName = player.getDisplayName();
            String message = template.replace("%player%", senderName);
            Consumer<Player> notifier = (other) -> {
               // The executor is excluded by reference because they already got their own
               // confirmation message.
               if (other != player) {
                  other.sendMessage(message);
               }

            };
            Bukkit.getOnlinePlayers().stream().forEach(notifier);
            this.cooldownPlayers.add(player);
            BukkitScheduler scheduler = Bukkit.getServer().getScheduler();
            ZallerexPlugin plugin = ZallerexPlugin.getPlugin();
            Runnable release = () -> {
               this.cooldownPlayers.remove(player);
            };
            long delay = ZallerexPlugin.getCooldown();
            // scheduleSyncDelayedTask counts the delay in ticks. A cooldown of 200 ticks frees the
            // player after about 10 seconds, and the notice shows 200 / 20 = 10s. A value such as
            // 210 still shows 10s because of integer division.
            scheduler.scheduleSyncDelayedTask(plugin, release, delay);
            return true;
         }
      }
   }

   private static String formatMessage(Player player) {
      String template = ZallerexPlugin.getPokeMessage();
      String name = player.getDisplayName();
      return template.replace("%player%", name);
   }

   private static void announcePokeAll(Player player) {
      String message = ZallerexPlugin.getPokeallExecutorMessage();
      player.sendMessage(message);
   }
}
