/*
 * Handles clicks in the plugin's panel inventories by working out which panel is open from its
 * title and which button was hit by comparing items. Clicks inside any panel are cancelled so
 * items can't be taken out. Each panel gets its target player in its own way: the main panel from
 * the skull in slot 4, and the gamemode and effect menus from the first lore line of their go-back
 * item. Matched buttons call PlayerMethods, send commands as the console, add potion effects or
 * open another InventoryClass menu, and then report back through ChatMethods.
 */
package me.prilarex.playerPanels;

import org.bukkit.Bukkit;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class ClickEventListener implements Listener {

    /**
     * Each button is found by building its item again with the same builder and arguments
     * InventoryClass used, then comparing it to the clicked stack, so both classes must pass
     * matching arguments for a click to match.
     */
    ItemsClass ic = new ItemsClass();
    InventoryClass invc = new InventoryClass();
    ChatMethods chat = new ChatMethods();
    // The instance that MainClass registers, whose vanish list its join and quit handlers read.
    PlayerMethods pm;

    /**
     * Takes the shared PlayerMethods instance instead of creating its own, so the vanish state
     * changed here is the state the join and quit handlers read.
     */
    public ClickEventListener(PlayerMethods pm){
        this.pm = pm;
    }

    @EventHandler
    public void onClickEvent(InventoryClickEvent e){

        // The cast assumes the clicker is a Player.
        Player p = (Player)e.getWhoClicked();
        ItemStack i = e.getCurrentItem();
        Inventory inv = e.getInventory();
        String invname = inv.getName();

        // The shared "Player Panel: " prefix also matches the inventory and ender chest view
        // titles, because the view templates are tested with %player% still in them. Cancelling
        // here keeps items in a panel from being moved.
        if(invname.contains(invc.getPlayerInvEnderChestViewName()) || invname.contains(invc.getPlayerInvViewName()) || invname.contains(invc.getPlayerInvName()) || invname.contains(invc.getGamemodeInvName()) || invname.contains(invc.getEffectInvName())){
            e.setCancelled(true);
            if(e.getCurrentItem() == null) return;
        }
        // Catches clicks on empty slots in any inventory, so the item comparisons below never run
        // on a null stack.
        if(e.getCurrentItem() == null) return;

        // startsWith matches any title that begins "Player Panel: ", which is the prefix
        // InventoryClass.playerGUI puts in front of the target's name.
        if(invname.startsWith(invc.getPlayerInvName())){
            // The panel's target is identified by the skull's display name in slot 4
            Player target = Bukkit.getServer().getPlayer(inv.getItem(4).getItemMeta().getDisplayName());
            if(target == null) return;
            // The if blocks are not chained with else, so every check runs, but a failed
            // permission check returns and ends the whole handler.
            if( i.equals(ic.flyItem(p, target))) {
                if(!p.hasPermission("playerpanels.fly")) return;
                pm.flyMode(target, p);
                // The panel is closed and rebuilt so the buttons built from the target show the
                // state the toggle has just changed.
                p.closeInventory();
                p.openInventory(invc.playerGUI(p, target));
            }
            if(i.equals(ic.godItem(p, target))){
                if(!p.hasPermission("playerpanels.god")) return;
                pm.godMode(target, p);
                p.closeInventory();
                p.openInventory(invc.playerGUI(p, target));
            }

            // Feed and heal leave the panel open and unchanged, since their buttons are built from
            // the clicker alone.
            if(i.equals(ic.feedItem(p))) {
                if(!p.hasPermission("playerpanels.feed")) return;
                pm.feedPlayer(target, p);

            }
            if(i.equals(ic.healItem(p))){
                if(!p.hasPermission("playerpanels.heal")) return;
                pm.healPlayer(target, p);
            }
            if(i.equals(ic.clearchatItem(p))){
                if(!p.hasPermission("playerpanels.clearchat")) return;
                // 150 blank lines push the target's earlier chat out of view before the banner
                // arrives.
                for(int ita = 0; ita < 150; ita++) {
                    target.sendMessage("");
                }
                chat.playerChatMessage(p, target);
            }
            if(i.equals(ic.inventoryItem(p, target))){
                if(!p.hasPermission("playerpanels.inventory")) return;
                // This opens the target's own inventory object, not the copy made by
                // InventoryClass.playerViewInventory.
                p.openInventory(target.getInventory());
            }
            if(i.equals(ic.opDeopItem(p, target))){
                if(!p.hasPermission("playerpanels.op")) return;
                pm.opControl(target, p);
                p.closeInventory();
                p.openInventory(invc.playerGUI(p, target));
            }
            if(i.equals(ic.whitelistItem(p, target))){
                if(!p.hasPermission("playerpanels.whitelist")) return;
                pm.whiteListControl(target, p);
                p.closeInventory();
                p.openInventory(invc.playerGUI(p, target));
            }
            // The gamemode menu is built for the target so its go-back item carries the target's
            // name, which the gamemode branch below reads back.
            if(i.equals(ic.changeGamemodeItem(p))){
                if(!p.hasPermission("playerpanels.gamemode")) return;
                p.openInventory(invc.gamemodeInv(target));
            }
            if(i.equals(ic.tpItem(p, target))){
                if(!p.hasPermission("playerpanels.tp")) return;
                // For both teleports, the %player% placeholder is given the target's name, and the
                // message goes to the clicker.
                p.teleport(target.getLocation());
                chat.pMessage(chat.getTpMessage().replace("%player%", target.getName()), p);
            }
            if(i.equals(ic.tphereItem(p, target))){
                if(!p.hasPermission("playerpanels.tphere")) return;
                target.teleport(p.getLocation());
                chat.pMessage(chat.getTpHereMessage().replace("%player%", target.getName()), p);
            }
            if(i.equals(ic.enderChestItem(p, target))){
                if(!p.hasPermission("playerpanels.enderchest")) return;
                p.openInventory(target.getEnderChest());
            }
            if(i.equals(ic.effectItem(p))){
                if(!p.hasPermission("playerpanels.effects")) return;
                p.openInventory(invc.effectsInv(target));
            }
            if(i.equals(ic.vanishItem(p))){
                if(!p.hasPermission("playerpanels.vanish")) return;
                pm.vanishMode(target, p);
            }
            // Close needs no permission, so any viewer can leave the panel this way.
            if(i.equals(ic.closeInventoryItem())){
                p.closeInventory();
            }
        }

        // Menu clicks are checked with their own permission once more, so a player who lacks it
        // can open nothing and gets no effect, even with the menu in front of them.
        if(invname.contains(invc.getGamemodeInvName())){
            if(!p.hasPermission("playerpanels.gamemode")) return;

            // Gamemode changes are sent as console commands, so they run with the console's rights
            // and not the clicker's; "gamemode 1 Steve" sets Steve to Creative.
            ConsoleCommandSender sender = Bukkit.getServer().getConsoleSender();
            // The target's name is stored in the lore of the go-back item
            Player target = Bukkit.getServer().getPlayer(inv.getItem(8).getItemMeta().getLore().get(0));
            if(target == null) return;

            if(i.equals(ic.survivalItem())){
                Bukkit.getServer().dispatchCommand(sender, ("gamemode 0 " + target.getName()));
                chat.pMessage(chat.getGamemode0Change().replace("%player%", p.getName()), target);
            }
            if(i.equals(ic.creativeItem())){
                Bukkit.getServer().dispatchCommand(sender, ("gamemode 1 " + target.getName()));
                chat.pMessage(chat.getGamemode1Change().replace("%player%", p.getName()), target);
            }
            if(i.equals(ic.adventureItem())){
                Bukkit.getServer().dispatchCommand(sender, ("gamemode 2 " + target.getName()));
                chat.pMessage(chat.getGamemode2Change().replace("%player%", p.getName()), target);
            }
            if(i.equals(ic.spectatorItem())){
                Bukkit.getServer().dispatchCommand(sender, ("gamemode 3 " + target.getName()));
                chat.pMessage(chat.getGamemode3Change().replace("%player%", p.getName()), target);
            }
            // Go-back reopens the main panel for the same target it read from the lore.
            if(i.equals(ic.goBackItem(target))){
                p.openInventory(invc.playerGUI(p,target));
            }
        }

        if(invname.contains(invc.getEffectInvName())){
            if(!p.hasPermission("playerpanels.effects")) return;
            // The effects menu title carries no name, so the target is read from the lore of the
            // go-back item at slot 17.
            Player target = Bukkit.getServer().getPlayer(inv.getItem(17).getItemMeta().getLore().get(0));
            if(target == null) return;

            if(i.equals(ic.speedItem())){
                // Durations are in ticks. At the usual 20 ticks per second, 100000 lasts about
                // 5000 seconds, or roughly 83 minutes. Amplifier 1 gives level II.
                target.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 100000, 1));
                chat.pMessage(chat.getSpeedEffect().replace("%player%", p.getName()), target);
            }
            if(i.equals(ic.jumpItem())){
                target.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 100000, 3));
                chat.pMessage(chat.getJumpEffect().replace("%player%", p.getName()), target);
            }
            if(i.equals(ic.hasteItem())){
                target.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, 100000, 1));
                chat.pMessage(chat.getHasteEffect().replace("%player%", p.getName()), target);
            }
            if(i.equals(ic.resistanceItem())){
                target.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 100000, 0));
                chat.pMessage(chat.getResistanceEffect().replace("%player%", p.getName()), target);
            }
            if(i.equals(ic.fireResistanceItem())){
                target.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 100000, 0));
                chat.pMessage(chat.getFireResistanceEffect().replace("%player%", p.getName()), target);
            }
            if(i.equals(ic.strengthItem())){
                target.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 100000, 1));
                chat.pMessage(chat.getStrenghtEffect().replace("%player%", p.getName()), target);
            }
            if(i.equals(ic.regenerationItem())){
                target.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 100000, 1));
                chat.pMessage(chat.getRegenerationEffect().replace("%player%", p.getName()), target);
            }
            if(i.equals(ic.nightvisionItem())){
                target.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 100000, 0));
                chat.pMessage(chat.getNightVisionEffect().replace("%player%", p.getName()), target);
            }
            if(i.equals(ic.waterBreathingItem())){
                target.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, 100000, 0));
                chat.pMessage(chat.getWaterBreathingEffect().replace("%player%", p.getName()), target);
            }
            if(i.equals(ic.invisibilityItem())){
                target.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 100000, 0));
                chat.pMessage(chat.getInvisibilityEffect().replace("%player%", p.getName()), target);
            }
            if(i.equals(ic.levitationItem())){
                target.addPotionEffect(new PotionEffect(PotionEffectType.LEVITATION, 100000, 0));
                chat.pMessage(chat.getLevitationEffect().replace("%player%", p.getName()), target);
            }
            if(i.equals(ic.glowingItem())){
                target.addPotionEffect(new PotionEffect(PotionEffectType.GLOWING, 100000, 0));
                chat.pMessage(chat.getGlowingEffect().replace("%player%", p.getName()), target);
            }
            if(i.equals(ic.absorbtionItem())){
                target.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 100000, 3));
                chat.pMessage(chat.getAbsorbtionEffect().replace("%player%", p.getName()), target);
            }
            // This healItem() takes no arguments and is a different item from the panel's
            // healItem(p), so the two buttons don't match each other.
            if(i.equals(ic.healItem())){
                target.addPotionEffect(new PotionEffect(PotionEffectType.HEAL, 100000, 0));
                chat.pMessage(chat.getHealEffect().replace("%player%", p.getName()), target);
            }
            if(i.equals(ic.clearEffectsItem())){
                // Each active effect's type is removed one at a time with removePotionEffect,
                // which is the step that takes the effects off the player.
                target.getActivePotionEffects().clear();
                for(PotionEffect pe: target.getActivePotionEffects()){
                    target.removePotionEffect(pe.getType());
                }
                chat.pMessage(chat.getClearedAllEffects().replace("%player%", p.getName()), target);
            }
            if(i.equals(ic.goBackItem(target))){
                p.openInventory(invc.playerGUI(p,target));
            }
        }

    }
}
