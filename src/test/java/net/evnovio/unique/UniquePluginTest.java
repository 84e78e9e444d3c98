/*
 * Calls the plugin's handlers directly to check that only one mace exists at a time. Each craft
 * runs the prepare handler, then the craft handler, on one inventory. The mace must stay taken
 * across a restart and be freed by lethal damage or a despawn.
 */
package net.evnovio.unique;

import static org.junit.Assert.*;

import java.io.File;
import java.util.*;
import net.kyori.adventure.text.Component;
import org.bukkit.Material;
import org.bukkit.entity.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.inventory.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Test;

public class UniquePluginTest {
    /**
     * The prepare handler may swap the result before the craft handler may cancel; getCurrentItem
     * reads the inventory's final result.
     */
    private CraftItemEvent craft(UniquePlugin plugin) {
        Recipe recipe = () -> new ItemStack(Material.MACE);
        CraftingInventory inventory = new CraftingInventory();
        inventory.setResult(recipe.getResult());
        plugin.onPrepareCraft(new PrepareItemCraftEvent(recipe, inventory));
        CraftItemEvent event = new CraftItemEvent(recipe, inventory, new Player("Steve"));
        plugin.onCraft(event);
        return event;
    }

    @Test
    public void oneMaceAtATime() throws Exception {
        new File("plugins/Unique/config.yml").delete();
        UniquePlugin plugin = (UniquePlugin) JavaPlugin.enable();
        ItemStack mace = craft(plugin).getCurrentItem();
        assertEquals(List.of(Component.text("§6★ THE ONE AND ONLY ★")), mace.getItemMeta().lore());
        assertTrue(craft(plugin).isCancelled());
        List<String> replies = new ArrayList<>();
        plugin.getCommand("checkartifacts").execute(replies::add);
        plugin.onDisable();
        plugin = (UniquePlugin) JavaPlugin.enable();
        // Health 5 outlasts 4 damage, so the mace stays taken and the next craft yields AIR.
        plugin.onItemDeath(new EntityDamageEvent(new Item(mace, 5), EntityDamageEvent.DamageCause.LAVA, 4));
        assertEquals(Material.AIR, craft(plugin).getCurrentItem().getType());
        // Health 1 against 4 damage destroys the item, freeing the mace.
        plugin.onItemDeath(new EntityDamageEvent(new Item(mace, 1), EntityDamageEvent.DamageCause.LAVA, 4));
        plugin.onDespawn(new ItemDespawnEvent(new Item(craft(plugin).getCurrentItem(), 5)));
        plugin.getCommand("checkartifacts").execute(replies::add);
        // One reply comes from before the restart and one from after the despawn.
        assertEquals(List.of("§7Mace Status: §cTAKEN (Already crafted)", "§7Mace Status: §aAVAILABLE (Craftable)"), replies);
    }
}
