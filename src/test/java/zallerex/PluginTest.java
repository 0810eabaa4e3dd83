package zallerex;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.bukkit.ConsoleServer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs the plug-in on the stand-in console server, enabled from plugin.yml as the start does, and
 * captures what the server prints.
 */
abstract class PluginTest {
    @TempDir
    File plugins;
    private ConsoleServer server;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private PrintStream console;

    @BeforeEach
    void captureOutput() throws Exception {
        console = System.out;
        // The stubs print every message and effect to System.out, so capturing it is how the tests
        // see the output.
        System.setOut(new PrintStream(out, true, "UTF-8"));
    }

    @AfterEach
    void stop() {
        // server stays null when start was never called or threw.
        if (server != null) {
            server.disable();
        }
        System.setOut(console);
    }

    /**
     * Enables the plug-in; each pair of texts first changes the bundled config.yml in its data folder.
     */
    void start(String... edits) throws Exception {
        // With no edits no file is written, which leaves config.yml for the plug-in to create when
        // it is enabled.
        if (edits.length > 0) {
            config().toFile().getParentFile().mkdirs();
            try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
                Files.copy(in, config());
            }
            editConfig(edits);
        }
        server = new ConsoleServer(plugins, getClass().getClassLoader());
    }

    void editConfig(String... edits) throws Exception {
        String text = new String(Files.readAllBytes(config()), StandardCharsets.UTF_8);
        // Edits come as old, new pairs, and an odd count throws. replace changes every occurrence,
        // not just the first.
        for (int i = 0; i < edits.length; i += 2) {
            text = text.replace(edits[i], edits[i + 1]);
        }
        Files.write(config(), text.getBytes(StandardCharsets.UTF_8));
    }

    private Path config() {
        // "Zallerex" must match the name in plugin.yml, because the server names the data folder
        // after it.
        return new File(plugins, "Zallerex/config.yml").toPath();
    }

    /**
     * Feeds the lines to the server and returns what they printed.
     */
    String run(String... lines) {
        out.reset();
        for (String line : lines) {
            server.handle(line);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /**
     * Whether the output holds a line to the receiver that contains the text.
     */
    static boolean said(String output, String receiver, String text) {
        // An empty text matches any line sent to that receiver.
        return Arrays.stream(output.split("\\R")).anyMatch(line -> line.startsWith("[" + receiver + "] ") && line.contains(text));
    }
}
