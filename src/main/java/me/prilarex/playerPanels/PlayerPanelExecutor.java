/*
 * Guards in order: a non-player sender, a player without playerpanels.open, an argument count
 * other than one, or a name matching no online player each gets its ChatMethods message and stops.
 * Otherwise the sender opens the panel that InventoryClass builds for that target. Every path
 * returns true, so Bukkit never prints the usage text.
 */
package me.prilarex.playerPanels;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /playerpanel NAME (alias /pp): opens NAME's panel for the sender.
 */
public class PlayerPanelExecutor implements CommandExecutor {

	MainClass plugin;
	ChatMethods chat = new ChatMethods();
	InventoryClass invc = new InventoryClass();
	
	public PlayerPanelExecutor(MainClass plugin){
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		
		if(!(sender instanceof Player)){
			chat.playerOnly(sender);
			return true;
		}
		Player p = (Player) sender;
		if(!p.hasPermission("playerpanels.open")){
			chat.nopermission(p);
			return true;
		}
		if(args.length != 1){
			chat.wrongargument(p);
			return true;
		}
		Player target = Bukkit.getServer().getPlayer(args[0]);
		if(target == null){
			chat.playerOffline(p);
			return true;
		}
		p.openInventory(invc.playerGUI(p, target));
		return true;
		
	}
}
