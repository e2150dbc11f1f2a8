// Stand-in for the Bukkit API (not the real one).
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin {

    public void onEnable() {
    }

    public void onDisable() {
    }

    /** The command that plugin.yml declares under this name, else null. */
    public PluginCommand getCommand(String name) {
        PluginCommand command = Bukkit.getServer().getPluginCommand(name);
        return command != null && command.getName().equals(name) ? command : null;
    }
}
