/*
 * Broadcasts an emote from a player to every other online player, with a cooldown per player.
 * onCommand checks for a player sender and the permission, then sends the sender their own text.
 * It then sends the %player%-filled text to everyone else, adds the sender to cooldownPlayers and
 * schedules their removal. Subclasses supply the name and both texts by overriding the getters.
 */
package emote.command;

import java.util.ArrayList;

import zallerex.ZallerexPlugin;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class EmoteAllCommand implements CommandExecutor {
    /**
     * Players on cooldown. An entry is added after each broadcast and removed by the scheduled
     * task, so membership alone is the cooldown check.
     */
    private ArrayList cooldownPlayers = new ArrayList();


    public String getEmoteName() {
        return this.getClass().getName();
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        Player player;
        if (!(sender instanceof Player)) {
            return true;
        } else {
            player = (Player) sender;
        }
        // The name is used as is here, without lower-casing, so the permission node is zallerex. plus
        // the exact name.
        Boolean perms = player.hasPermission("zallerex." + getEmoteName());
        if (perms == false) {
            sender.sendMessage(ZallerexPlugin.getPrefix() + "You're not allowed to do this!");
            return true;
        } else {
            // The command takes no arguments
            if (args.length== 0) {
                //Does this player is in the cooldown system?
                if(!cooldownPlayers.contains(player)) {
                    sendSenderMessage(player);
                    String broadcastMessage = formatBroadcastMessage(player);
                    Bukkit.getOnlinePlayers().stream().forEach(other -> {
                        // The reference comparison skips the sender, who already got their own
                        // text above.
                        if (other != player) other.sendMessage(broadcastMessage);
                    });
                    cooldownPlayers.add(player);
                    // The delay is in server ticks, so the player stays blocked for that many
                    // ticks until this task removes them.
                    Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(ZallerexPlugin.getPlugin(), new Runnable() {
                        public void run() {
                            cooldownPlayers.remove(player);
                        }
                    }, ZallerexPlugin.getCooldown());
                }else{
                    // Ticks become seconds by dividing by 20, so a cooldown of 100 shows Please
                    // wait 5s!.
                    player.sendMessage(ZallerexPlugin.getPrefix() + "Please wait " + ZallerexPlugin.getCooldown()/20 + "s!");
                }
                return true;
            } else {
                // Any argument at all gets this usage reply and leaves the cooldown untouched.
                sender.sendMessage(ZallerexPlugin.getPrefix() + "Please use /" + getEmoteName());
                return true;
            }
        }
    }

    public String getBroadcastMessage() {

        return "";
    }

    private String formatBroadcastMessage(Player player) {
        String message = getBroadcastMessage();
        // The display name is put in as it is, '$' and '\' included.
        String formatted = message.replace("%player%", player.getDisplayName());

        return formatted;
    }

    public String getSenderMessage() {

        return "";
    }

    private void sendSenderMessage(Player player) {
        String message = getSenderMessage();
        player.sendMessage(message);
    }

}
