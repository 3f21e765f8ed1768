/*
 * Drives the plug-in end to end through ConsoleServer, comparing the lines it prints with values
 * read from the config. A test may first write an edited copy of the bundled config.yml into a
 * temporary server folder, then starts a fresh server that loads the plug-in from the test class
 * path. It then types lines as the player, the console or a menu click. start() must run before
 * type(), and an edit only takes effect at the next start() or at a dcreload. Expected values come
 * from the config captured at start, so the tests follow whatever the bundled config.yml holds.
 */
package me.striker.clickablemessages;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.chat.ComponentSerializer;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import consoleserver.ConsoleServer;

/** Runs the plug-in in the stand-in server as the README's start does, typing lines as a player or the console. */
class ClickableMessagesTest {
    /** Each link command, the config key of its text and that of its link. */
    private static final String LINKS = "discord, Discord, DiscordLink\n" + "forums, Forums, ForumsLink\n"
            + "ts, TS, TSLink\n" + "website, Web, WebLink\n" + "apply, Apply, ApplyClick\n"
            + "store, Store, StoreLink\n" + "dj, DJ, DJLink";

    /**
     * A new folder for each test, so every test's first start() finds no config.yml and writes the
     * default one.
     */
    @TempDir
    File dir;
    /**
     * Shared by every server a test starts; type() clears it, so each call sees only its own
     * output.
     */
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private ConsoleServer server;
    private FileConfiguration config;

    private File configFile() {
        return new File(dir, "plugins/ClickableMessages/config.yml");
    }

    private static String bundledConfig() {
        InputStream in = ClickableMessagesTest.class.getResourceAsStream("/config.yml");
        // The "\A" delimiter makes the whole resource one token, so next() returns the full file
        // text.
        return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
    }

