package zallerex;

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
}
