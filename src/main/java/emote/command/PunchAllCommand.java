package emote.command;

import zallerex.ZallerexPlugin;

/**
 * Broadcast punch, gated by zallerex.punchall; others see the targeted punch text.
 */
public final class PunchAllCommand extends EmoteAllCommand {
    @Override
    public final String getSenderMessage() {
        return ZallerexPlugin.getPunchallExecuterMessage();
    }

    @Override
    public final String getBroadcastMessage() {
        return ZallerexPlugin.getPunchMessage();
    }

    @Override
    public final String getEmoteName() {
        return "punchall";
    }
}
