/*
 * Runs the seven targeted emotes and checks four things: the two messages each one sends, the
 * effect it plays over sender and target, the 16-block same-world limit on that effect, and the
 * refusals. EMOTES pairs each command with the verb used in its messages and the effect name the
 * world prints.
 */
package zallerex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The targeted emotes, /kiss PlayerB and the like, with the verb each message uses and the effect each plays.
 */
class EmoteCommandTest extends PluginTest {
    private static final String[][] EMOTES = {
        {"kiss", "kissed", "HEART"}, {"hug", "hugged", "HEART"}, {"slap", "slapped", "VILLAGER_THUNDERCLOUD"},
        {"poke", "poked", "VILLAGER_THUNDERCLOUD"}, {"lick", "licked", "HEART"}, {"wink", "winked at", "HEART"},
        {"punch", "punched", "VILLAGER_THUNDERCLOUD"}};

    @Test
    void messagesBothAndPlaysTheEffectOverBoth() throws Exception {
        start();
        run("join PlayerA world 0 64 0 *", "join PlayerB world 3 64 4");
        for (String[] emote : EMOTES) {
            String output = run("PlayerA /" + emote[0] + " PlayerB");
            assertTrue(said(output, "PlayerB", "PlayerA " + emote[1] + " you!"), output);
            assertTrue(said(output, "PlayerA", "You " + emote[1] + " PlayerB!"), output);
            // Effects are printed two blocks above each player: both joined at y 64, and the
            // effect is shown at 66.0.
            assertTrue(said(output, "world", "effect " + emote[2] + " at 0.0, 66.0, 0.0"), output);
            assertTrue(said(output, "world", "effect " + emote[2] + " at 3.0, 66.0, 4.0"), output);
        }
    }

    @Test
    void effectOnlyWithin16BlocksInTheSameWorld() throws Exception {
        start();
        // Edge is exactly 16 blocks away on z and Far is 17, so a distance of 16 still counts as
        // in range. Nether has the same coordinates as PlayerA but a different world.
        run("join PlayerA world 0 64 0 *", "join Edge world 0 64 16", "join Far world 0 64 17", "join Nether nether 0 64 0");
        for (String[] emote : EMOTES) {
            // This only checks that some effect line is printed when the target is Edge.
            assertTrue(run("PlayerA /" + emote[0] + " Edge").contains("effect"), emote[0]);
            for (String target : new String[] {"Far", "Nether"}) {
                String output = run("PlayerA /" + emote[0] + " " + target);
                assertTrue(said(output, target, "PlayerA " + emote[1] + " you!"), output);
                assertTrue(said(output, "PlayerA", "You " + emote[1] + " " + target + "!"), output);
                // Far and Nether still get both messages; only the effect is dropped.
                assertFalse(output.contains("effect"), output);
            }
        }
    }

    @Test
    void refusals() throws Exception {
        start();
        // PlayerE joins with no permissions, so each command it sends is refused.
        run("join PlayerA world 0 64 0 *", "join PlayerE world 1 64 1");
        for (String[] emote : EMOTES) {
            String command = emote[0];
            assertTrue(said(run("PlayerE /" + command + " PlayerA"), "PlayerE", "You're not allowed to do this!"), command);
            // With no target the usage line comes back, and the next line expects the same usage
            // line for two targets.
            assertTrue(said(run("PlayerA /" + command), "PlayerA", "Please use /" + command + " <username>"), command);
            assertTrue(said(run("PlayerA /" + command + " PlayerE PlayerE"), "PlayerA", "Please use /" + command + " <username>"), command);
            // playera is the sender's own name in lower case, so the self-target check ignores
            // case. This refusal carries only the red code and no plug-in prefix.
            assertEquals("[PlayerA] \u00A7cYou can't do that to yourself!", run("PlayerA /" + command + " playera").trim());
            assertTrue(said(run("PlayerA /" + command + " Nobody"), "PlayerA", "Player not found: Nobody"), command);
            // A targeted emote run from the console prints nothing at all.
            assertEquals("", run("console /" + command + " PlayerA"), command);
        }
        // The broadcast emotes and /puke take no argument; given one, they answer with their usage
        // line.
        for (String command : new String[] {"kissall", "hugall", "slapall", "pokeall", "lickall", "winkall", "punchall", "puke"}) {
            assertTrue(said(run("PlayerE /" + command), "PlayerE", "You're not allowed to do this!"), command);
            assertEquals("[PlayerA] \u00A76Zallerex 1.0.1.3 Please use /" + command, run("PlayerA /" + command + " PlayerE").trim());
            assertEquals("", run("console /" + command), command);
        }
    }
}
