/*
 * Handles the TS command for players with a single clickable chat line. Its text, URL and hover
 * tooltip come from the TS, TSClick and TSHover config keys.
 */
package me.striker.clickablemessages;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.ComponentBuilder;
import net.md_5.bungee.api.chat.HoverEvent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TS implements CommandExecutor {
	/**
	 * Filled when TS is constructed, so Main must have set its instance before then.
	 */
	private Main main = Main.getInstance();


    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Only players can receive the component message, so other senders get a plain reply
        // instead.
        if(!(sender instanceof Player)){
        	sender.sendMessage("You cannot do this");
        	return true;
        }
        Player player =(Player)sender;
        if(cmd.getName().equalsIgnoreCase("ts")){
        	String tsclick = main.getConfig().getString("TSClick");
        	TextComponent message = new TextComponent(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("TS")));
        	// OPEN_URL makes the client offer to open the configured address when the text is
        	// clicked.
        	message.setClickEvent(new ClickEvent(ClickEvent.Action.OPEN_URL, tsclick));
        	message.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("TSHover"))).create()));
        	player.spigot().sendMessage(message);
        }
		// Always true, so Bukkit does not print the usage text.
		return true;
    }
}
