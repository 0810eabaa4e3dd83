package emote.command;

import zallerex.ZallerexPlugin;

/**
 * Broadcast lick, gated by zallerex.lickall; others see the targeted lick text.
 */
public final class LickAllCommand extends EmoteAllCommand {
    @Override
    public final String getEmoteName() {
        return "lickall";
    }

    @Override
    public final String getBroadcastMessage() {
        return ZallerexPlugin.getLickMessage();
    }

    @Override
    public final String getSenderMessage() {
        return ZallerexPlugin.getLickallExecuterMessage();
    }
}
