/*
 * Handles the store command by sending one clickable chat line from config key Store, padded by
 * blank lines. Clicking opens StoreLink and hovering shows StoreHover. If StoreEnabled is false,
 * the player receives Denymsg instead.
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

public class store implements CommandExecutor {

    /**
     * Bound at construction from Main's static instance, which is only valid once onEnable has
     * stored it.
     */
    private Main main = Main.getInstance();

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        // Senders that are not players cannot click chat text, so they are turned away before any
        // config is read.
        if (!(sender instanceof Player)) {
            sender.sendMessage("You cannot do this");
            return true;
        }
        Player player = (Player) sender;

        boolean storeenabled = main.getConfig().getBoolean("StoreEnabled");

        if (cmd.getName().equalsIgnoreCase("store")) {
            if (storeenabled) {
                String storeclick = main.getConfig().getString("StoreLink");
                player.sendMessage(" ");
                // The translated Store string doubles as the menu item label that Listeners uses
                // to dispatch store.
                TextComponent message = new TextComponent(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("Store")));
                message.setClickEvent(new ClickEvent(ClickEvent.Action.OPEN_URL, storeclick) );
                message.setHoverEvent( new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("StoreHover"))).create()));
                player.spigot().sendMessage(message);
                player.sendMessage(" ");
            } else {
                player.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("Denymsg")));
            }
        }



        // Returning true unconditionally prevents Bukkit from echoing the command usage.
        return true;
    }
}
