/*
 * Answers a player's Discord command with one chat line built from config: DiscordClick is the
 * link, Discord is the text and DiscordHover is the tooltip.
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

public class Discord implements CommandExecutor {
	/**
	 * Read when the executor is constructed, so Main must already have stored its instance by
	 * then.
	 */
	private Main main = Main.getInstance();


    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Console and other non-player senders get a plain refusal, because only a player can
        // receive a clickable component.
        if(!(sender instanceof Player)){
        	sender.sendMessage("You cannot do this");
        	return true;
        }
        Player player =(Player)sender;
        if(cmd.getName().equalsIgnoreCase("Discord")){
        	String discordclick = main.getConfig().getString("DiscordClick");
        	TextComponent message = new TextComponent(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("Discord")));
        	message.setClickEvent(new ClickEvent(ClickEvent.Action.OPEN_URL, discordclick));
        	message.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("DiscordHover"))).create()));
        	player.spigot().sendMessage(message);
        }
		// Returning true even when the name does not match keeps Bukkit from printing the
		// command's usage text.
		return true;
    }
}
