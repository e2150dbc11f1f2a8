/*
 * Bukkit plugin entry point. On enable it prints a banner to the console, registers the event
 * listeners and binds the playerpanel command to its executor. On disable it prints a matching
 * banner.
 */
package me.prilarex.playerPanels;

import org.bukkit.Bukkit;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class MainClass extends JavaPlugin {
	
	
	@Override
	public void onEnable(){
		
		ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
		console.sendMessage("==================");
		console.sendMessage("PlayerPanels Enabled");
		console.sendMessage("Version 1.2");
		console.sendMessage("Author: PluginDev (Sponsored by: ApexMinecraftHosting)");
		console.sendMessage("==================");
		
		
		
		// The same PlayerMethods object is handed to the click listener and also registered
		// itself. Because of that, its join and quit handlers see the same vanish list the click
		// actions change.
		PlayerMethods pm = new PlayerMethods();
		Bukkit.getServer().getPluginManager().registerEvents(new ClickEventListener(pm), this);
		Bukkit.getServer().getPluginManager().registerEvents(pm, this);
		// The command must be declared in plugin.yml; otherwise getCommand returns null and this
		// call throws.
		getCommand("playerpanel").setExecutor(new PlayerPanelExecutor(this));
		
	}
	@Override
	public void onDisable(){
		
		ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
		console.sendMessage("==================");
		console.sendMessage("PlayerPanels Disabled");
		console.sendMessage("Version 1.2");
		console.sendMessage("Author: PluginDev (Sponsored by: ApexMinecraftHosting)");
		console.sendMessage("==================");
		
	}
	

}
