/*
 * Builds every icon the player panels show, each as an ItemStack with a display name and, for most
 * action icons, lore lines. Action icons for a target take two players: status text comes from the
 * target and the permission line from the viewer, through the shared PlayerMethods helper. Names
 * holding %player% are filled with the target's name when the icon is built. Gamemode and
 * potion-effect icons carry only a name and no permission line. Every builder follows the same
 * order: create the stack, get its meta, change the meta, then write it back with setItemMeta.
 */
package me.prilarex.playerPanels;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

@SuppressWarnings({ "deprecation", "static-access" })
public class ItemsClass {
	
	// A single static PlayerMethods serves every ItemsClass instance. Builders here only call its
	// lookup methods, which read the Player passed in, so its own vanish list is never consulted.
	// It is also a different object from the listener registered at plugin start.
	static PlayerMethods pm = new PlayerMethods();
	
	// Fixed titles for the main panel icons. Unlike the templates further down, they contain no
	// placeholder.
	private String flyName = "Fly Mode";
	private String godName = "God Mode";
	private String vanishName = "Vanish Mode";
	private String feedName = "Feed the player";
	private String healName = "Heal the player";
	private String clearChatName = "Clear Chat";
	private String changeGamemodeName = "Change Gamemode";
	private String closeInventoryName = "Close Inventory";
	
	// Titles use the numeric gamemode ids: survival 0, creative 1, adventure 2 and spectator 3.
	// The fields are declared in a different order from those ids.
	private String survivalName = "Gamemode 0";
	private String adventureName = "Gamemode 2";
	private String creativeName = "Gamemode 1";
	private String spectatorName = "Gamemode 3";
	private String goBackName = "Go Back";
	
