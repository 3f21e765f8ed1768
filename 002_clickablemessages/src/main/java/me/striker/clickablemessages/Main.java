/*
 * On enable, writes the default config file if none exists and binds the Discord, Forums and TS
 * commands to their executors.
 */
package me.striker.clickablemessages;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	private static Main instance;
	

	public void onEnable(){
		// Must come before the executor constructors, because each copies this instance into a
		// field.
		instance = this;
		
		getConfig().options().copyDefaults();
		saveDefaultConfig();
		
		this.getCommand("Discord").setExecutor(new Discord());
		this.getCommand("Forums").setExecutor(new Forums());
		this.getCommand("TS").setExecutor(new TS());

        System.out.println("ClickableMessages Plugin Loaded");
	}
	public static Main getInstance(){
		return instance;
	}
	}
