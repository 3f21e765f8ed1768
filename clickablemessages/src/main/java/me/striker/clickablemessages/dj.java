/*
 * Sends the player one clickable chat line for the dj command, taken from config key DJ and framed
 * by blank lines. A click opens DJLink and hovering shows DJHover. Denymsg replaces all of this
 * when DJEnabled is false.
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

public class dj implements CommandExecutor {

    /**
     * Looked up once from Main.getInstance when the object is created, so creation must follow
     * onEnable storing the instance.
     */
    private Main main = Main.getInstance();

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        // Only a Player can receive the spigot chat component, so other senders stop here with a
        // refusal.
        if (!(sender instanceof Player)) {
            sender.sendMessage("You cannot do this");
            return true;
        }
        Player player = (Player) sender;

        boolean enabled = main.getConfig().getBoolean("DJEnabled");

        if (cmd.getName().equalsIgnoreCase("dj")) {
            if (enabled) {
                String click = main.getConfig().getString("DJLink");
                player.sendMessage(" ");
                // Translating '&' codes here makes the text equal to the DJ menu label that
                // Listeners matches on.
                TextComponent message = new TextComponent(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("DJ")));
                message.setClickEvent(new ClickEvent(ClickEvent.Action.OPEN_URL, click) );
                message.setHoverEvent( new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("DJHover"))).create()));
                player.spigot().sendMessage(message);
                player.sendMessage(" ");
            } else {
                player.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("Denymsg")));
            }
        }



        // True on every path, so no usage message is shown.
        return true;
    }
}
