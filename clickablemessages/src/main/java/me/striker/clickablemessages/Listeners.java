/*
 * Turns clicks in the links menu into commands. When the open inventory's title matches the
 * translated GUINAME, clicks on occupied slots are cancelled. An item whose display name equals
 * one of the translated link labels makes the player run that link's command and closes the menu.
 * The title and labels go through the same '&' translation used when links builds the menu, so the
 * compared strings line up.
 */
package me.striker.clickablemessages;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

@SuppressWarnings("Duplicates")
public class Listeners implements Listener {

    private Main main = Main.getInstance();

    @EventHandler
    public void click(InventoryClickEvent e) {
        Player p = (Player) e.getWhoClicked();
        Inventory open = e.getInventory();
        ItemStack item = e.getCurrentItem();

        // Inventories are recognized only by title, compared case-insensitively, so any other
        // inventory with the same title is handled as this menu too.
        if (open.getTitle().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("GUINAME")))) {
            if (e.getCurrentItem() != null && e.getCurrentItem().getType() != Material.AIR) {
                // Cancelling stops the player from taking or moving menu items. Clicks on empty or
                // air slots are not cancelled.
                e.setCancelled(true);
            }
            if (e.getCurrentItem() != null && e.getCurrentItem().getType() != Material.AIR) {
                // Items without meta or without a custom display name cannot match any label, so
                // handling ends here.
                if (!item.hasItemMeta()) {
                    return;
                }
                if (item.hasItemMeta()) {
                    if (!item.getItemMeta().hasDisplayName()) {
                        return;
                    }
                }
                // Each label is checked with its own if and no else, so if two config labels are
                // equal, every matching command is dispatched.
                if (item.getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("Discord")))) {
                    // The command runs as if the player typed it, and then the menu is closed.
                    Bukkit.dispatchCommand(p, "discord");
                    p.closeInventory();
                }
                if (item.getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("TS")))) {
                    Bukkit.dispatchCommand(p, "ts");
                    p.closeInventory();
                }
                if (item.getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("Web")))) {
                    Bukkit.dispatchCommand(p, "web");
                    p.closeInventory();
                }
                if (item.getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("Forums")))) {
                    Bukkit.dispatchCommand(p, "forums");
                    p.closeInventory();
                }
                if (item.getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("Apply")))) {
                    Bukkit.dispatchCommand(p, "apply");
                    p.closeInventory();
                }
                if (item.getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("Store")))) {
                    Bukkit.dispatchCommand(p, "store");
                    p.closeInventory();
                }
                if (item.getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("DJ")))) {
                    Bukkit.dispatchCommand(p, "dj");
                    p.closeInventory();
                }

            }
        }
    }
}
