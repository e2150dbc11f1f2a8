// Stand-in for the Bukkit API (not the real one).
package org.bukkit.command;

public class ConsoleCommandSender extends CommandSender {

    @Override
    public String getName() {
        return "CONSOLE";
    }
}
