/*
 * Fills in the targeted emote's name and its target and sender texts from ZallerexPlugin, keeping
 * the default heart effect.
 */
package emote.command;

import zallerex.ZallerexPlugin;

/**
 * Targeted wink emote; the permission checked is zallerex.wink.
 */
public final class WinkCommand extends EmoteCommand {

    @Override
    public final String getEmoteName(){
        return "wink";
    }

    @Override
    public final String getTargetMessage(){
        return ZallerexPlugin.getWinkMessage();
    }

    @Override
    public final String getSenderMessage(){
        return ZallerexPlugin.getWinkExecuterMessage();
    }
}
