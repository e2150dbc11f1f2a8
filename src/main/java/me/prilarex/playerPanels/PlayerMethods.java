/*
 * Carries out panel actions on a target player and supplies the status text and lore strings that
 * ItemsClass puts on icons. Each toggle checks the target's current state, flips it, and messages
 * the target with the acting player's name put in place of %player%. Vanish state is the only
 * state kept here, held in a list that vanishMode changes and the join and quit handlers read.
 */
package me.prilarex.playerPanels;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerMethods implements Listener {
	
	/**
	 * Players currently vanished. Membership decides whether vanishMode hides or shows a player.
	 */
	ArrayList<Player> vanish = new ArrayList<Player>();
	ChatMethods chat = new ChatMethods();
	ItemsClass ic = new ItemsClass();
	
	public void closeInv(Player p){
		p.closeInventory();
	}
	
	
	/**
	 * Returns an empty string when the permission is held, so an allowed icon gets a blank lore
	 * line rather than none.
	 */
	public String permission(Player p, String perms){
		
		if(p.hasPermission(perms)){
			
			return "";
			
		}else{
			
			return ChatColor.translateAlternateColorCodes('&', "&c&lNot enought permission");
			
		}
		
	}
	
	public String fly(Player p){
		
		if(p.getAllowFlight()){
			
			return ChatColor.translateAlternateColorCodes('&', "&a&lFLY MODE ON");
			
		}else{
			
			return ChatColor.translateAlternateColorCodes('&', "&4&lFLY MODE OFF");
			
		}
		
	}
	
	/**
	 * Turning flight off clears any flight in progress as well as the permission to fly. The
	 * message goes to the target p and names sender.
	 */
	public void flyMode(Player p, Player sender){
		
		if(p.getAllowFlight()){
			
			p.setAllowFlight(false);
			p.setFlying(false);
			chat.pMessage(chat.getFlyDisabled().replace("%player%", sender.getName()), p);
			
		}else{
			
			p.setAllowFlight(true);
			chat.pMessage(chat.getFlyEnabled().replace("%player%", sender.getName()), p);
			
		}
		
	}
	
	public String god(Player p){
	
		
		if(p.isInvulnerable()){
			
			return chat.message("&a&lGOD MODE ON");
			
		}else{
			
			return chat.message("&4&lGOD MODE OFF");
			
		}
		
	}
	
	public void godMode(Player p, Player sender){
		
		if(p.isInvulnerable()){
			
			p.setInvulnerable(false);
			chat.pMessage(chat.getGodDisabled().replace("%player%", sender.getName()), p);
			
		}else{
			
			p.setInvulnerable(true);
			chat.pMessage(chat.getGodEnabled().replace("%player%", sender.getName()), p);
			
		}
		
	}
	
	public void healPlayer(Player p, Player sender){
		
			// Health is set to the player's own maximum, which can differ from 20; 20 is full hunger.
			p.setHealth(p.getMaxHealth());
			p.setFoodLevel(20);
			chat.pMessage(chat.getPlayerHealed().replace("%player%", sender.getName()), p);
		
		
	}
	
	public void feedPlayer(Player p, Player sender){
		
			p.setFoodLevel(20);
			chat.pMessage(chat.getPlayerFed().replace("%player%", sender.getName()), p);
		
		
	}
	
	
	/**
	 * Hiding covers only players online at this moment. Anyone joining later is handled by
	 * onJoinEvent. Calling it twice on the same player flips them back to visible.
	 */
	public void vanishMode(Player p, Player sender){
		
			if(!vanish.contains(p)){
				
				for(Player pl : Bukkit.getServer().getOnlinePlayers()){
					pl.hidePlayer(p);
				}
				vanish.add(p);
				chat.pMessage(chat.getVanishmodeEnabled().replace("%player%", sender.getName()), p);
				return;
				
			}else{
				
				for(Player pl : Bukkit.getServer().getOnlinePlayers()){
					pl.showPlayer(p);
				}
				vanish.remove(p);
				chat.pMessage(chat.getVanishmodeDisabled().replace("%player%", sender.getName()), p);
				
			}
		
	}
	
	/**
	 * Paired with opControl: the title reflects the state that a click would reverse.
	 */
	public String opDisplayName(Player p){
		
		if(p.isOp()){
			
			return ic.getDeOpItemName().replace("%player%", p.getName());
			
		}else{
			
			return ic.getOpItemName().replace("%player%", p.getName());
			
		}
		
	}
	public void opControl(Player p, Player sender){
		
		if(p.isOp()){
			
			p.setOp(false);
			chat.pMessage(chat.getDeopMessage().replace("%player%", sender.getName()), p);
			
		}else{
			
			p.setOp(true);
			chat.pMessage(chat.getOpMessage().replace("%player%", sender.getName()), p);
			
		}
		
	}
	/**
	 * Whitelist changes take effect through the Player object, even for a target who is online and
	 * not yet whitelisted.
	 */
	public void whiteListControl(Player p, Player sender){
		
		if(p.isWhitelisted()){
			
			p.setWhitelisted(false);
			chat.pMessage(chat.getWhitelistTurnedOff().replace("%player%", sender.getName()), p);
			
		}else{
			
			p.setWhitelisted(true);
			chat.pMessage(chat.getWhitelistTurnedOn().replace("%player%", sender.getName()), p);
			
		}
		
	}
	public String whitelistDisplayName(Player p){
		
		if(p.isWhitelisted()){
			
			return ic.getRemoveFromWhitelist().replace("%player%", p.getName());
			
		}else{
			
			return ic.getAddToWhitelist().replace("%player%", p.getName());
			
		}
		
	}
	
	public String getLocationToString(Player p){
		Location pLocation = p.getLocation();
		// Rounding down gives the block, so X=-3.7 shows as -4 and X=3.7 shows as 3.
		int x = (int) Math.floor(pLocation.getX());
		int y = (int) Math.floor(pLocation.getY());
		int z = (int) Math.floor(pLocation.getZ());
		return "&6Location: &1X=" + x + " Y=" + y + " Z=" + z;
	}
	public String getPlayerIP(Player p){
		// getHostAddress gives the numeric address, with no lookup and no slash.
		return "&6IP: &1" + p.getAddress().getAddress().getHostAddress();
	}
	public String getWorldName(Player p){
		return "&6World: &1" + p.getWorld().getName();
	}
	/**
	 * A joining player has every vanished player hidden from their view, because vanishMode only
	 * reached players who were online at the time.
	 */
	@EventHandler
	public void onJoinEvent(PlayerJoinEvent e){
		
		Player p = e.getPlayer();
		
		for(Player pl : vanish){
			p.hidePlayer(pl);
		}
		
	}
	
	@EventHandler
	public void onQuitEvent(PlayerQuitEvent e){
		
		Player p = e.getPlayer();
		
		// Vanished players are shown again to the quitting player's view as they leave, and a
		// vanished player who leaves is taken off the list.
		for(Player pl : vanish){
			p.showPlayer(pl);
		}
		vanish.remove(p);
		
	}
}
