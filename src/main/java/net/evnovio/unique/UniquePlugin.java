/*
 * Limits the server to one mace at a time. A single boolean flag is loaded from the config key
 * "mace-exists" on enable, and written back whenever it changes and again on disable. Crafting
 * events read the flag to block more maces, and the first successful craft sets it and tags the
 * crafted stack with a persistent-data key. The damage and despawn handlers clear the flag when a
 * dropped item with that tag is destroyed, and the checkartifacts command reports the flag.
 */
package net.evnovio.unique;

import java.util.ArrayList;
import java.util.List;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.format.NamedTextColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.ItemDespawnEvent;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.inventory.PrepareItemCraftEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;
import org.bukkit.plugin.java.JavaPlugin;

public class UniquePlugin extends JavaPlugin implements Listener, CommandExecutor {

    // Trava global
    private boolean maceExists = false;
    /**
     * Only the presence of this key in an item's persistent data marks the unique mace; the stored
     * byte value is never read.
     */
    private final NamespacedKey KEY_UNIQUE = new NamespacedKey(this, "is_the_one_mace");

    @Override
    public void onEnable() {
        getServer().getPluginManager().registerEvents(this, this);

        getCommand("checkartifacts").setExecutor(this);

        saveDefaultConfig();
        // Restoring the flag lets a mace crafted before a restart keep blocking the recipe; a
        // config without the key counts as no mace.
        maceExists = getConfig().getBoolean("mace-exists", false);

        getLogger().info("Mace Limiter Loaded (English)!");
    }

    @Override
    public void onDisable() {
        getConfig().set("mace-exists", maceExists);
        saveConfig();
    }

    // --- BLOQUEIO DE RECEITA ---

    @EventHandler
    public void onPrepareCraft(PrepareItemCraftEvent e) {
        // A grid that matches no recipe has a null recipe and so no result to inspect.
        if (e.getRecipe() == null) return;
        ItemStack result = e.getRecipe().getResult();

        if (result.getType() == Material.MACE && maceExists) {
            // Putting air in the preview slot leaves nothing to take, so the recipe looks disabled
            // while a mace exists.
            e.getInventory().setResult(new ItemStack(Material.AIR));
        }
    }

    // --- SISTEMA DE CRAFT ---

    @EventHandler
    public void onCraft(CraftItemEvent e) {
        ItemStack result = e.getRecipe().getResult();

        if (result.getType() == Material.MACE) {
            if (maceExists) {
                // Cancelling the craft itself also covers any result that was still shown in the
                // preview slot.
                e.setCancelled(true);
                return;
            }

            // Craftado com sucesso
            maceExists = true;
            // The lock is saved before tagging, so it holds even if the current item is null and
            // markAsUnique returns early.
            getConfig().set("mace-exists", true);
            saveConfig();

            // The stack taken from the result slot gets the key, which is how the destruction
            // handlers later recognise this mace.
            markAsUnique(e.getCurrentItem());

            // Mensagem em Inglês
            Bukkit.broadcast(Component.text(" "));
            Bukkit.broadcast(Component.text("§6§lLEGENDARY EVENT!", NamedTextColor.GOLD));
            Bukkit.broadcast(Component.text("§e" + e.getWhoClicked().getName() + " §fhas crafted the §5MACE!"));
            Bukkit.broadcast(Component.text("§7No one else can craft it until it is destroyed."));
            Bukkit.broadcast(Component.text(" "));

            for(Player p : Bukkit.getOnlinePlayers()) {
                p.playSound(p.getLocation(), Sound.UI_TOAST_CHALLENGE_COMPLETE, 1, 0.5f);
            }
        }
    }

    // --- SISTEMA DE DESTRUIÇÃO ---

    @EventHandler
    public void onItemDeath(EntityDamageEvent e) {
        if (!(e.getEntity() instanceof Item item)) return;

        ItemStack stack = item.getItemStack();

        // Acts only on the hit that drops the item's health below 1. For example, health 5 and
        // final damage 5 give 0, which is below 1. Weaker hits leave the lock in place.
        if (stack.getType() == Material.MACE && isTheOne(stack) && item.getHealth() - e.getFinalDamage() < 1) {
            // Only lava, fire, void and entity explosions free the recipe; a lethal hit from any
            // other cause keeps the flag set.
            if (e.getCause() == EntityDamageEvent.DamageCause.LAVA ||
                    e.getCause() == EntityDamageEvent.DamageCause.FIRE ||
                    e.getCause() == EntityDamageEvent.DamageCause.VOID ||
                    e.getCause() == EntityDamageEvent.DamageCause.ENTITY_EXPLOSION) {

                unlockMace();
            }
        }
    }

    @EventHandler
    public void onDespawn(ItemDespawnEvent e) {
        ItemStack stack = e.getEntity().getItemStack();
        // A tagged mace that despawns while lying on the ground also frees the recipe.
        if (stack.getType() == Material.MACE && isTheOne(stack)) {
            unlockMace();
        }
    }

    /**
     * Both destruction handlers share this method, which clears the flag, saves it and announces
     * the change.
     */
    private void unlockMace() {
        maceExists = false;
        getConfig().set("mace-exists", false);
        saveConfig();

        Bukkit.broadcast(Component.text("§4§lTHE MACE IS DESTROYED!", NamedTextColor.RED));
        Bukkit.broadcast(Component.text("§7The recipe is available again."));

        for(Player p : Bukkit.getOnlinePlayers()) {
            p.playSound(p.getLocation(), Sound.BLOCK_BEACON_DEACTIVATE, 1, 0.5f);
        }
    }

    // --- MÉTODOS AUXILIARES ---

    private void markAsUnique(ItemStack item) {
        if (item == null) return;
        ItemMeta meta = item.getItemMeta();
        // The marker goes into the item meta, which must be written back to the stack with
        // setItemMeta for it to apply.
        meta.getPersistentDataContainer().set(KEY_UNIQUE, PersistentDataType.BYTE, (byte)1);

        // Existing lore is kept and extended; a new list is used only when the stack has none.
        List<Component> lore = meta.hasLore() ? meta.lore() : new ArrayList<>();
        lore.add(Component.text("§6★ THE ONE AND ONLY ★"));
        meta.lore(lore);
        item.setItemMeta(meta);
    }

    private boolean isTheOne(ItemStack item) {
        // Stacks without meta cannot carry the key, so an untagged mace never triggers an unlock.
        if (item == null || !item.hasItemMeta()) return false;
        return item.getItemMeta().getPersistentDataContainer().has(KEY_UNIQUE, PersistentDataType.BYTE);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (command.getName().equalsIgnoreCase("checkartifacts")) {
            String status = maceExists ? "§cTAKEN (Already crafted)" : "§aAVAILABLE (Craftable)";
            sender.sendMessage("§7Mace Status: " + status);
            return true;
        }
        // Returning false for any other command makes Bukkit show that command's usage.
        return false;
    }
}
