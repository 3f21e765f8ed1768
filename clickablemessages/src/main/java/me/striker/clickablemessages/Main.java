/*
 * Plugin entry point. On enable it stores itself as the shared instance and writes the bundled
 * default config if no file exists. It then binds each command name to its executor and registers
 * the menu click listener.
 */
package me.striker.clickablemessages;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandExecutor;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements CommandExecutor, Listener {
    private static Main instance;
    public void onEnable() {
        // Must come before any executor is created, because each one reads getInstance in a field
        // initializer and would otherwise hold null.
        instance = this;
        getConfig().options().copyDefaults();
        saveDefaultConfig();

        getCommand("Discord").setExecutor(new Discord());
        getCommand("Forums").setExecutor(new Forums());
        getCommand("TS").setExecutor(new TS());
        getCommand("website").setExecutor(new website());
        getCommand("dcreload").setExecutor(new dcreload());
        getCommand("apply").setExecutor(new apply());
        getCommand("store").setExecutor(new store());
        getCommand("links").setExecutor(new links());
        getCommand("dj").setExecutor(new dj());
        System.out.println("Discord Plugin Loaded");
        System.out.println("Leave a review!");
        Bukkit.getPluginManager().registerEvents(new Listeners(), this);

        }
    public static Main getInstance() {
        return instance;
    }
}
