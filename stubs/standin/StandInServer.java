// Stand-in for a Minecraft server (not a real one): loads the plug-in that plugin.yml names and
// lets a person act as players and console from standard input, one line at a time:
//   join NAME [X Y Z] | quit NAME | op NAME | perm NAME NODE | NAME /LABEL ARGS... | /LABEL ARGS...
//   NAME click SLOT | info NAME | stop
package standin;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {

    private final Server server = new Server();
    private final World world = new World("world");
    private final JavaPlugin plugin;
    private int nextPort = 50000;

    /** Reads plugin.yml, declares its commands and aliases, creates its main class and enables it. */
    @SuppressWarnings("unchecked")
    public StandInServer() throws Exception {
        Bukkit.setServer(server);
        InputStream in = StandInServer.class.getClassLoader().getResourceAsStream("plugin.yml");
        Map<String, Object> description = new Yaml().load(in);
        Map<String, Map<String, Object>> commands = (Map<String, Map<String, Object>>) description.get("commands");
        for (Map.Entry<String, Map<String, Object>> c : commands.entrySet()) {
            PluginCommand command = new PluginCommand(c.getKey());
            server.addCommand(c.getKey(), command);
            Object aliases = c.getValue() == null ? null : c.getValue().get("aliases");
            for (Object alias : aliases instanceof List ? (List<Object>) aliases
                    : aliases == null ? Collections.emptyList() : Collections.singletonList(aliases)) {
                server.addCommand(alias.toString(), command);
            }
        }
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        // Only onEnable is called here, whereas a real Bukkit server calls onLoad on the plug-in
        // before enabling it.
        plugin.onEnable();
    }

    public void stop() {
        plugin.onDisable();
    }

    /** Carries out one line of input. */
    public void run(String line) {
        String[] w = line.trim().split("\\s+");
        if (w[0].isEmpty()) {
            return;
        }
        if (w[0].startsWith("/")) {
            server.dispatchCommand(server.getConsoleSender(), line.trim().substring(1));
            return;
        }
        if (w[0].equals("join") && (w.length == 2 || w.length == 5)) {
            Location at = w.length == 5 ? new Location(world, Double.parseDouble(w[2]), Double.parseDouble(w[3]),
                    Double.parseDouble(w[4])) : new Location(world, 0, 64, 0);
            // Each joining player gets the next port from 50000 upward, while a real server takes
            // the address from the client's connection.
            Player p = new Player(w[1], at, nextPort++);
            server.addPlayer(p);
            System.out.println(w[1] + " joined at " + at);
            server.getPluginManager().callEvent(new PlayerJoinEvent(p));
            return;
        }
        boolean acts = w.length > 1 && (w[1].startsWith("/") || w[1].equals("click"));
        Player p = server.getPlayer(acts ? w[0] : w.length > 1 ? w[1] : "");
        if (p == null) {
            System.out.println("no such player online, or unknown line: " + line);
        } else if (w[1].startsWith("/")) {
            server.dispatchCommand(p, line.trim().substring(w[0].length()).trim().substring(1));
        } else if (acts && w.length == 3) {
            click(p, Integer.parseInt(w[2]));
        } else if (w[0].equals("quit") && w.length == 2) {
            server.getPluginManager().callEvent(new PlayerQuitEvent(p));
            server.removePlayer(p);
            System.out.println(p.getName() + " left");
        } else if (w[0].equals("op") && w.length == 2) {
            p.setOp(true);
        } else if (w[0].equals("perm") && w.length == 3) {
            p.addPermission(w[2]);
        } else if (w[0].equals("info") && w.length == 2) {
            info(p);
        } else {
            System.out.println("unknown line: " + line);
        }
    }

    private void click(Player p, int slot) {
        if (p.getOpenInventory() == null) {
            System.out.println(p.getName() + " has no inventory open");
            return;
        }
        InventoryClickEvent e = new InventoryClickEvent(p, p.getOpenInventory(), slot);
        server.getPluginManager().callEvent(e);
        System.out.println(p.getName() + " clicked slot " + slot + (e.isCancelled() ? ": cancelled" : ": not cancelled"));
    }

    private void info(Player p) {
        StringBuilder hides = new StringBuilder();
        for (Player other : server.getOnlinePlayers()) {
            if (!p.canSee(other)) {
                hides.append(' ').append(other.getName());
            }
        }
        System.out.println(p.getName() + ": allowFlight=" + p.getAllowFlight() + " flying=" + p.isFlying()
                + " invulnerable=" + p.isInvulnerable() + " op=" + p.isOp() + " whitelisted=" + p.isWhitelisted()
                + " health=" + p.getHealth() + " food=" + p.getFoodLevel() + " location=" + p.getLocation()
                + " address=" + p.getAddress() + " effects=" + p.getActivePotionEffects() + " hides:" + hides
                + " open=" + (p.getOpenInventory() == null ? "none" : "\"" + p.getOpenInventory().getName() + "\""));
    }

    public static void main(String[] args) throws Exception {
        StandInServer s = new StandInServer();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        // The line "stop" ends the loop and disables the plug-in without running any command
        // through the plug-in.
        while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
            try {
                s.run(line);
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
            }
        }
        s.stop();
    }
}
