/*
 * Responds to the ts command with one clickable chat line from config key TS, with blank lines
 * before and after. The line opens TSLink on click and shows TSHover on hover. It is replaced by
 * Denymsg when TSEnabled is false.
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
     * Filled in at construction time from Main's static instance, which onEnable sets before
     * creating executors.
     */
    private Main main = Main.getInstance();

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        // The console and command blocks get a fixed refusal, since only players can receive
        // clickable components.
        if (!(sender instanceof Player)) {
            sender.sendMessage("You cannot do this");
            return true;
        }
        Player player = (Player) sender;

        boolean tsenabled = main.getConfig().getBoolean("TSEnabled");

        if (cmd.getName().equalsIgnoreCase("ts")) {
            if (tsenabled) {
                String tsclick = main.getConfig().getString("TSLink");
                player.sendMessage(" ");
                // This TS label is also the menu item name that Listeners compares against to
                // dispatch ts.
                TextComponent message = new TextComponent(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("TS")));
                message.setClickEvent(new ClickEvent(ClickEvent.Action.OPEN_URL, tsclick) );
                message.setHoverEvent( new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("TSHover"))).create()));
                player.spigot().sendMessage(message);
                player.sendMessage(" ");
            } else {
                player.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("Denymsg")));
            }
        }



        // Returning true on all paths suppresses Bukkit's usage message.
        return true;
    }
}
