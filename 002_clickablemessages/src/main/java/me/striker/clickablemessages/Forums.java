/*
 * Sends the calling player one chat line that opens the ForumsClick URL when clicked. It shows the
 * Forums text with a ForumsHover tooltip, both read from config on each call.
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

public class Forums implements CommandExecutor {
	/**
	 * Captured at construction, which works only because Main sets its instance before creating
	 * executors.
	 */
	private Main main = Main.getInstance();


    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(!(sender instanceof Player)){
        	sender.sendMessage("You cannot do this");
        	return true;
        }
        Player player =(Player)sender;
        if(cmd.getName().equalsIgnoreCase("Forums")){
        	String forumsclick = main.getConfig().getString("ForumsClick");
        	// Colour codes written with '&' in the config are converted into Minecraft formatting
        	// codes before display.
        	TextComponent message = new TextComponent(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("Forums")));
        	message.setClickEvent(new ClickEvent(ClickEvent.Action.OPEN_URL, forumsclick));
        	message.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("ForumsHover"))).create()));
        	player.spigot().sendMessage(message);
        }
		// True is returned on every path, so Bukkit never shows the usage message.
		return true;
    }
}
