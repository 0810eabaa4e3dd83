/*
 * Bukkit plugin entry point that connects a set of emote chat commands to their executor objects,
 * loads message templates and a few numeric settings from the plugin config into static fields,
 * and hands them out through static getters. onEnable stores the running instance, registers the
 * executors and a listener, writes the default config if none exists, then reads every key,
 * translates '&' color codes, converts the cooldown to ticks and wraps each emote message in bold
 * red symbols. reloadSettings repeats that pipeline after re-reading the config file from disk.
 * Because every field is static, any reader sees whatever the most recent load produced, and the
 * string getters return null until onEnable has run. The static instance is set only between
 * onEnable and onDisable, and reloadSettings dereferences it, so it only works inside that window.
 */
package zallerex;

import emote.commands.HugAllCommand;
import emote.commands.HugCommand;
import emote.commands.InfoCommand;
import emote.commands.KissAllCommand;
import emote.commands.KissCommand;
import emote.commands.PokeAllCommand;
import emote.commands.PokeCommand;
import emote.commands.PukeCommand;
import emote.commands.SlapAllCommand;
import emote.commands.SlapCommand;
import emote.command.LickAllCommand;
import emote.command.LickCommand;
import emote.command.PunchAllCommand;
import emote.command.PunchCommand;
import emote.command.WinkAllCommand;
import emote.command.WinkCommand;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Bukkit creates the single instance of this class; the static plugin field lets the static reload
 * method and getters reach it without being passed a reference.
 */
public final class ZallerexPlugin extends JavaPlugin {

    /**
     * Assigned at the start of onEnable and cleared in onDisable; reloadSettings and the
     * plugin.getConfig() reads rely on it being non-null at the time they run.
     */
    private static ZallerexPlugin plugin;
    /**
     * The trailing space acts as the separator when prefix and author are joined, so the console
     * line reads as separate words instead of the version running into the next text.
     */
    private static final String version = "1.0.1.3 ";
    /**
     * Built once when the class loads; ChatColor.GOLD turns into a color code placed before the
     * plugin name, so the whole prefix, version included, shows in gold.
     */
    private static final String prefix = ChatColor.GOLD + "Zallerex " + version;
    /**
     * Like version, this ends in a space so the status text appended in onEnable and onDisable
     * does not run into it.
     */
    private static final String author = ChatColor.AQUA + "by ExampleAuthor ";

    /**
     * Each emote message field holds, after a load, the config text with '&' codes translated and
     * then wrapped in decoration by one of the load methods; before onEnable it is null.
     */
    private static String kissMessage;
    private static String hugMessage;
    private static String slapMessage;
    private static String pukeMessage;
    private static String pokeMessage;
    private static String lickMessage;
    private static String winkMessage;
    private static String punchMessage;

    /**
     * Messages shown to the player who runs an emote, as opposed to the one it targets; they go
     * through the same translate-then-decorate steps as the messages above.
     */
    private static String kissExecutorMessage;
    private static String kissallExecutorMessage;
    private static String hugExecutorMessage;
    private static String hugallExecutorMessage;
    private static String lickExecuterMessage;
    private static String winkExecuterMessage;
    private static String punchExecuterMessage;
    private static String winkallExecuterMessage;
    private static String lickallExecuterMessage;
    private static String punchallExecuterMessage;

    private static String slapExecutorMessage;
    private static String slapallExecutorMessage;

    private static String pukeExecutorMessage;

    private static String pokeExecutorMessage;
    private static String pokeallExecutorMessage;

    /**
     * Unlike every other message field, this one is translated but never wrapped in the decorative
     * symbols, so it shows as plain colored text.
     */
    private static String selfError;

    private static double slapDamage;

    /**
     * Read as an int from "puke_range" and returned unchanged by getPukeRange; only the value 0
     * triggers any extra handling in the load methods.
     */
    private static int pukeRange;

    private static boolean pukeRangeEnabled;

    private static boolean slapDamageEnabled;

    /**
     * Holds server ticks after any load, not the number written in the config: each load
     * multiplies the raw config value by 20 right after reading it.
     */
    private static long cooldown;

    private static void noop() {
    }

