/*
 * Fills in the targeted emote's name and its target and sender texts from ZallerexPlugin. The name
 * gives the permission zallerex.punch, and the default heart is swapped for the villager
 * thundercloud effect.
 */
package emote.command;

import zallerex.ZallerexPlugin;
import org.bukkit.Effect;

public final class PunchCommand extends EmoteCommand {

    @Override
    public final String getEmoteName(){
        return "punch";
    }

    @Override
    public final String getTargetMessage(){
        return ZallerexPlugin.getPunchMessage();
    }

    @Override
    public final String getSenderMessage(){
        return ZallerexPlugin.getPunchExecuterMessage();
    }

    @Override
    public final Effect getEffect(){
        return Effect.VILLAGER_THUNDERCLOUD;
    }
}
