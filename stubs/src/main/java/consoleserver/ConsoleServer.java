// Stand-in for a Minecraft server, which no registry here serves: it loads plug-in jars by their
// plugin.yml and enables them, then runs typed lines as one player or as the console, printing
// what the player would see.
package consoleserver;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.chat.ComponentSerializer;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer {
    private final PrintStream out;
    private final CommandSender console;
    private final Player player = new ConsolePlayer();
    private Inventory menu;

    public ConsoleServer(PrintStream out) {
        this.out = out;
        this.console = message -> out.println("console: " + message);
        Bukkit.reset();
    }

    /**
     * Enables the plug-in whose plugin.yml the loader holds, with its data folder at
     * plugins/NAME under workDir.
     */
    public JavaPlugin load(ClassLoader loader, File workDir) throws Exception {
        Map<String, Object> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, loader)
                .getDeclaredConstructor().newInstance();
        plugin.load(new File(workDir, "plugins/" + description.get("name")), description);
        // onEnable is called straight after construction and load; Bukkit also calls onLoad before
        // onEnable, which this stub does not.
        plugin.onEnable();
        return plugin;
    }

    /** "/command args" runs as the player, "click N" clicks slot N of the open menu, any other line runs as the console. */
    public void handle(String line) {
        try {
            if (line.startsWith("/")) {
                run(player, line.substring(1));
            } else if (line.startsWith("click ")) {
                click(Integer.parseInt(line.substring(6).trim()));
            } else if (!line.trim().isEmpty()) {
                run(console, line);
            }
        } catch (Exception e) {
            out.println("error: " + (e.getCause() != null ? e.getCause() : e));
        }
        if (menu != null) {
            out.println("menu \"" + menu.getTitle() + "\"");
            for (int slot = 0; slot < menu.getSize(); slot++) {
                ItemStack item = menu.getItem(slot);
                if (item != null) {
                    out.println("  slot " + slot + ": " + item.getType() + ":" + item.getDurability()
                            + " \"" + item.getItemMeta().getDisplayName() + "\"");
                }
            }
        }
    }

    private void run(CommandSender sender, String commandLine) {
        if (!Bukkit.dispatchCommand(sender, commandLine)) {
            out.println("unknown command: " + commandLine);
        }
    }

    private void click(int slot) throws ReflectiveOperationException {
        if (menu == null) {
            out.println("no menu is open");
            return;
        }
        // The event holds only the player, inventory and slot; Bukkit's InventoryClickEvent is
        // built from an inventory view, slot type, click type and action.
        InventoryClickEvent event = new InventoryClickEvent(player, menu, slot);
        Bukkit.getPluginManager().callEvent(event);
        out.println(event.isCancelled() ? "click cancelled" : "click not cancelled");
    }

    private class ConsolePlayer extends Player.Spigot implements Player {
        @Override
        public void sendMessage(String message) {
            out.println("chat: " + message);
        }

        @Override
        public void sendMessage(BaseComponent component) {
            out.println("json: " + ComponentSerializer.toString(component));
        }

        @Override
        public Spigot spigot() {
            return this;
        }

        @Override
        public void openInventory(Inventory inventory) {
            menu = inventory;
        }

        @Override
        public void closeInventory() {
            if (menu != null) {
                menu = null;
                out.println("menu closed");
            }
        }
    }

    /** Arguments: the plug-in jars to load. Then reads typed lines from standard input until it ends. */
    public static void main(String[] args) throws Exception {
        PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
        System.setOut(out);
        ConsoleServer server = new ConsoleServer(out);
        for (String jar : args) {
            URL url = new File(jar).toURI().toURL();
            server.load(new URLClassLoader(new URL[] {url}, ConsoleServer.class.getClassLoader()), new File("."));
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            server.handle(line);
        }
    }
}