    /**
     * Order matters here: the instance is stored before the config is read, because several reads
     * go through plugin.getConfig() and would throw a NullPointerException if the field were still
     * null.
     */
    @Override
    public final void onEnable() {
        plugin = this;

        // getCommand returns null for any name not declared in the plugin's command list, in which
        // case setExecutor throws and enabling fails; each command name gets its own new executor
        // object.
        getCommand("pokeall").setExecutor(new PokeAllCommand());
        getCommand("poke").setExecutor(new PokeCommand());
        getCommand("puke").setExecutor(new PukeCommand());
        getCommand("kiss").setExecutor(new KissCommand());
        getCommand("slap").setExecutor(new SlapCommand());
        getCommand("hug").setExecutor(new HugCommand());
        getCommand("kissall").setExecutor(new KissAllCommand());
        getCommand("slapall").setExecutor(new SlapAllCommand());
        getCommand("hugall").setExecutor(new HugAllCommand());
        // The /zallerex command gets an InfoCommand executor, distinct from the InfoCommand
        // instance registered as a listener below.
        getCommand("zallerex").setExecutor(new InfoCommand());

        getCommand("lick").setExecutor(new LickCommand());
        getCommand("wink").setExecutor(new WinkCommand());
        getCommand("punch").setExecutor(new PunchCommand());
        getCommand("lickall").setExecutor(new LickAllCommand());
        getCommand("punchall").setExecutor(new PunchAllCommand());
        getCommand("winkall").setExecutor(new WinkAllCommand());

        // Registers a second InfoCommand instance as an event listener. It is a separate object
        // from the /zallerex executor above, so fields on one are not visible to the other.
        Bukkit.getServer().getPluginManager().registerEvents(new InfoCommand(), plugin);


        // Joins the gold prefix, the aqua author text and a green status word; the trailing spaces
        // in version and author keep the three pieces apart.
        Bukkit.getConsoleSender().sendMessage(prefix + author + ChatColor.GREEN + "was loaded");

        // Copies the bundled config.yml into the plugin's data folder only when no file is there
        // yet, so edits to an existing file survive restarts; it runs before the reads so a first
        // start reads the default values.
        saveDefaultConfig();
        {
            // plugin refers to this same instance here, so getConfig() and plugin.getConfig() read
            // the same config.
            kissMessage = getConfig().getString("kiss_message");
            hugMessage = getConfig().getString("hug_message");
            slapMessage = getConfig().getString("slap_message");
            pukeMessage = getConfig().getString("puke_message");
            pukeRange = getConfig().getInt("puke_range");
            pokeMessage = getConfig().getString("poke_message");
            cooldown = getConfig().getLong("cooldown");

            lickMessage = colorize(plugin.getConfig().getString("lick_message"));
            lickExecuterMessage = colorize(plugin.getConfig().getString("lick_executer_message"));
            lickallExecuterMessage = colorize(plugin.getConfig().getString("lickall_executer_message"));
            winkMessage = colorize(plugin.getConfig().getString("wink_message"));
            winkExecuterMessage = colorize(plugin.getConfig().getString("wink_executer_message"));
            winkallExecuterMessage = colorize(plugin.getConfig().getString("winkall_executer_message"));
            punchMessage = colorize(plugin.getConfig().getString("punch_message"));
            punchExecuterMessage = colorize(plugin.getConfig().getString("punch_executer_message"));
            punchallExecuterMessage = colorize(plugin.getConfig().getString("punchall_executer_message"));


            // These keys are read raw and translated in the pass further down, whereas lick, wink
            // and punch above are translated as they are read; both routes leave the fields in the
            // same state before decoration.
            selfError = getConfig().getString("self_error");
            kissExecutorMessage = getConfig().getString("kiss_executor_message");
            kissallExecutorMessage = getConfig().getString("kissall_executor_message");
            hugExecutorMessage = getConfig().getString("hug_executor_message");
            hugallExecutorMessage = getConfig().getString("hugall_executor_message");
            slapExecutorMessage = getConfig().getString("slap_executor_message");
            slapallExecutorMessage = getConfig().getString("slapall_executor_message");
            pukeExecutorMessage = getConfig().getString("puke_executor_message");
            pokeExecutorMessage = getConfig().getString("poke_executor_message");
            pokeallExecutorMessage = getConfig().getString("pokeall_executor_message");

            // Second pass that turns '&' codes into section-sign codes for every field read raw
            // above; it must run before the decoration step so the wrapping colors are not fed
            // through colorize as well.
            kissMessage = colorize(kissMessage);
            hugMessage = colorize(hugMessage);
            slapMessage = colorize(slapMessage);
            pukeMessage = colorize(pukeMessage);
            pokeMessage = colorize(pokeMessage);

            kissExecutorMessage = colorize(kissExecutorMessage);
            kissallExecutorMessage = colorize(kissallExecutorMessage);
            hugExecutorMessage = colorize(hugExecutorMessage);
            hugallExecutorMessage = colorize(hugallExecutorMessage);
            slapExecutorMessage = colorize(slapExecutorMessage);
            slapallExecutorMessage = colorize(slapallExecutorMessage);
            pukeExecutorMessage = colorize(pukeExecutorMessage);
            pokeExecutorMessage = colorize(pokeExecutorMessage);
            pokeallExecutorMessage = colorize(pokeallExecutorMessage);

            // selfError stops here: it is translated but excluded from the decoration lines that
            // follow.
            selfError = colorize(selfError);

        }
        // seconds to server ticks
        cooldown = cooldown * 20;
        // A configured range of 0 sets pukeRangeEnabled to false; any other value leaves the flag
        // as it already was, and getPukeRange still returns the raw number either way.
        if (pukeRange == 0) pukeRangeEnabled = false;
        // isSlapDamageEnabled() returns a constant rather than this field.
        slapDamageEnabled = false;
        // The empty string forces String concatenation from the first operand, since ChatColor +
        // ChatColor would not compile. Layout: red bold symbols, RESET to drop bold, WHITE as the
        // base color, the message, then red bold symbols again. Codes already in the message come
        // after WHITE and override it: "&eHi" becomes "§c§l <symbols> §r§f§eHi§c§l <symbols> ", so
        // the text shows in yellow.
        kissMessage = ChatColor.RED + "" + ChatColor.BOLD + " \u2764\u2764\u2764 " + ChatColor.RESET + ChatColor.WHITE + kissMessage + ChatColor.RED + ChatColor.BOLD + " \u2764\u2764\u2764 ";
        hugMessage = ChatColor.RED + "" + ChatColor.BOLD + " \u2764\u2764\u2764 " + ChatColor.RESET + ChatColor.WHITE + hugMessage + ChatColor.RED + ChatColor.BOLD + " \u2764\u2764\u2764 ";
        // The symbol pair varies by emote: kiss, hug, lick and wink share one, slap and punch
        // share another, and puke and poke each have their own.
        slapMessage = ChatColor.RED + "" + ChatColor.BOLD + " \u2623\u2623\u2623 " + ChatColor.RESET + ChatColor.WHITE + slapMessage + ChatColor.RED + ChatColor.BOLD + " \u2623\u2623\u2623 ";
        pukeMessage = ChatColor.RED + "" + ChatColor.BOLD + " \u26A0\u26A0\u26A0 " + ChatColor.RESET + ChatColor.WHITE + pukeMessage + ChatColor.RED + ChatColor.BOLD + " \u26A0\u26A0\u26A0 ";
        pokeMessage = ChatColor.RED + "" + ChatColor.BOLD + " \u2666\u2666\u2666 " + ChatColor.RESET + ChatColor.WHITE + pokeMessage + ChatColor.RED + ChatColor.BOLD + " \u2666\u2666\u2666 ";
        lickMessage = ChatColor.RED + "" + ChatColor.BOLD + " \u2764\u2764\u2764 " + ChatColor.RESET + ChatColor.WHITE + lickMessage + ChatColor.RED + ChatColor.BOLD + " \u2764\u2764\u2764 ";
        lickExecuterMessage = ChatColor.RED + "" + ChatColor.BOLD + " \u2764\u2764\u2764 " + ChatColor.RESET + ChatColor.WHITE + lickExecuterMessage + ChatColor.RED + ChatColor.BOLD + " \u2764\u2764\u2764 ";
        lickallExecuterMessage = ChatColor.RED + "" + ChatColor.BOLD + " \u2764\u2764\u2764 " + ChatColor.RESET + ChatColor.WHITE + lickallExecuterMessage + ChatColor.RED + ChatColor.BOLD + " \u2764\u2764\u2764 ";
        winkMessage = ChatColor.RED + "" + ChatColor.BOLD + " \u2764\u2764\u2764 " + ChatColor.RESET + ChatColor.WHITE + winkMessage + ChatColor.RED + ChatColor.BOLD + " \u2764\u2764\u2764 ";
        winkExecuterMessage = ChatColor.RED + "" + ChatColor.BOLD + " \u2764\u2764\u2764 " + ChatColor.RESET + ChatColor.WHITE + winkExecuterMessage + ChatColor.RED + ChatColor.BOLD + " \u2764\u2764\u2764 ";
        winkallExecuterMessage = ChatColor.RED + "" + ChatColor.BOLD + " \u2764\u2764\u2764 " + ChatColor.RESET + ChatColor.WHITE + winkallExecuterMessage + ChatColor.RED + ChatColor.BOLD + " \u2764\u2764\u2764 ";
        punchMessage = ChatColor.RED + "" + ChatColor.BOLD + " \u2623\u2623\u2623 " + ChatColor.RESET + ChatColor.WHITE + punchMessage + ChatColor.RED + ChatColor.BOLD + " \u2623\u2623\u2623 ";
        punchExecuterMessage = ChatColor.RED + "" + ChatColor.BOLD + " \u2623\u2623\u2623 " + ChatColor.RESET + ChatColor.WHITE + punchExecuterMessage + ChatColor.RED + ChatColor.BOLD + " \u2623\u2623\u2623 ";
        punchallExecuterMessage = ChatColor.RED + "" + ChatColor.BOLD + " \u2623\u2623\u2623 " + ChatColor.RESET + ChatColor.WHITE + punchallExecuterMessage + ChatColor.RED + ChatColor.BOLD + " \u2623\u2623\u2623 ";
        kissExecutorMessage = ChatColor.RED + "" + ChatColor.BOLD + " \u2764\u2764\u2764 " + ChatColor.RESET + ChatColor.WHITE + kissExecutorMessage + ChatColor.RED + ChatColor.BOLD + " \u2764\u2764\u2764 ";
        kissallExecutorMessage = ChatColor.RED + "" + ChatColor.BOLD + " \u2764\u2764\u2764 " + ChatColor.RESET + ChatColor.WHITE + kissallExecutorMessage + ChatColor.RED + ChatColor.BOLD + " \u2764\u2764\u2764 ";
        hugExecutorMessage = ChatColor.RED + "" + ChatColor.BOLD + " \u2764\u2764\u2764 " + ChatColor.RESET + ChatColor.WHITE + hugExecutorMessage + ChatColor.RED + ChatColor.BOLD + " \u2764\u2764\u2764 ";
        hugallExecutorMessage = ChatColor.RED + "" + ChatColor.BOLD + " \u2764\u2764\u2764 " + ChatColor.RESET + ChatColor.WHITE + hugallExecutorMessage + ChatColor.RED + ChatColor.BOLD + " \u2764\u2764\u2764 ";
        slapExecutorMessage = ChatColor.RED + "" + ChatColor.BOLD + " \u2623\u2623\u2623 " + ChatColor.RESET + ChatColor.WHITE + slapExecutorMessage + ChatColor.RED + ChatColor.BOLD + " \u2623\u2623\u2623 ";
        slapallExecutorMessage = ChatColor.RED + "" + ChatColor.BOLD + " \u2623\u2623\u2623 " + ChatColor.RESET + ChatColor.WHITE + slapallExecutorMessage + ChatColor.RED + ChatColor.BOLD + " \u2623\u2623\u2623 ";
        pukeExecutorMessage = ChatColor.RED + "" + ChatColor.BOLD + " \u26A0\u26A0\u26A0 " + ChatColor.RESET + ChatColor.WHITE + pukeExecutorMessage + ChatColor.RED + ChatColor.BOLD + " \u26A0\u26A0\u26A0 ";
        pokeExecutorMessage = ChatColor.RED + "" + ChatColor.BOLD + " \u2666\u2666\u2666 " + ChatColor.RESET + ChatColor.WHITE + pokeExecutorMessage + ChatColor.RED + ChatColor.BOLD + " \u2666\u2666\u2666 ";
        pokeallExecutorMessage = ChatColor.RED + "" + ChatColor.BOLD + " \u2666\u2666\u2666 " + ChatColor.RESET + ChatColor.WHITE + pokeallExecutorMessage + ChatColor.RED + ChatColor.BOLD + " \u2666\u2666\u2666 ";
        super.onEnable();
    }