	// In these templates String.replace substitutes every %player% with the target's name. For
	// example "Tp to %player%" becomes "Tp to Steve" for a player named Steve. The op and
	// whitelist templates are filled in PlayerMethods through the getters below.
	private String addToWhitelist = "Add %player% To the Whitelist";
	private String removeFromWhitelist  = "Remove %player% From the Whitelist";
	private String openInventoryItemName = "Open %player%'s Inventory";
	private String openEnderChestItemName = "Open %player%'s enderchest";
	private String tpHereItemName = "Tp %player% here";
	private String tpItemName = "Tp to %player%";
	private String opItemName = "Op %player%";
	private String deopItemName = "Deop %player%";
	// Titles for the effect menu. The level written in a title is text only, since the items
	// themselves carry no effect data.
	private String potionItemName = "Apply Potion Effects";
	private String speedItemName = "Speed II Effect";
	private String jumpItemName = "Jump IV Effect";
	private String regenerationItemName = "Regeneration II Effect";
	private String hasteItemName = "Haste II Effect";
	private String fireResistanceItemName = "Fire Resistance Effect";
	private String resistanceItemName = "Resistance Effect";
	private String strenghtItemName = "Strenght II Effect";
	private String clearEffectsItemName = "Clear Effects";
	private String nightvisionItemName = "Night Vision Effect";
	private String levitationItemName = "Levitation Effect";
	private String invisibilityItemName = "Invisibility Effect";
	private String waterBreathingItemName = "Water Breathing Effect";
	private String absorbtionItemName = "Absorbtion IV Effect";
	private String glowingItemName = "Glowing Effect";
	private String healItemName = "Heal Effect";
	// These four getters let PlayerMethods choose between paired templates without owning the
	// strings.
	public String getOpItemName() {
		return opItemName;
	}
	public String getDeOpItemName() {
		return deopItemName;
	}
	public String getAddToWhitelist() {
		return addToWhitelist;
	}
	public String getRemoveFromWhitelist() {
		return removeFromWhitelist;
	}
	// A filler pane whose display name is a single space, so hovering it shows no readable title.
	public ItemStack glasspane() {
		
		ItemStack i = new ItemStack(Material.STAINED_GLASS_PANE, 1, (byte) 9);
		ItemMeta imeta = i.getItemMeta();
		imeta.setDisplayName(" ");
		i.setItemMeta(imeta);
		return i;
		
		
	}
	// The player's name travels on this item as its only lore line.
	public ItemStack goBackItem(Player p){
		ItemStack i = new ItemStack(Material.PAPER, 1);
		ItemMeta imeta = i.getItemMeta();
		imeta.setDisplayName(goBackName);
		ArrayList<String> lore = new ArrayList<String>();
		lore.add(p.getName());
		imeta.setLore(lore);
		i.setItemMeta(imeta);
		return i;
	}
	// A plain icon with a name and no lore.
	public ItemStack closeInventoryItem(){
		ItemStack i = new ItemStack(Material.REDSTONE_LAMP_OFF);
		ItemMeta imeta = i.getItemMeta();
		imeta.setDisplayName(closeInventoryName);
		i.setItemMeta(imeta);
		return i;
	}
	// The display name and the skull owner are both the player's name. The lore holds three lines:
	// location, IP address and world.
	public ItemStack skullItem(Player p){
		
			ItemStack i = new ItemStack(Material.SKULL_ITEM, 1, (byte) 3);
			SkullMeta smeta = (SkullMeta) i.getItemMeta();
			
			smeta.setDisplayName(p.getName());
			smeta.setOwner(p.getName());
			ArrayList<String> lore = new ArrayList<String>();
			// The PlayerMethods helpers return raw '&' codes, so each line is translated into
			// colour codes here before going on the item.
			lore.add(ChatColor.translateAlternateColorCodes('&', pm.getLocationToString(p)));
			lore.add(ChatColor.translateAlternateColorCodes('&', pm.getPlayerIP(p)));
			lore.add(ChatColor.translateAlternateColorCodes('&', pm.getWorldName(p)));
			smeta.setLore(lore);
			i.setItemMeta(smeta);
			
			return i;
		
	}
	// The first lore line reports the target's flight state. The second is empty when the viewer p
	// holds playerpanels.fly, or a red notice when they do not.
	public ItemStack flyItem(Player p, Player target){
		
		ItemStack i = new ItemStack(Material.FEATHER, 1);
		ItemMeta imeta = i.getItemMeta();
		imeta.setDisplayName(flyName);
		ArrayList<String> lore = new ArrayList<String>();
		lore.add(pm.fly(target));
		lore.add(pm.permission(p, "playerpanels.fly"));
		imeta.setLore(lore);
		i.setItemMeta(imeta);
		return i;
		
		
	}
	// Same layout as flyItem. Line one is the target's invulnerability state, line two the
	// viewer's permission check for playerpanels.god.
	public ItemStack godItem(Player p, Player target){
		
		ItemStack i = new ItemStack(Material.DIAMOND_CHESTPLATE, 1);
		ItemMeta imeta = i.getItemMeta();
		imeta.setDisplayName(godName);
		ArrayList<String> lore = new ArrayList<String>();
		lore.add(pm.god(target));
		lore.add(pm.permission(p, "playerpanels.god"));
		imeta.setLore(lore);
		i.setItemMeta(imeta);
		
		return i;
	}
	// Only the permission line is added. There is no state line because vanish state lives in a
	// list inside PlayerMethods, not on the Player.
	public ItemStack vanishItem(Player p){
		
		ItemStack i = new ItemStack(Material.ENDER_PEARL, 1);
		ItemMeta imeta = i.getItemMeta();
		imeta.setDisplayName(vanishName);
		ArrayList<String> lore = new ArrayList<String>();
		lore.add(pm.permission(p, "playerpanels.vanish"));
		imeta.setLore(lore);
		i.setItemMeta(imeta);
		
		return i;
	}
	public ItemStack feedItem(Player p){
		
		ItemStack i = new ItemStack(Material.COOKED_BEEF, 1);
		ItemMeta imeta = i.getItemMeta();
		imeta.setDisplayName(feedName);
		ArrayList<String> lore = new ArrayList<String>();
		lore.add(pm.permission(p, "playerpanels.feed"));
		imeta.setLore(lore);
		i.setItemMeta(imeta);
		
		return i;
	}
	// This overload serves the heal action and checks playerpanels.heal. The no-argument healItem
	// below builds the effect-menu icon instead.
	public ItemStack healItem(Player p){
		
		ItemStack i = new ItemStack(Material.GHAST_TEAR);
		ItemMeta imeta = i.getItemMeta();
		imeta.setDisplayName(healName);
		ArrayList<String> lore = new ArrayList<String>();
		lore.add(pm.permission(p, "playerpanels.heal"));
		imeta.setLore(lore);
		i.setItemMeta(imeta);
		
		return i;
	}
	public ItemStack clearchatItem(Player p){
		
		ItemStack i = new ItemStack(Material.PAPER);
		ItemMeta imeta = i.getItemMeta();
		imeta.setDisplayName(clearChatName);
		ArrayList<String> lore = new ArrayList<String>();
		lore.add(pm.permission(p, "playerpanels.clearchat"));
		imeta.setLore(lore);
		i.setItemMeta(imeta);
		return i;
	}
	// The display name flips with the target's op state. An op target gets the "Deop %player%"
	// title and a non-op gets "Op %player%", each filled with the target's name.
	public ItemStack opDeopItem(Player p, Player target){
		ItemStack i = new ItemStack(Material.NETHER_STAR);
		ItemMeta imeta = i.getItemMeta();
		imeta.setDisplayName(pm.opDisplayName(target));
		ArrayList<String> lore = new ArrayList<String>();
		lore.add(pm.permission(p, "playerpanels.op"));
		imeta.setLore(lore);
		i.setItemMeta(imeta);
		
		return i;
	}
	// The display name flips on whether the target is whitelisted, choosing the remove or add
	// template. The lore is only the viewer's playerpanels.whitelist check.
	public ItemStack whitelistItem(Player p, Player target){
		ItemStack i = new ItemStack(Material.NAME_TAG);
		ItemMeta imeta = i.getItemMeta();
		imeta.setDisplayName(pm.whitelistDisplayName(target));
		ArrayList<String> lore = new ArrayList<String>();
		lore.add(pm.permission(p, "playerpanels.whitelist"));
		imeta.setLore(lore);
		i.setItemMeta(imeta);
		
		return i;
	}
	public ItemStack changeGamemodeItem(Player p){
		
		ItemStack i = new ItemStack(Material.SKULL_ITEM, 1, (byte) 1);
		ItemMeta imeta = i.getItemMeta();
		imeta.setDisplayName(changeGamemodeName);
		ArrayList<String> lore = new ArrayList<String>();
		lore.add(pm.permission(p, "playerpanels.gamemode"));
		imeta.setLore(lore);
		i.setItemMeta(imeta);
		
		
		return i;
	}
	// The title names the target, and the lore carries the viewer's playerpanels.tp check.
	// tphereItem below has the same shape with its own permission node.
	public ItemStack tpItem(Player p, Player target){
		
		ItemStack i = new ItemStack(Material.COMPASS, 1);
		ItemMeta imeta = i.getItemMeta();
		imeta.setDisplayName(tpItemName.replace("%player%", target.getName()));
		ArrayList<String> lore = new ArrayList<String>();
		lore.add(pm.permission(p, "playerpanels.tp"));
		imeta.setLore(lore);
		i.setItemMeta(imeta);
		return i;
	}
	public ItemStack tphereItem(Player p, Player target){
		
		ItemStack i = new ItemStack(Material.MINECART);
		ItemMeta imeta = i.getItemMeta();
		imeta.setDisplayName(tpHereItemName.replace("%player%", target.getName()));
		ArrayList<String> lore = new ArrayList<String>();
		lore.add(pm.permission(p, "playerpanels.tphere"));
		imeta.setLore(lore);
		i.setItemMeta(imeta);
		
		return i;
	}
	// The ender chest and inventory icons differ only in material, template and the permission
	// node they check.
	public ItemStack enderChestItem(Player p, Player target){
		ItemStack i = new ItemStack(Material.ENDER_CHEST);
		ItemMeta imeta = i.getItemMeta();
		imeta.setDisplayName(openEnderChestItemName.replace("%player%", target.getName()));
		ArrayList<String> lore = new ArrayList<String>();
		lore.add(pm.permission(p, "playerpanels.enderchest"));
		imeta.setLore(lore);
		i.setItemMeta(imeta);
		
		return i;
	}
	public ItemStack inventoryItem(Player p, Player target){
		
		ItemStack i = new ItemStack(Material.CHEST);
		ItemMeta imeta = i.getItemMeta();
		imeta.setDisplayName(openInventoryItemName.replace("%player%", target.getName()));
		ArrayList<String> lore = new ArrayList<String>();
		lore.add(pm.permission(p, "playerpanels.inventory"));
		imeta.setLore(lore);
		i.setItemMeta(imeta);
		
		return i;
	}
	// The entry icon for the effect menu, gated by playerpanels.effects.
	public ItemStack effectItem(Player p){
		
		ItemStack i = new ItemStack(Material.BEACON);
		ItemMeta imeta = i.getItemMeta();
		imeta.setDisplayName(potionItemName);
		ArrayList<String> lore = new ArrayList<String>();
		lore.add(pm.permission(p, "playerpanels.effects"));
		imeta.setLore(lore);
		i.setItemMeta(imeta);
		
		return i;
		
	}
	// The four gamemode icons use the same material and differ only in data value and title.
	public ItemStack survivalItem(){
		
		ItemStack i = new ItemStack(Material.STAINED_CLAY, 1, (byte) 0);
		ItemMeta imeta = i.getItemMeta();
		imeta.setDisplayName(survivalName);
		i.setItemMeta(imeta);
		
		return i;
		
	}
	public ItemStack creativeItem(){
		
		ItemStack i = new ItemStack(Material.STAINED_CLAY, 1, (byte) 8);
		ItemMeta imeta = i.getItemMeta();
		imeta.setDisplayName(creativeName);
		i.setItemMeta(imeta);
		
		return i;
		
	}
	public ItemStack adventureItem(){
		
		ItemStack i = new ItemStack(Material.STAINED_CLAY, 1, (byte) 7);
		ItemMeta imeta = i.getItemMeta();
		imeta.setDisplayName(adventureName);
		i.setItemMeta(imeta);
		
		return i;
		
	}
	public ItemStack spectatorItem(){
		
		ItemStack i = new ItemStack(Material.STAINED_CLAY, 1, (byte) 15);
		ItemMeta imeta = i.getItemMeta();
		imeta.setDisplayName(spectatorName);
		i.setItemMeta(imeta);
		
		return i;
		
	}
	// Effect icons carry a title only, with no lore and no permission check against the viewer.
	public ItemStack speedItem(){
		
		ItemStack i = new ItemStack(Material.SUGAR, 1);
		ItemMeta imeta = i.getItemMeta();
		imeta.setDisplayName(speedItemName);
		i.setItemMeta(imeta);
		
		return i;
		
	}
	public ItemStack jumpItem(){
		
		ItemStack i = new ItemStack(Material.RABBIT_FOOT, 1);
		ItemMeta imeta = i.getItemMeta();
		imeta.setDisplayName(jumpItemName);
		i.setItemMeta(imeta);
		
		return i;
		
	}
	public ItemStack hasteItem(){
		
		ItemStack i = new ItemStack(Material.GOLD_PICKAXE, 1);
		ItemMeta imeta = i.getItemMeta();
		imeta.setDisplayName(hasteItemName);
		i.setItemMeta(imeta);
		
		return i;
		
	}
	public ItemStack strengthItem(){
		
		ItemStack i = new ItemStack(Material.DIAMOND_SWORD, 1);
		ItemMeta imeta = i.getItemMeta();
		imeta.setDisplayName(strenghtItemName);
		i.setItemMeta(imeta);
		
		return i;
		
	}
	public ItemStack fireResistanceItem(){
		
		ItemStack i = new ItemStack(Material.BLAZE_POWDER, 1);
		ItemMeta imeta = i.getItemMeta();
		imeta.setDisplayName(fireResistanceItemName);
		i.setItemMeta(imeta);
		
		return i;
		
	}
	public ItemStack resistanceItem(){
		
		// This uses the same material as godItem, so only the display name tells the two icons
		// apart.
		ItemStack i = new ItemStack(Material.DIAMOND_CHESTPLATE, 1);
		ItemMeta imeta = i.getItemMeta();
		imeta.setDisplayName(resistanceItemName);
		i.setItemMeta(imeta);
		
		return i;
		
	}
	public ItemStack regenerationItem(){
		
		// GHAST_TEAR is shared with healItem(Player), and in the same way invisibilityItem reuses
		// ENDER_PEARL from vanishItem.
		ItemStack i = new ItemStack(Material.GHAST_TEAR);
		ItemMeta imeta = i.getItemMeta();
		imeta.setDisplayName(regenerationItemName);
		i.setItemMeta(imeta);
		
		return i;
		
	}
	public ItemStack nightvisionItem(){
		
		ItemStack i = new ItemStack(Material.GOLDEN_CARROT);
		ItemMeta imeta = i.getItemMeta();
		imeta.setDisplayName(nightvisionItemName);
		i.setItemMeta(imeta);
		
		return i;
		
	}
	public ItemStack waterBreathingItem(){
		
		ItemStack i = new ItemStack(Material.RAW_FISH, 1, (byte) 3);
		ItemMeta imeta = i.getItemMeta();
		imeta.setDisplayName(waterBreathingItemName);
		i.setItemMeta(imeta);
		
		return i;
		
	}
	public ItemStack invisibilityItem(){
		
		ItemStack i = new ItemStack(Material.ENDER_PEARL);
		ItemMeta imeta = i.getItemMeta();
		imeta.setDisplayName(invisibilityItemName);
		i.setItemMeta(imeta);
		
		return i;
		
	}
	public ItemStack levitationItem(){
		
		ItemStack i = new ItemStack(Material.ELYTRA);
		ItemMeta imeta = i.getItemMeta();
		imeta.setDisplayName(levitationItemName);
		i.setItemMeta(imeta);
		
		return i;
		
	}
	public ItemStack glowingItem(){
		
		ItemStack i = new ItemStack(Material.GLOWSTONE_DUST);
		ItemMeta imeta = i.getItemMeta();
		imeta.setDisplayName(glowingItemName);
		i.setItemMeta(imeta);
		
		return i;
		
	}
	public ItemStack absorbtionItem(){
		
		ItemStack i = new ItemStack(Material.SHIELD);
		ItemMeta imeta = i.getItemMeta();
		imeta.setDisplayName(absorbtionItemName);
		i.setItemMeta(imeta);
		
		return i;
		
	}
	// The no-argument overload is the effect-menu heal icon. It uses a golden apple with data
	// value 1 and no permission line.
	public ItemStack healItem(){
		
		ItemStack i = new ItemStack(Material.GOLDEN_APPLE, 1, (byte) 1);
		ItemMeta imeta = i.getItemMeta();
		imeta.setDisplayName(healItemName);
		i.setItemMeta(imeta);
		
		return i;
		
	}
	public ItemStack clearEffectsItem(){
		
		ItemStack i = new ItemStack(Material.MILK_BUCKET);
		ItemMeta imeta = i.getItemMeta();
		imeta.setDisplayName(clearEffectsItemName);
		i.setItemMeta(imeta);
		
		return i;
		
	}
}
