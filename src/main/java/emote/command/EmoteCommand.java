/*
 * Sends a one-on-one emote from a player to a named online player. When both are within 16 blocks
 * in the same world, it also plays an effect above each head. onCommand checks for a player
 * sender, the permission and exactly one argument, then messages the target and the sender before
 * trying the effect. Subclasses override the name, both texts and optionally the effect. Any
 * exception in the targeted part is reported as an unknown player.
 */
package emote.command;

import zallerex.ZallerexPlugin;
import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class EmoteCommand implements CommandExecutor {

    public String getEmoteName(){
        return this.getClass().getName();
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        if (!(sender instanceof Player)) {
            return true;
        } else {
            final Player player = (Player) sender;
            // The permission node is zallerex. plus the lower-cased name, e.g. zallerex.punch.
            Boolean perms = player.hasPermission("zallerex." + getEmoteName().toLowerCase());
            if (perms == false){
                sender.sendMessage(ZallerexPlugin.getPrefix() + "You're not allowed to do this!");
                return true;
            }else if (args.length != 1) {
                sender.sendMessage(ZallerexPlugin.getPrefix() + "Please use /" + getEmoteName().toLowerCase() + " <username>");
                return true;
            } else {
                try {
                    // Bukkit.getPlayer yields null for a name it can't match, so the call on
                    // target below throws and lands in the catch.
                    Player target = Bukkit.getPlayer(args[0]);
                    // Emoting at oneself gets the self error, with no messages or effect.
                    if (player == target) {
                        player.sendMessage(ZallerexPlugin.getSelfError());
                        return true;
                    } else {
                        target.sendMessage(formatTargetMessage(player));
                        sendSenderMessage(player, target);
                    }
                    if (!(sender instanceof Player)) {
                        return true;
                    } else {
                        // Different worlds skip the effect, though the messages are already sent;
                        // Location.distance would throw for two worlds.
                        if (player.getWorld() != target.getWorld()) {
                        } else {
                            final World world = player.getWorld();
                            final Location senderLocation = player.getLocation(); // get sender_cord
                            final Location targetLocation = target.getLocation(); // get target_cord

                            // For example, players at x=0 and x=10 with the same y and z are 10
                            // apart, so both get the effect.
                            if (distance(senderLocation, targetLocation) <= 16) {
                                Location l1 = player.getLocation();
                                Location l2 = target.getLocation();
                                // Two blocks above the feet puts the effect just above the head.
                                l1.setY(l1.getY() + 2.0D);
                                l2.setY(l2.getY() + 2.0D);
                                world.playEffect(l1, getEffect(), 1);
                                world.playEffect(l2, getEffect(), 1);
                            }
                        }
                    }
                } catch (Exception e) {
                    sender.sendMessage(ZallerexPlugin.getPrefix() + "Player not found: " + args[0]); // Something went wrong
                    return true;
                }
            }

            return true;
        }
    }

    public String getTargetMessage() {

        return "";
    }


    public String getSenderMessage() {

        return "";
    }

    private String formatTargetMessage(Player player) {
        String message = getTargetMessage();
        // %player% in the target's text becomes the sender's display name as it is, '$' and
        // '\' included.
        String formatted = message.replace("%player%", player.getDisplayName());

        return formatted;
    }

    private static double distance(Location a, Location b) {
        return a.distance(b);
    }

    /**
     * Here %player% becomes the target's display name, the reverse of formatTargetMessage.
     */
    private void sendSenderMessage(Player sender, Player target) {
        String message = getSenderMessage();
        message = message.replace("%player%", target.getDisplayName());

        sender.sendMessage(message);
    }

    /**
     * This is the default effect for both players; PunchCommand overrides it.
     */
    public Effect getEffect() {
        return Effect.HEART;
    }
}