    @Override
    public final void onDisable() {
        // Clearing the instance makes getPlugin return null from now on and makes reloadSettings
        // throw a NullPointerException if called; the static message fields keep their last
        // values.
        plugin = null;
        Bukkit.getConsoleSender().sendMessage(prefix + author + ChatColor.RED + "was unloaded");
        super.onDisable();
    }

    /**
     * Returns null before onEnable and after onDisable, so callers outside that window must not
     * dereference the result.
     */
    public static ZallerexPlugin getPlugin() {
        return plugin;
    }

    /**
     * Rebuilds every setting from the config already held in memory; unlike reloadSettings it does
     * not call reloadConfig, so changes made to the file on disk are not picked up. Its reads
     * through plugin.getConfig() also need the instance to be set.
     */
    private void applyConfig() {
        {
            kissMessage = getConfig().getString("kiss_message");
            hugMessage = getConfig().getString("hug_message");
            slapMessage = getConfig().getString("slap_message");
            pukeMessage = getConfig().getString("puke_message");
            pukeRange = getConfig().getInt("puke_range");
            pokeMessage = getConfig().getString("poke_message");
            cooldown = getConfig().getLong("cooldown");
            lickMessage = colorize(plugin.getConfig().getString("lick_message"));
            lickExecuterMessage = colorize(plugin.getConfig().getString("lick_executer_message"));
            lickallExecuterMessage = colorize(plugin.getConfig().getString("lickall_executer_message"));
            winkMessage = colorize(plugin.getConfig().getString("wink_message"));
            winkExecuterMessage = colorize(plugin.getConfig().getString("wink_executer_message"));
            winkallExecuterMessage = colorize(plugin.getConfig().getString("winkall_executer_message"));
            punchMessage = colorize(plugin.getConfig().getString("punch_message"));
            punchExecuterMessage = colorize(plugin.getConfig().getString("punch_executer_message"));
            punchallExecuterMessage = colorize(plugin.getConfig().getString("punchall_executer_message"));
            selfError = getConfig().getString("self_error");
            kissExecutorMessage = getConfig().getString("kiss_executor_message");
            kissallExecutorMessage = getConfig().getString("kissall_executor_message");
            hugExecutorMessage = getConfig().getString("hug_executor_message");
            hugallExecutorMessage = getConfig().getString("hugall_executor_message");
            slapExecutorMessage = getConfig().getString("slap_executor_message");
            slapallExecutorMessage = getConfig().getString("slapall_executor_message");
            pukeExecutorMessage = getConfig().getString("puke_executor_message");
            pokeExecutorMessage = getConfig().getString("poke_executor_message");
            pokeallExecutorMessage = getConfig().getString("pokeall_executor_message");

            kissMessage = colorize(kissMessage);
            hugMessage = colorize(hugMessage);
            slapMessage = colorize(slapMessage);
            pukeMessage = colorize(pukeMessage);
            pokeMessage = colorize(pokeMessage);

            kissExecutorMessage = colorize(kissExecutorMessage);
            kissallExecutorMessage = colorize(kissallExecutorMessage);
            hugExecutorMessage = colorize(hugExecutorMessage);
            hugallExecutorMessage = colorize(hugallExecutorMessage);
            slapExecutorMessage = colorize(slapExecutorMessage);
            slapallExecutorMessage = colorize(slapallExecutorMessage);
            pukeExecutorMessage = colorize(pukeExecutorMessage);
            pokeExecutorMessage = colorize(pokeExecutorMessage);
            pokeallExecutorMessage = colorize(pokeallExecutorMessage);

            selfError = colorize(selfError);

        }
        // The cooldown is re-read from the config just above, so the multiplication never
        // compounds: a config value of 5 yields 100 ticks on every call, not 100 and then 2000.
        cooldown = cooldown * 20;
        if (pukeRange == 0) pukeRangeEnabled = false;
        slapDamageEnabled = false;
        // Each field was freshly read from the config at the top of this method, so the decoration
        // is applied once and does not stack across repeated calls.
        kissMessage = ChatColor.RED + "" + ChatColor.BOLD + " \u2764\u2764\u2764 " + ChatColor.RESET + ChatColor.WHITE + kissMessage + ChatColor.RED + ChatColor.BOLD + " \u2764\u2764\u2764 ";
        hugMessage = ChatColor.RED + "" + ChatColor.BOLD + " \u2764\u2764\u2764 " + ChatColor.RESET + ChatColor.WHITE + hugMessage + ChatColor.RED + ChatColor.BOLD + " \u2764\u2764\u2764 ";
        slapMessage = ChatColor.RED + "" + ChatColor.BOLD + " \u2623\u2623\u2623 " + ChatColor.RESET + ChatColor.WHITE + slapMessage + ChatColor.RED + ChatColor.BOLD + " \u2623\u2623\u2623 ";
        pukeMessage = ChatColor.RED + "" + ChatColor.BOLD + " \u26A0\u26A0\u26A0 " + ChatColor.RESET + ChatColor.WHITE + pukeMessage + ChatColor.RED + ChatColor.BOLD + " \u26A0\u26A0\u26A0 ";
        pokeMessage = ChatColor.RED + "" + ChatColor.BOLD + " \u2666\u2666\u2666 " + ChatColor.RESET + ChatColor.WHITE + pokeMessage + ChatColor.RED + ChatColor.BOLD + " \u2666\u2666\u2666 ";
        lickMessage = ChatColor.RED + "" + ChatColor.BOLD + " \u2764\u2764\u2764 " + ChatColor.RESET + ChatColor.WHITE + lickMessage + ChatColor.RED + ChatColor.BOLD + " \u2764\u2764\u2764 ";
        lickExecuterMessage = ChatColor.RED + "" + ChatColor.BOLD + " \u2764\u2764\u2764 " + ChatColor.RESET + ChatColor.WHITE + lickExecuterMessage + ChatColor.RED + ChatColor.BOLD + " \u2764\u2764\u2764 ";
        lickallExecuterMessage = ChatColor.RED + "" + ChatColor.BOLD + " \u2764\u2764\u2764 " + ChatColor.RESET + ChatColor.WHITE + lickallExecuterMessage + ChatColor.RED + ChatColor.BOLD + " \u2764\u2764\u2764 ";
        winkMessage = ChatColor.RED + "" + ChatColor.BOLD + " \u2764\u2764\u2764 " + ChatColor.RESET + ChatColor.WHITE + winkMessage + ChatColor.RED + ChatColor.BOLD + " \u2764\u2764\u2764 ";
        winkExecuterMessage = ChatColor.RED + "" + ChatColor.BOLD + " \u2764\u2764\u2764 " + ChatColor.RESET + ChatColor.WHITE + winkExecuterMessage + ChatColor.RED + ChatColor.BOLD + " \u2764\u2764\u2764 ";
        winkallExecuterMessage = ChatColor.RED + "" + ChatColor.BOLD + " \u2764\u2764\u2764 " + ChatColor.RESET + ChatColor.WHITE + winkallExecuterMessage + ChatColor.RED + ChatColor.BOLD + " \u2764\u2764\u2764 ";
        punchMessage = ChatColor.RED + "" + ChatColor.BOLD + " \u2623\u2623\u2623 " + ChatColor.RESET + ChatColor.WHITE + punchMessage + ChatColor.RED + ChatColor.BOLD + " \u2623\u2623\u2623 ";
        punchExecuterMessage = ChatColor.RED + "" + ChatColor.BOLD + " \u2623\u2623\u2623 " + ChatColor.RESET + ChatColor.WHITE + punchExecuterMessage + ChatColor.RED + ChatColor.BOLD + " \u2623\u2623\u2623 ";
        punchallExecuterMessage = ChatColor.RED + "" + ChatColor.BOLD + " \u2623\u2623\u2623 " + ChatColor.RESET + ChatColor.WHITE + punchallExecuterMessage + ChatColor.RED + ChatColor.BOLD + " \u2623\u2623\u2623 ";
        kissExecutorMessage = ChatColor.RED + "" + ChatColor.BOLD + " \u2764\u2764\u2764 " + ChatColor.RESET + ChatColor.WHITE + kissExecutorMessage + ChatColor.RED + ChatColor.BOLD + " \u2764\u2764\u2764 ";
        kissallExecutorMessage = ChatColor.RED + "" + ChatColor.BOLD + " \u2764\u2764\u2764 " + ChatColor.RESET + ChatColor.WHITE + kissallExecutorMessage + ChatColor.RED + ChatColor.BOLD + " \u2764\u2764\u2764 ";
        hugExecutorMessage = ChatColor.RED + "" + ChatColor.BOLD + " \u2764\u2764\u2764 " + ChatColor.RESET + ChatColor.WHITE + hugExecutorMessage + ChatColor.RED + ChatColor.BOLD + " \u2764\u2764\u2764 ";
        hugallExecutorMessage = ChatColor.RED + "" + ChatColor.BOLD + " \u2764\u2764\u2764 " + ChatColor.RESET + ChatColor.WHITE + hugallExecutorMessage + ChatColor.RED + ChatColor.BOLD + " \u2764\u2764\u2764 ";
        slapExecutorMessage = ChatColor.RED + "" + ChatColor.BOLD + " \u2623\u2623\u2623 " + ChatColor.RESET + ChatColor.WHITE + slapExecutorMessage + ChatColor.RED + ChatColor.BOLD + " \u2623\u2623\u2623 ";
        slapallExecutorMessage = ChatColor.RED + "" + ChatColor.BOLD + " \u2623\u2623\u2623 " + ChatColor.RESET + ChatColor.WHITE + slapallExecutorMessage + ChatColor.RED + ChatColor.BOLD + " \u2623\u2623\u2623 ";
        pukeExecutorMessage = ChatColor.RED + "" + ChatColor.BOLD + " \u26A0\u26A0\u26A0 " + ChatColor.RESET + ChatColor.WHITE + pukeExecutorMessage + ChatColor.RED + ChatColor.BOLD + " \u26A0\u26A0\u26A0 ";
        pokeExecutorMessage = ChatColor.RED + "" + ChatColor.BOLD + " \u2666\u2666\u2666 " + ChatColor.RESET + ChatColor.WHITE + pokeExecutorMessage + ChatColor.RED + ChatColor.BOLD + " \u2666\u2666\u2666 ";
        pokeallExecutorMessage = ChatColor.RED + "" + ChatColor.BOLD + " \u2666\u2666\u2666 " + ChatColor.RESET + ChatColor.WHITE + pokeallExecutorMessage + ChatColor.RED + ChatColor.BOLD + " \u2666\u2666\u2666 ";
    }

