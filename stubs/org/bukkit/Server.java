// Stand-in for the Bukkit API (not the real one): the server's state that the plug-in reads and
// writes. standin.StandInServer loads the plug-in and drives it.
package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;

public class Server {

    private final Map<String, Player> players = new LinkedHashMap<String, Player>();
    private final ConsoleCommandSender console = new ConsoleCommandSender();
    private final PluginManager pluginManager = new PluginManager();
    /** Commands that plugin.yml declares, by name and by alias. */
    private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();

    public void addPlayer(Player p) {
        players.put(p.getName().toLowerCase(), p);
    }

    public void removePlayer(Player p) {
        players.remove(p.getName().toLowerCase());
    }

    public void addCommand(String label, PluginCommand command) {
        commands.put(label.toLowerCase(), command);
    }

    public PluginCommand getPluginCommand(String label) {
        return commands.get(label.toLowerCase());
    }

    public Player getPlayer(String name) {
        return players.get(name.toLowerCase());
    }

    public Collection<Player> getOnlinePlayers() {
        return new ArrayList<Player>(players.values());
    }

    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public Inventory createInventory(InventoryHolder owner, int size, String title) {
        return new Inventory(size, title);
    }

    /** Runs a plug-in's command; any other command line is left to the (absent) vanilla server. */
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split("\\s+");
        PluginCommand command = getPluginCommand(words[0]);
        String[] args = new String[words.length - 1];
        System.arraycopy(words, 1, args, 0, args.length);
        if (command == null) {
            console.sendMessage("server runs /" + commandLine + " for " + sender.getName());
            return false;
        }
        return command.execute(sender, words[0], args);
    }
}
