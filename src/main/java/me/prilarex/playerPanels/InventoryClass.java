/*
 * Builds the plugin's menu inventories, fills them with items from ItemsClass and owns the title
 * strings the click listener uses to tell the menus apart. The main player panel is a 36-slot grid
 * framed with glass panes, with the target's skull on top. Gamemode and effect menus keep the
 * target's name on their go-back item, because their titles leave it out. Two view builders fill a
 * new titled inventory with a player's items slot by slot.
 */
package me.prilarex.playerPanels;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class InventoryClass {

    /**
     * This builder has to make items that equal those the click listener builds with its own
     * ItemsClass, or the buttons won't be recognized.
     */
    ItemsClass i = new ItemsClass();
    private String gamemodeInvName = "PP: Change Gamemode: ";
    private String effectsInvName = "PP: Effect Menu";
    private String playerInvName = "Player Panel: ";
    /**
     * These view templates are filled with a name when the inventory is built, for example "Player
     * Panel: Inventory: Steve".
     */
    private String playerInvViewName = "Player Panel: Inventory: %player%";
    private String playerInvEnderchestViewName = "Player Panel: Enderchest: %player%";

    public String getGamemodeInvName(){
        return gamemodeInvName;
    }
    public String getPlayerInvName(){ return playerInvName;}
    public String getEffectInvName(){return effectsInvName;}
    public String getPlayerInvViewName(){return playerInvViewName;}
    public String getPlayerInvEnderChestViewName(){return playerInvEnderchestViewName;}

    /**
     * Takes the item from each of the player's slots 0 to 35 and puts it in the same slot of a new
     * 36-slot inventory under the view title.
     */
    public Inventory playerViewInventory(Player p){
        Inventory inv = Bukkit.getServer().createInventory(null, 36, playerInvViewName.replace("%player%", p.getName()));
        for(int i = 0; i <= 35; i++){
            inv.setItem(i, p.getInventory().getItem(i));
        }
        return inv;
    }

    /**
     * Fills slots 0 to 35 of a 36-slot view with the items from the player's ender chest, by
     * index.
     */
    public Inventory playerViewEnderchest(Player p){
        Inventory inv = Bukkit.getServer().createInventory(null, 36, playerInvEnderchestViewName.replace("%player%", p.getName()));
        for(int i = 0; i <= 35; i++){
            inv.setItem(i, p.getEnderChest().getItem(i));
        }

        return inv;
    }

    /**
     * The title is "Player Panel: " followed by the target's name, which the listener matches with
     * startsWith. Buttons sit in slots 10–16 and 19–25 inside a glass-pane border, with close at
     * 34.
     */
    public Inventory playerGUI(Player p, Player target){

        Inventory inv = Bukkit.getServer().createInventory(null, 36, getPlayerInvName() + target.getName());
        inv.setItem(0, i.glasspane());
        inv.setItem(1, i.glasspane());
        inv.setItem(2, i.glasspane());
        inv.setItem(3, i.glasspane());
        // The listener finds the target by reading this skull's display name, so the skull must
        // stay in slot 4.
        inv.setItem(4, i.skullItem(target));
        inv.setItem(5, i.glasspane());
        inv.setItem(6, i.glasspane());
        inv.setItem(7, i.glasspane());
        inv.setItem(8, i.glasspane());

        inv.setItem(9, i.glasspane());
        inv.setItem(10,  i.flyItem(p, target));
        inv.setItem(11,  i.godItem(p, target));
        inv.setItem(12, i.feedItem(p));
        inv.setItem(13, i.healItem(p));
        inv.setItem(14, i.clearchatItem(p));
        inv.setItem(15, i.opDeopItem(p, target));
        inv.setItem(16,  i.inventoryItem(p, target));
        inv.setItem(17, i.glasspane());

        inv.setItem(18, i.glasspane());
        inv.setItem(19,  i.whitelistItem(p, target));
        inv.setItem(20, i.changeGamemodeItem(p));
        inv.setItem(21, i.tpItem(p, target));
        inv.setItem(22, i.tphereItem(p, target));
        inv.setItem(23,  i.enderChestItem(p, target));
        inv.setItem(24,  i.effectItem(p));
        inv.setItem(25,  i.vanishItem(p));
        inv.setItem(26, i.glasspane());

        inv.setItem(27, i.glasspane());
        inv.setItem(28, i.glasspane());
        inv.setItem(29, i.glasspane());
        inv.setItem(30, i.glasspane());
        inv.setItem(31, i.glasspane());
        inv.setItem(32, i.glasspane());
        inv.setItem(33, i.glasspane());
        inv.setItem(34,  i.closeInventoryItem());
        inv.setItem(35, i.glasspane());


        return inv;
    }

    /**
     * A single row with the four gamemodes in slots 0–3; slots 4–7 are left empty.
     */
    public Inventory gamemodeInv(Player p){
        Inventory inv = Bukkit.getServer().createInventory(null, 9, gamemodeInvName);
        inv.setItem(0, i.survivalItem());
        inv.setItem(1, i.creativeItem());
        inv.setItem(2, i.adventureItem());
        inv.setItem(3, i.spectatorItem());
        // The listener reads the target's name from this item's first lore line at slot 8, so it
        // must stay there.
        inv.setItem(8, i.goBackItem(p));

        return inv;
    }

    /**
     * Two rows of 9: thirteen effects fill slots 0–13, slots 14 and 15 stay empty, and clear-all
     * sits at 16.
     */
    public Inventory effectsInv(Player target){

        Inventory inv = Bukkit.getServer().createInventory(null, 18, effectsInvName);

        inv.setItem(0, i.speedItem());
        inv.setItem(1, i.jumpItem());
        inv.setItem(2, i.resistanceItem());
        inv.setItem(3, i.fireResistanceItem());
        inv.setItem(4, i.regenerationItem());
        inv.setItem(5, i.strengthItem());
        inv.setItem(6, i.hasteItem());
        inv.setItem(7, i.nightvisionItem());
        inv.setItem(8, i.levitationItem());

        inv.setItem(9, i.waterBreathingItem());
        inv.setItem(10, i.invisibilityItem());
        inv.setItem(11, i.glowingItem());
        inv.setItem(12, i.absorbtionItem());
        inv.setItem(13, i.healItem());

        inv.setItem(16, i.clearEffectsItem());

        // The listener reads the target's name from slot 17, so the go-back item must stay in that
        // slot.
        inv.setItem(17, i.goBackItem(target));

        return inv;
    }

}
