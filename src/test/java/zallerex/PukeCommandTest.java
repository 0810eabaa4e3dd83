/*
 * Checks /puke: who within range receives the message, the swirl effect at the sender, the
 * confusion effect on the sender, and that a puke_range of 0 broadcasts the message and nothing
 * else. JOINS places Edge 10 blocks off on each axis, Far 11 blocks off on x, and Nether in
 * another world.
 */
package zallerex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class PukeCommandTest extends PluginTest {
    private static final String JOINS = "join PlayerA world 0 64 0 zallerex.puke;join Edge world 10 74 -10;"
            + "join Far world 11 64 0;join Nether nether 0 64 0";

    @Test
    void reachesThePlayersWithinRangeEachWay() throws Exception {
        start();
        run(JOINS.split(";"));
        String output = run("PlayerA /puke");
        assertTrue(said(output, "PlayerA", "You puked!"), output);
        // Edge is about 17.3 blocks away in a straight line yet still gets the message, while Far,
        // 11 blocks off on one axis, gets nothing.
        assertTrue(said(output, "Edge", "PlayerA puked!"), output);
        assertFalse(said(output, "Far", ""), output);
        assertFalse(said(output, "Nether", ""), output);
        assertTrue(said(output, "world", "effect POTION_SWIRL at 0.0, 66.0, 0.0"), output);
        assertTrue(said(output, "PlayerA", "potion effect CONFUSION, 100 ticks, amplifier 10"), output);
    }

    @Test
    void rangeZeroSendsTheMessageToEveryoneAndNothingElse() throws Exception {
        start("puke_range: 10", "puke_range: 0");
        run(JOINS.split(";"));
        String output = run("PlayerA /puke");
        for (String receiver : new String[] {"PlayerA", "Edge", "Far", "Nether", "console"}) {
            assertTrue(said(output, receiver, "PlayerA puked!"), output);
        }
        // Exactly five lines are printed, one message per receiver, with no effect or potion line.
        assertEquals(5, output.split("\\R").length, output);
    }
}