    /**
     * Static so it can be called without holding an instance, but it reaches the config through
     * plugin, so it only works between onEnable and onDisable. It reloads the file from disk, then
     * reads, translates, converts and decorates exactly as onEnable does, replacing every static
     * value in place.
     */
    public static void reloadSettings() {
        // reloadConfig re-parses the config file and replaces the in-memory copy; it must come
        // first or the reads below would return the old values.
        plugin.reloadConfig();
        kissMessage = plugin.getConfig().getString("kiss_message");
        hugMessage = plugin.getConfig().getString("hug_message");
        slapMessage = plugin.getConfig().getString("slap_message");
        pukeMessage = plugin.getConfig().getString("puke_message");
        pukeRange = plugin.getConfig().getInt("puke_range");
        pokeMessage = plugin.getConfig().getString("poke_message");
        cooldown = plugin.getConfig().getLong("cooldown");
        lickMessage = colorize(plugin.getConfig().getString("lick_message"));
        lickExecuterMessage = colorize(plugin.getConfig().getString("lick_executer_message"));
        lickallExecuterMessage = colorize(plugin.getConfig().getString("lickall_executer_message"));
        winkMessage = colorize(plugin.getConfig().getString("wink_message"));
        winkExecuterMessage = colorize(plugin.getConfig().getString("wink_executer_message"));
        winkallExecuterMessage = colorize(plugin.getConfig().getString("winkall_executer_message"));
        punchMessage = colorize(plugin.getConfig().getString("punch_message"));
        punchExecuterMessage = colorize(plugin.getConfig().getString("punch_executer_message"));
        punchallExecuterMessage = colorize(plugin.getConfig().getString("punchall_executer_message"));

        // Lick, wink and punch are fully decorated here before the remaining keys are even read;
        // since each field passes through its own steps in the same order, the split does not
        // change the final strings.
        lickMessage = ChatColor.RED + "" + ChatColor.BOLD + " \u2764\u2764\u2764 " + ChatColor.RESET + ChatColor.WHITE + lickMessage + ChatColor.RED + ChatColor.BOLD + " \u2764\u2764\u2764 ";
        lickExecuterMessage = ChatColor.RED + "" + ChatColor.BOLD + " \u2764\u2764\u2764 " + ChatColor.RESET + ChatColor.WHITE + lickExecuterMessage + ChatColor.RED + ChatColor.BOLD + " \u2764\u2764\u2764 ";
        lickallExecuterMessage = ChatColor.RED + "" + ChatColor.BOLD + " \u2764\u2764\u2764 " + ChatColor.RESET + ChatColor.WHITE + lickallExecuterMessage + ChatColor.RED + ChatColor.BOLD + " \u2764\u2764\u2764 ";

        winkMessage = ChatColor.RED + "" + ChatColor.BOLD + " \u2764\u2764\u2764 " + ChatColor.RESET + ChatColor.WHITE + winkMessage + ChatColor.RED + ChatColor.BOLD + " \u2764\u2764\u2764 ";
        winkExecuterMessage = ChatColor.RED + "" + ChatColor.BOLD + " \u2764\u2764\u2764 " + ChatColor.RESET + ChatColor.WHITE + winkExecuterMessage + ChatColor.RED + ChatColor.BOLD + " \u2764\u2764\u2764 ";
        winkallExecuterMessage = ChatColor.RED + "" + ChatColor.BOLD + " \u2764\u2764\u2764 " + ChatColor.RESET + ChatColor.WHITE + winkallExecuterMessage + ChatColor.RED + ChatColor.BOLD + " \u2764\u2764\u2764 ";

        punchMessage = ChatColor.RED + "" + ChatColor.BOLD + " \u2623\u2623\u2623 " + ChatColor.RESET + ChatColor.WHITE + punchMessage + ChatColor.RED + ChatColor.BOLD + " \u2623\u2623\u2623 ";
        punchExecuterMessage = ChatColor.RED + "" + ChatColor.BOLD + " \u2623\u2623\u2623 " + ChatColor.RESET + ChatColor.WHITE + punchExecuterMessage + ChatColor.RED + ChatColor.BOLD + " \u2623\u2623\u2623 ";
        punchallExecuterMessage = ChatColor.RED + "" + ChatColor.BOLD + " \u2623\u2623\u2623 " + ChatColor.RESET + ChatColor.WHITE + punchallExecuterMessage + ChatColor.RED + ChatColor.BOLD + " \u2623\u2623\u2623 ";


        // The remaining keys are read raw, then translated and decorated further down, matching
        // the two-stage handling in onEnable.
        selfError = plugin.getConfig().getString("self_error");
        kissExecutorMessage = plugin.getConfig().getString("kiss_executor_message");
        kissallExecutorMessage = plugin.getConfig().getString("kissall_executor_message");
        hugExecutorMessage = plugin.getConfig().getString("hug_executor_message");
        hugallExecutorMessage = plugin.getConfig().getString("hugall_executor_message");
        slapExecutorMessage = plugin.getConfig().getString("slap_executor_message");
        slapallExecutorMessage = plugin.getConfig().getString("slapall_executor_message");
        pukeExecutorMessage = plugin.getConfig().getString("puke_executor_message");
        pokeExecutorMessage = plugin.getConfig().getString("poke_executor_message");
        pokeallExecutorMessage = plugin.getConfig().getString("pokeall_executor_message");

        // These translations must run before the decoration step below; reversing the two would
        // leave the config's '&' codes untranslated in the wrapped text.
        kissMessage = colorize(kissMessage);
        hugMessage = colorize(hugMessage);
        slapMessage = colorize(slapMessage);
        pukeMessage = colorize(pukeMessage);
        pokeMessage = colorize(pokeMessage);

        kissExecutorMessage = colorize(kissExecutorMessage);
        kissallExecutorMessage = colorize(kissallExecutorMessage);
        hugExecutorMessage = colorize(hugExecutorMessage);
        hugallExecutorMessage = colorize(hugallExecutorMessage);
        slapExecutorMessage = colorize(slapExecutorMessage);
        slapallExecutorMessage = colorize(slapallExecutorMessage);
        pukeExecutorMessage = colorize(pukeExecutorMessage);
        pokeExecutorMessage = colorize(pokeExecutorMessage);
        pokeallExecutorMessage = colorize(pokeallExecutorMessage);
        // As in onEnable, selfError is translated but left out of the decoration lines below.
        selfError = colorize(selfError);

        // Example: a cooldown of 3 in the file is read as 3 and stored as 60 ticks; reloading
        // again reads 3 afresh, so the stored value stays 60.
        cooldown = cooldown * 20;
        if (pukeRange == 0) pukeRangeEnabled = false;

        // The field is reset on each reload, though isSlapDamageEnabled returns its own constant
        // and never reads it.
        slapDamageEnabled = false;

        // Same wrapping as in onEnable: red bold symbols, reset, white, the translated message,
        // red bold symbols, with the same symbol chosen for each emote.
        kissMessage = ChatColor.RED + "" + ChatColor.BOLD + " \u2764\u2764\u2764 " + ChatColor.RESET + ChatColor.WHITE + kissMessage + ChatColor.RED + ChatColor.BOLD + " \u2764\u2764\u2764 ";
        hugMessage = ChatColor.RED + "" + ChatColor.BOLD + " \u2764\u2764\u2764 " + ChatColor.RESET + ChatColor.WHITE + hugMessage + ChatColor.RED + ChatColor.BOLD + " \u2764\u2764\u2764 ";
        slapMessage = ChatColor.RED + "" + ChatColor.BOLD + " \u2623\u2623\u2623 " + ChatColor.RESET + ChatColor.WHITE + slapMessage + ChatColor.RED + ChatColor.BOLD + " \u2623\u2623\u2623 ";
        pukeMessage = ChatColor.RED + "" + ChatColor.BOLD + " \u26A0\u26A0\u26A0 " + ChatColor.RESET + ChatColor.WHITE + pukeMessage + ChatColor.RED + ChatColor.BOLD + " \u26A0\u26A0\u26A0 ";
        pokeMessage = ChatColor.RED + "" + ChatColor.BOLD + " \u2666\u2666\u2666 " + ChatColor.RESET + ChatColor.WHITE + pokeMessage + ChatColor.RED + ChatColor.BOLD + " \u2666\u2666\u2666 ";

        kissExecutorMessage = ChatColor.RED + "" + ChatColor.BOLD + " \u2764\u2764\u2764 " + ChatColor.RESET + ChatColor.WHITE + kissExecutorMessage + ChatColor.RED + ChatColor.BOLD + " \u2764\u2764\u2764 ";
        kissallExecutorMessage = ChatColor.RED + "" + ChatColor.BOLD + " \u2764\u2764\u2764 " + ChatColor.RESET + ChatColor.WHITE + kissallExecutorMessage + ChatColor.RED + ChatColor.BOLD + " \u2764\u2764\u2764 ";
        hugExecutorMessage = ChatColor.RED + "" + ChatColor.BOLD + " \u2764\u2764\u2764 " + ChatColor.RESET + ChatColor.WHITE + hugExecutorMessage + ChatColor.RED + ChatColor.BOLD + " \u2764\u2764\u2764 ";
        hugallExecutorMessage = ChatColor.RED + "" + ChatColor.BOLD + " \u2764\u2764\u2764 " + ChatColor.RESET + ChatColor.WHITE + hugallExecutorMessage + ChatColor.RED + ChatColor.BOLD + " \u2764\u2764\u2764 ";
        slapExecutorMessage = ChatColor.RED + "" + ChatColor.BOLD + " \u2623\u2623\u2623 " + ChatColor.RESET + ChatColor.WHITE + slapExecutorMessage + ChatColor.RED + ChatColor.BOLD + " \u2623\u2623\u2623 ";
        slapallExecutorMessage = ChatColor.RED + "" + ChatColor.BOLD + " \u2623\u2623\u2623 " + ChatColor.RESET + ChatColor.WHITE + slapallExecutorMessage + ChatColor.RED + ChatColor.BOLD + " \u2623\u2623\u2623 ";
        pukeExecutorMessage = ChatColor.RED + "" + ChatColor.BOLD + " \u26A0\u26A0\u26A0 " + ChatColor.RESET + ChatColor.WHITE + pukeExecutorMessage + ChatColor.RED + ChatColor.BOLD + " \u26A0\u26A0\u26A0 ";
        pokeExecutorMessage = ChatColor.RED + "" + ChatColor.BOLD + " \u2666\u2666\u2666 " + ChatColor.RESET + ChatColor.WHITE + pokeExecutorMessage + ChatColor.RED + ChatColor.BOLD + " \u2666\u2666\u2666 ";
        pokeallExecutorMessage = ChatColor.RED + "" + ChatColor.BOLD + " \u2666\u2666\u2666 " + ChatColor.RESET + ChatColor.WHITE + pokeallExecutorMessage + ChatColor.RED + ChatColor.BOLD + " \u2666\u2666\u2666 ";
    }


