/*
 * Answers the website command with one clickable chat line from config key Web, surrounded by
 * blank lines. It opens WebLink when clicked and shows WebHover when hovered. When WebEnabled is
 * false, Denymsg is sent instead.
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

public class website implements CommandExecutor {

    /**
     * Set from Main.getInstance when the executor is constructed, which requires onEnable to have
     * assigned the instance already.
     */
    private Main main = Main.getInstance();

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        // Only a Player can receive the clickable component, so every other sender gets a fixed
        // refusal.
        if (!(sender instanceof Player)) {
            sender.sendMessage("You cannot do this");
            return true;
        }
        Player player = (Player) sender;

        boolean webenabled = main.getConfig().getBoolean("WebEnabled");

        if (cmd.getName().equalsIgnoreCase("website")) {
            if (webenabled) {
                String webclick = main.getConfig().getString("WebLink");
                player.sendMessage(" ");
                // The Web label is shared with the links menu item, and Listeners compares it
                // case-insensitively.
                TextComponent message = new TextComponent(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("Web")));
                message.setClickEvent(new ClickEvent(ClickEvent.Action.OPEN_URL, webclick) );
                message.setHoverEvent( new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("WebHover"))).create()));
                player.spigot().sendMessage(message);
                player.sendMessage(" ");
            } else {
                player.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("Denymsg")));
            }
        }



        // Always true, so Bukkit never adds its usage line.
        return true;
    }
}
