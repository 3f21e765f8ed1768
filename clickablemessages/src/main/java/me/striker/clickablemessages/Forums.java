/*
 * Handles the Forums command by sending the player one clickable chat line built from config key
 * Forums, padded by blank lines. The ForumsLink address opens on click and ForumsHover shows on
 * hover. If ForumsEnabled is false, the player gets Denymsg instead.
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
     * Read in the field initializer, so Main.getInstance must return the live plugin before this
     * class is instantiated.
     */
    private Main main = Main.getInstance();

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        // Only players have a chat client that can follow a click, so any other sender is refused
        // and the method stops.
        if (!(sender instanceof Player)) {
            sender.sendMessage("You cannot do this");
            return true;
        }
        Player player = (Player) sender;

        boolean forumsenabled = main.getConfig().getBoolean("ForumsEnabled");

        if (cmd.getName().equalsIgnoreCase("Forums")) {
            if (forumsenabled) {
                String forumsclick = main.getConfig().getString("ForumsLink");
                player.sendMessage(" ");
                // The same translated Forums string is used as the menu item label in links and
                // matched in Listeners.
                TextComponent message = new TextComponent(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("Forums")));
                message.setClickEvent(new ClickEvent(ClickEvent.Action.OPEN_URL, forumsclick) );
                message.setHoverEvent( new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("ForumsHover"))).create()));
                player.spigot().sendMessage(message);
                player.sendMessage(" ");
            } else {
                player.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("Denymsg")));
            }
        }



        // True is returned on every path, so Bukkit never shows the usage text.
        return true;
    }
}