    /**
     * The emote message getters return the fully decorated strings from the last load, or null if
     * nothing has loaded yet.
     */
    public static String getKissMessage() {
        return kissMessage;
    }

    public static String getHugMessage() {
        return hugMessage;
    }

    public static String getSlapMessage() {
        return slapMessage;
    }

    /**
     * Always returns 0.0; the slapDamage field is not consulted.
     */
    public static double getSlapDamage() {
        return 0.0;
    }

    /**
     * Always returns false, whatever the slapDamageEnabled field holds.
     */
    public static boolean isSlapDamageEnabled() {
        return false;
    }

    /**
     * Returns the decorated puke message; the puke range is exposed separately by getPukeRange.
     */
    public static String getPukeMessage() {
        return pukeMessage;
    }

    /**
     * Returns the raw integer from "puke_range"; 0 is returned as 0, with no substitution.
     */
    public static int getPukeRange() {
        return pukeRange;
    }

    private static boolean isSuppressed() {
        return false;
    }

    /**
     * The returned prefix already contains the gold color code and ends with the version's
     * trailing space, ready to have more text appended.
     */
    public static String getPrefix() {
        return prefix;
    }

    /**
     * Includes the aqua color code and a trailing space, matching how onEnable and onDisable join
     * it after the prefix.
     */
    public static String getAuthor() {
        return author;
    }

