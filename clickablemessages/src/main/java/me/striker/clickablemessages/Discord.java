/*
 * Answers the Discord command by sending the player a single chat line from config key Discord,
 * framed by blank lines. Clicking it opens the DiscordLink address and hovering shows
 * DiscordHover. When DiscordEnabled is false, the shared Denymsg text is sent instead.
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
     * Resolved once when the executor is constructed, so Main must already have stored its
     * instance by then.
     */
    private Main main = Main.getInstance();

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        // Non-player senders such as the console cannot click chat text, so they get a plain
        // refusal and nothing else runs.
        if (!(sender instanceof Player)) {
            sender.sendMessage("You cannot do this");
            return true;
        }
        Player player = (Player) sender;

        boolean discordenabled = main.getConfig().getBoolean("DiscordEnabled");

        if (cmd.getName().equalsIgnoreCase("Discord")) {
            if (discordenabled) {
                String discordclick = main.getConfig().getString("DiscordLink");
                player.sendMessage(" ");
                // Ampersand codes become real color codes, e.g. &bJoin turns into §bJoin and shows
                // as aqua Join.
                TextComponent message = new TextComponent(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("Discord")));
                message.setClickEvent(new ClickEvent(ClickEvent.Action.OPEN_URL, discordclick) );
                message.setHoverEvent( new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("DiscordHover"))).create()));
                player.spigot().sendMessage(message);
                player.sendMessage(" ");
            } else {
                player.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("Denymsg")));
            }
        }



        // Always returning true keeps Bukkit from printing the command's usage line.
        return true;
    }
}
