/*
 * Builds and opens the links menu for a player. It creates a chest titled by GUINAME and sized by
 * GUISIZE, then fills it with one item per link: the configured item ID and meta, a
 * color-translated label, and a configured slot. Listeners finds the menu by that title and each
 * item by that label, so those config strings tie the two classes together.
 */
package me.striker.clickablemessages;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class links implements CommandExecutor {

    private Main main = Main.getInstance();

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        if (sender instanceof Player) {

        Inventory gui;
        // A null holder gives a plain chest. Bukkit expects a size that is a multiple of 9, e.g.
        // 27 for three rows.
        gui = Bukkit.createInventory(null, main.getConfig().getInt("GUISIZE"), ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("GUINAME")));

        // The material is found by its numeric item ID. The meta value is cast to short, so config
        // values must fit that range.
        int dc = main.getConfig().getInt("DiscordItem.item");
        ItemStack discorditem = new ItemStack(Material.getMaterial(dc), 1, (short) main.getConfig().getInt("DiscordItem.meta"));
        ItemMeta dcm = discorditem.getItemMeta();
        // This label must equal the Discord config string, because Listeners matches it and the
        // Discord command prints it.
        dcm.setDisplayName(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("Discord")));
        discorditem.setItemMeta(dcm);

        int forums = main.getConfig().getInt("ForumsItem.item");
        ItemStack forumsitem = new ItemStack(Material.getMaterial(forums), 1, (short) main.getConfig().getInt("ForumsItem.meta"));
        ItemMeta forumsm = forumsitem.getItemMeta();
        forumsm.setDisplayName(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("Forums")));
        forumsitem.setItemMeta(forumsm);

        int ts = main.getConfig().getInt("TSItem.item");
        ItemStack tsitem = new ItemStack(Material.getMaterial(ts), 1, (short) main.getConfig().getInt("TSItem.meta"));
        ItemMeta tsm = tsitem.getItemMeta();
        tsm.setDisplayName(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("TS")));
        tsitem.setItemMeta(tsm);

        int web = main.getConfig().getInt("WebItem.item");
        ItemStack webitem = new ItemStack(Material.getMaterial(web), 1, (short) main.getConfig().getInt("WebItem.meta"));
        ItemMeta webm = webitem.getItemMeta();
        webm.setDisplayName(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("Web")));
        webitem.setItemMeta(webm);

        int app = main.getConfig().getInt("ApplyItem.item");
        ItemStack appitem = new ItemStack(Material.getMaterial(app), 1, (short) main.getConfig().getInt("ApplyItem.meta"));
        ItemMeta appm = appitem.getItemMeta();
        appm.setDisplayName(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("Apply")));
        appitem.setItemMeta(appm);

        int store= main.getConfig().getInt("StoreItem.item");
        ItemStack storeitem = new ItemStack(Material.getMaterial(store), 1, (short) main.getConfig().getInt("StoreItem.meta"));
        ItemMeta storem = storeitem.getItemMeta();
        storem.setDisplayName(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("Store")));
        storeitem.setItemMeta(storem);

        int dj= main.getConfig().getInt("DJItem.item");
        ItemStack djitem = new ItemStack(Material.getMaterial(dj), 1, (short) main.getConfig().getInt("DJItem.meta"));
        ItemMeta djm = djitem.getItemMeta();
        djm.setDisplayName(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("DJ")));
        djitem.setItemMeta(djm);

        ((Player)sender).openInventory(gui);

        // Items are added after the inventory is opened, and the open view shows this same
        // inventory. Each slot must lie between 0 and GUISIZE minus 1. When two entries share a
        // slot, the later one wins, e.g. DJSlot replaces DiscordSlot if both are 4.
        gui.setItem(main.getConfig().getInt("DiscordSlot"), discorditem);
        gui.setItem(main.getConfig().getInt("ForumsSlot"), forumsitem);
        gui.setItem(main.getConfig().getInt("TSSlot"), tsitem);
        gui.setItem(main.getConfig().getInt("WebSlot"), webitem);
        gui.setItem(main.getConfig().getInt("ApplySlot"), appitem);
        gui.setItem(main.getConfig().getInt("StoreSlot"), storeitem);
        gui.setItem(main.getConfig().getInt("DJSlot"), djitem);
        } else {
            // Non-player senders cannot open an inventory, so they only get a refusal.
            sender.sendMessage("You cannot do this");
        }

        // Returning true keeps Bukkit from sending usage text.
        return true;
    }
}