    /**
     * Returned with its trailing space, so callers that print it mid-sentence get the separator
     * for free.
     */
    public static String getVersion() {
        return version;
    }

    public static String getPokeMessage() {
        return pokeMessage;
    }

    /**
     * Returns ticks, not seconds: a config value of 5 comes back as 100, so callers comparing
     * against elapsed ticks need no further conversion.
     */
    public static long getCooldown() {
        return cooldown;
    }

    /**
     * Decorated executor messages like this one are built and refreshed by the same load methods
     * that build the target messages.
     */
    public static String getHugExecutorMessage() {
        return hugExecutorMessage;
    }

    public static String getKissExecutorMessage() {
        return kissExecutorMessage;
    }

    public static String getPokeExecutorMessage() {
        return pokeExecutorMessage;
    }

    public static String getPukeExecutorMessage() {
        return pukeExecutorMessage;
    }

    public static String getSlapExecutorMessage() {
        return slapExecutorMessage;
    }

    public static String getKissallExecutorMessage() {
        return kissallExecutorMessage;
    }

    public static String getHugallExecutorMessage() {
        return hugallExecutorMessage;
    }

    public static String getPokeallExecutorMessage() {
        return pokeallExecutorMessage;
    }

    public static String getSlapallExecutorMessage() {
        return slapallExecutorMessage;
    }

