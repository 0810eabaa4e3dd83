/*
 * Covers the /zallerex command: the info lines it sends to a player or to the console, reloading
 * config.yml with and without permission, and the greeting when certain names join. The reload
 * tests edit the file on disk after the plug-in is enabled, then check which of the edits the
 * emotes show.
 */
package zallerex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class InfoCommandTest extends PluginTest {
    @Test
    void infoGoesToPlayerAndConsole() throws Exception {
        start();
        String output = run("join PlayerA world 0 64 0 *", "PlayerA /zallerex", "console /zallerex");
        for (String receiver : new String[] {"PlayerA", "console"}) {
            assertTrue(said(output, receiver, "Zallerex 1.0.1.3 \u00A7bby ExampleAuthor \u00A70Beta Build"), output);
            assertTrue(said(output, receiver, "Handcrafted for \u00A7cBlockhaven.example"), output);
        }
    }

    @Test
    void reloadUsesTheFileAsItStandsOnDisk() throws Exception {
        start();
        // PlayerA gets only the reload, kiss, lick and hugall permissions instead of "*".
        run("join PlayerA world 0 64 0 zallerex.reload zallerex.kiss zallerex.lick zallerex.hugall", "join PlayerB world 3 64 4");
        // Running /hugall here starts its cooldown under the original value. After the reload, the
        // wait it reports is 7s, the reloaded value, not the 5 that was in force when it started.
        run("PlayerA /hugall");
        // Each pair swaps text in the file: a new color code and the word "softly" for the kiss
        // and lick messages, and 7 for the cooldown.
        editConfig("&d%player% kissed you!", "&9%player% kissed you softly!", "&d%player% licked you!", "&9%player% licked you softly!",
                "cooldown: 5", "cooldown: 7");
        // The subcommand is matched without regard to case: RELOAD here, reload further down.
        String output = run("console /zallerex RELOAD");
        assertEquals("[console] \u00A76Zallerex 1.0.1.3 Reloading Config...\n[console] \u00A76Zallerex 1.0.1.3 Config reloaded", output.trim());
        // The kiss and lick messages arrive wrapped in bold red hearts, with the & codes already
        // translated and %player% replaced by PlayerA.
        String wrapped = "[PlayerB] \u00A7c\u00A7l \u2764\u2764\u2764 \u00A7r\u00A7f\u00A79PlayerA %s you softly!\u00A7c\u00A7l \u2764\u2764\u2764";
        // The space before the newline is part of the expected line.
        assertTrue(run("PlayerA /kiss PlayerB").contains(String.format(wrapped, "kissed") + " \n"));
        assertTrue(run("PlayerA /lick PlayerB").contains(String.format(wrapped, "licked") + " \n"));
        assertTrue(said(run("PlayerA /hugall"), "PlayerA", "Please wait 7s!"));

        // A second reload, this time sent by a player, picks up the next edit.
        editConfig("softly", "gently");
        output = run("PlayerA /zallerex reload");
        assertTrue(said(output, "PlayerA", "Reloading Config...") && said(output, "PlayerA", "Config reloaded"), output);
        assertTrue(said(run("PlayerA /kiss PlayerB"), "PlayerB", "PlayerA kissed you gently!"));
    }

    @Test
    void reloadIsRefusedWithoutPermission() throws Exception {
        start();
        // With only the kiss permission the reload is refused, so the edited text is never used.
        run("join PlayerA world 0 64 0 zallerex.kiss", "join PlayerB world 3 64 4");
        editConfig("kissed you!", "kissed you softly!");
        assertEquals("[PlayerA] \u00A76Zallerex 1.0.1.3 You're not allowed to do this!", run("PlayerA /zallerex reload").trim());
        assertTrue(said(run("PlayerA /kiss PlayerB"), "PlayerB", "PlayerA kissed you!"));
    }

    @Test
    void greetsOnlyTheNimbusPlayers() throws Exception {
        start();
        // An ordinary name produces no output when it joins.
        assertEquals("", run("join PlayerA world 0 64 0"));
        // Each of these two names triggers a greeting that reaches every online player and the
        // console.
        for (String name : new String[] {"drnimbus", "inimbus"}) {
            String output = run("join " + name + " world 0 64 0");
            for (String receiver : new String[] {"PlayerA", name, "console"}) {
                assertTrue(said(output, receiver, "Nimbus is awesome"), output);
            }
        }
    }
}
