// Stand-in for the Bukkit/Spigot API, which no registry here serves: only what the plug-in calls.
package org.bukkit.entity;

import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public interface Player extends CommandSender {
    Spigot spigot();

    void openInventory(Inventory inventory);

    void closeInventory();

    /** Chat components; the server's player says how they are sent. */
    abstract class Spigot {
        public abstract void sendMessage(BaseComponent component);
    }
}