    /**
     * translateAlternateColorCodes swaps '&' for the section-sign code character only when the
     * next character is a valid color or format code, so "&aHi & bye" becomes "§aHi & bye" and the
     * bare ampersand stays as typed.
     */
    private static String colorize(String text) {
        return ChatColor.translateAlternateColorCodes('&', text);
    }

    /**
     * Returns text translated for color codes but without the decorative symbols that every other
     * message getter includes.
     */
    public static String getSelfError() {
        return selfError;
    }

    public static String getLickMessage() {
        return lickMessage;
    }

    /**
     * The spelling "Executer" in this and the related getters matches the field names and differs
     * from the "Executor" getters; callers must use the exact name.
     */
    public static String getLickExecuterMessage() {
        return lickExecuterMessage;
    }

    public static String getWinkMessage() {
        return winkMessage;
    }

    public static String getWinkExecuterMessage() {
        return winkExecuterMessage;
    }

    public static String getPunchMessage() {
        return punchMessage;
    }

    public static String getPunchExecuterMessage() {
        return punchExecuterMessage;
    }

    /**
     * The lickall, winkall and punchall executor messages are decorated with the same symbols as
     * their single-target lick, wink and punch counterparts.
     */
    public static String getLickallExecuterMessage() {
        return lickallExecuterMessage;
    }

    public static String getWinkallExecuterMessage() {
        return winkallExecuterMessage;
    }

    public static String getPunchallExecuterMessage() {
        return punchallExecuterMessage;
    }
}
