/*
 * Fills in the targeted emote's name and its target and sender texts from ZallerexPlugin, keeping
 * the default heart effect.
 */
package emote.command;

import zallerex.ZallerexPlugin;

/**
 * Targeted lick emote; the permission checked is zallerex.lick.
 */
public final class LickCommand extends EmoteCommand {
    @Override
    public final String getEmoteName() {
        return "lick";
    }

    @Override
    public final String getTargetMessage() {
        return ZallerexPlugin.getLickMessage();
    }

    @Override
    public final String getSenderMessage() {
        return ZallerexPlugin.getLickExecuterMessage();
    }
}
