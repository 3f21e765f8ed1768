package me.striker.clickablemessages;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Handles the dcreload command: reads config.yml from the data folder again, so the other commands,
 * which read their values on each call, use the edited file at once. Any sender may run it.
 */
public class dcreload implements CommandExecutor {

    private Main main = Main.getInstance();

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        if (cmd.getName().equalsIgnoreCase("dcreload")) {
            main.reloadConfig();
            sender.sendMessage("ClickableMessages config reloaded.");
        }

        return true;
    }
}
