package emote.command;

import zallerex.ZallerexPlugin;

/**
 * Broadcast wink, gated by zallerex.winkall; others see the targeted wink text.
 */
public final class WinkAllCommand extends EmoteAllCommand {
    @Override
    public final String getSenderMessage() {
        return ZallerexPlugin.getWinkallExecuterMessage();
    }

    @Override
    public final String getBroadcastMessage() {
        return ZallerexPlugin.getWinkMessage();
    }

    @Override
    public final String getEmoteName() {
        return "winkall";
    }
}
