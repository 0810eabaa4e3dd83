/*
 * Runs the seven broadcast emotes and checks who receives which line, and how the cooldown holds
 * back repeats. Each test enables the plug-in with start, joins players with run, then sends
 * commands and searches the printed lines with said.
 */
package zallerex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The broadcast emotes, /kissall and the like, with the verb each message uses.
 */
class EmoteAllCommandTest extends PluginTest {
    private static final String[][] EMOTES = {
        {"kissall", "kissed"}, {"hugall", "hugged"}, {"slapall", "slapped"}, {"pokeall", "poked"},
        {"lickall", "licked"}, {"winkall", "winked at"}, {"punchall", "punched"}};

    @Test
    void sendsToEveryOtherPlayer() throws Exception {
        start();
        // PlayerA has every permission through "*". Far is 500 blocks away and Nether is in
        // another world, so their replies show the broadcast ignores both distance and world.
        run("join PlayerA world 0 64 0 *", "join PlayerB world 3 64 4", "join Far world 500 64 0", "join Nether nether 0 64 0");
        for (String[] emote : EMOTES) {
            String output = run("PlayerA /" + emote[0]);
            assertTrue(said(output, "PlayerA", "You " + emote[1] + " everyone!"), output);
            // The sender gets only the "You ... everyone!" line, never the "you!" line meant for
            // the others.
            assertFalse(said(output, "PlayerA", "you!"), output);
            for (String other : new String[] {"PlayerB", "Far", "Nether"}) {
                assertTrue(said(output, other, "PlayerA " + emote[1] + " you!"), output);
            }
        }
    }

    @Test
    void cooldownHoldsEachCommandUntilItsTicksHavePassed() throws Exception {
        // Rewrites "cooldown: 5" to "cooldown: 3" in the copied config before the plug-in is
        // enabled.
        start("cooldown: 5", "cooldown: 3");
        run("join PlayerA world 0 64 0 *", "join PlayerB world 3 64 4");
        for (String[] emote : EMOTES) {
            // Each command is accepted on its first use even though the commands before it were
            // just run, so each command keeps its own cooldown.
            assertTrue(said(run("PlayerA /" + emote[0]), "PlayerB", "PlayerA " + emote[1] + " you!"), emote[0]);
            // The immediate repeat prints only the gold-prefixed wait line, and nothing reaches
            // PlayerB.
            assertEquals("[PlayerA] \u00A76Zallerex 1.0.1.3 Please wait 3s!", run("PlayerA /" + emote[0]).trim());
        }
        // After 59 ticks all seven commands are still held; the one tick below brings the total to
        // 60, which the test expects to end the 3-second wait.
        run("tick 59");
        for (String[] emote : EMOTES) {
            assertEquals("[PlayerA] \u00A76Zallerex 1.0.1.3 Please wait 3s!", run("PlayerA /" + emote[0]).trim());
        }
        run("tick 1");
        for (String[] emote : EMOTES) {
            assertTrue(said(run("PlayerA /" + emote[0]), "PlayerB", "PlayerA " + emote[1] + " you!"), emote[0]);
        }
    }
}
