// Stand-in for the Bukkit API (not the real one): holds the one running server.
package org.bukkit;

import org.bukkit.entity.Player;

public final class Bukkit {

    private static Server server;

    public static Server getServer() {
        return server;
    }

    public static void setServer(Server s) {
        server = s;
    }

    public static int broadcastMessage(String message) {
        for (Player p : server.getOnlinePlayers()) {
            p.sendMessage(message);
        }
        server.getConsoleSender().sendMessage(message);
        return server.getOnlinePlayers().size();
    }
}