    /** Writes config.yml with each "old=>new" edit made, or none when none are given. */
    private void editConfig(String... edits) throws Exception {
        String text = bundledConfig();
        for (String edit : edits) {
            String[] parts = edit.split("=>");
            // replace changes every occurrence, and an edit whose old text is absent leaves the
            // file unchanged, so the assertions that follow then fail.
            text = text.replace(parts[0], parts[1]);
        }
        // Needed when editing before the first start(), because the plug-in's data folder does not
        // exist yet.
        configFile().getParentFile().mkdirs();
        Files.write(configFile().toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    private void start() throws Exception {
        // Each new server calls Bukkit.reset(), so commands and listeners from an earlier start()
        // in the same test are dropped.
        server = new ConsoleServer(new PrintStream(printed, true, "UTF-8"));
        // The reference is taken once, and reloadConfig builds a new object, so this field keeps
        // the values read at start() even after a dcreload.
        config = server.load(getClass().getClassLoader(), dir).getConfig();
    }

    /** The lines the server prints for one typed line. */
    private List<String> type(String line) throws Exception {
        printed.reset();
        server.handle(line);
        // Copied into a mutable list because callers remove and sort lines; a line that prints
        // nothing yields one empty string.
        return new ArrayList<>(Arrays.asList(printed.toString("UTF-8").split("\n")));
    }

    private String color(String key) {
        return ChatColor.translateAlternateColorCodes('&', config.getString(key));
    }

    /** The component that a "json: " line prints. */
    private static BaseComponent component(String line) {
        // Strips the "json: " prefix that ConsolePlayer adds, then takes the first of the parsed
        // components.
        return ComponentSerializer.parse(line.substring("json: ".length()))[0];
    }

    private void assertClickableLine(List<String> lines, String key, String linkKey) {
        // The clickable line must sit between two chat lines whose message is a single space, at
        // indexes 0 and 2.
        assertEquals("chat:  ", lines.get(0));
        assertEquals("chat:  ", lines.get(2));
        BaseComponent component = component(lines.get(1));
        assertEquals(color(key), ((TextComponent) component).getText());
        assertEquals(config.getString(linkKey), component.getClickEvent().getValue());
        // The hover text is read from the key plus "Hover", for example DiscordHover for Discord.
        assertEquals(color(key + "Hover"), ((TextComponent) component.getHoverEvent().getValue()[0]).getText());
    }

    @Test
    void enableWritesTheDefaultConfigOnlyWhenNoneExists() throws Exception {
        start();
        assertEquals(bundledConfig(), new String(Files.readAllBytes(configFile().toPath()), StandardCharsets.UTF_8));

        // The second start() finds a config.yml already there, so the edit must survive: only a
        // missing file gets the default.
        editConfig("&9&lDiscord=>&9Chat");
        start();
        assertEquals(bundledConfig().replace("&9&lDiscord", "&9Chat"),
                new String(Files.readAllBytes(configFile().toPath()), StandardCharsets.UTF_8));
    }

    @ParameterizedTest
    @CsvSource(textBlock = LINKS)
    void linkCommandSendsItsClickableLineOrDenymsgWhenDisabled(String command, String key, String linkKey) throws Exception {
        start();
        List<String> lines = type("/" + command);
        assertEquals(3, lines.size());
        assertClickableLine(lines, key, linkKey);

        // For discord this turns "DiscordEnabled: true" into "DiscordEnabled: false"; after a
        // restart the command must print only Denymsg.
        editConfig(key + "Enabled: true=>" + key + "Enabled: false");
        start();
        assertEquals(Arrays.asList("chat: " + color("Denymsg")), type("/" + command));
    }

    @Test
    void linksOpensTheMenuForPlayersOnly() throws Exception {
        start();
        // Without a slash the line runs as the console, which must be refused.
        assertEquals(Arrays.asList("console: You cannot do this"), type("links"));

        List<String> expected = new ArrayList<>(Arrays.asList("menu \"" + color("GUINAME") + "\""));
        for (String key : new String[] {"Discord", "Forums", "TS", "Web", "Apply", "Store", "DJ"}) {
            // Each slot line is built the way ConsoleServer prints it, with the config's numeric
            // item id turned into a Material and the meta value used as the data value.
            expected.add("  slot " + config.getInt(key + "Slot") + ": " + Material.getMaterial(config.getInt(key + "Item.item"))
                    + ":" + config.getInt(key + "Item.meta") + " \"" + color(key) + "\"");
        }
        List<String> lines = type("/links");
        // The title prints first; the slot lines print in slot order rather than key order, so
        // both lists are sorted before they are compared.
        assertEquals(expected.get(0), lines.remove(0));
        expected.remove(0);
        expected.sort(null);
        lines.sort(null);
        assertEquals(expected, lines);
    }

    @ParameterizedTest
    @CsvSource(textBlock = LINKS)
    void clickingAMenuItemRunsItsCommandAndClosesTheMenu(String command, String key, String linkKey) throws Exception {
        start();
        type("/links");
        List<String> lines = type("click " + config.getInt(key + "Slot"));
        assertClickableLine(lines, key, linkKey);
        // The menu closes before the click returns, so handle() lists no menu after "click
        // cancelled".
        assertEquals(Arrays.asList("menu closed", "click cancelled"), lines.subList(3, lines.size()));
    }

    @Test
    void clicksOnEmptySlotsOrInAnotherInventoryAreLeftAlone() throws Exception {
        start();
        type("/links");
        // Slot 0 of the default menu must not be one the plug-in acts on.
        assertEquals("click not cancelled", type("click 0").get(0));

        // The open menu keeps its title while GUINAME changes, so it is now another inventory.
        editConfig("&8Links=>&8Other");
        // The plug-in now has the new title while the open menu still has the old one; dcreload's
        // console output is ignored.
        type("dcreload");
        // DiscordSlot is read from the pre-reload config, which the edit did not change.
        List<String> lines = type("click " + config.getInt("DiscordSlot"));
        assertEquals("click not cancelled", lines.get(0));
        // Nothing closed the menu, so handle() still lists it with its old title.
        assertEquals("menu \"" + ChatColor.translateAlternateColorCodes('&', "&8Links") + "\"", lines.get(1));
    }

    @Test
    void dcreloadAppliesTheEditedConfigWithoutRestart() throws Exception {
        start();
        editConfig("&9&lDiscord=>&9Our new Discord", "ForumsEnabled: true=>ForumsEnabled: false");
        assertEquals(Arrays.asList("chat: ClickableMessages config reloaded."), type("/dcreload"));
        assertEquals("\u00a79Our new Discord", ((TextComponent) component(type("/discord").get(1))).getText());
        assertEquals(Arrays.asList("chat: " + color("Denymsg")), type("/forums"));
    }
}
