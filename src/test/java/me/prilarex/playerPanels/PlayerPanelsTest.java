package me.prilarex.playerPanels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.junit.Before;
import org.junit.Test;

import standin.StandInServer;

/** The jobs of ../shared/JOBS.md, through the plug-in as plugin.yml joins it in the stand-in server. */
public class PlayerPanelsTest {

    private StandInServer server;
    private Player steve, alex;

    @Before
    public void start() throws Exception {
        server = new StandInServer();
        run("join Steve 1 64 1", "join Alex 10 70 -5", "op Steve");
        steve = Bukkit.getServer().getPlayer("Steve");
        alex = Bukkit.getServer().getPlayer("Alex");
    }

    private void run(String... lines) {
        for (String line : lines) {
            server.run(line);
        }
    }

    private static String last(CommandSender s) {
        List<String> m = s.getMessages();
        return m.get(m.size() - 1);
    }

    @Test
    public void enablesAndDisables() {
        List<String> console = Bukkit.getServer().getConsoleSender().getMessages();
        assertEquals("PlayerPanels Enabled", console.get(1));
        assertTrue(Bukkit.getServer().getPluginCommand("pp").getExecutor() instanceof PlayerPanelExecutor);
        assertEquals(2, Bukkit.getServer().getPluginManager().getListeners().size());
        server.stop();
        assertEquals("PlayerPanels Disabled", console.get(console.size() - 4));
    }

    @Test
    public void opensPanel() {
        run("Steve /playerpanel Alex");
        Inventory panel = steve.getOpenInventory();
        assertEquals("Player Panel: Alex", panel.getName());
        assertEquals(36, panel.getSize());
        assertEquals("Alex", panel.getItem(4).getItemMeta().getDisplayName());
        assertEquals("\u00A76Location: \u00A71X=10 Y=70 Z=-5", panel.getItem(4).getItemMeta().getLore().get(0));
    }

    @Test
    public void commandErrorsGetTheirMessages() {
        run("/pp Alex");
        assertTrue(last(Bukkit.getServer().getConsoleSender()).contains("can only be executed by a player"));
        run("Alex /pp Steve");
        assertTrue(last(alex).contains("don't have enought permission"));
        assertNull(alex.getOpenInventory());
        run("Steve /pp", "Steve /pp Alex Steve");
        assertTrue(last(steve).contains("Wrong arguments"));
        assertEquals(2, steve.getMessages().size());
        run("Steve /pp Nobody");
        assertTrue(last(steve).contains("Cannot find the player"));
        assertNull(steve.getOpenInventory());
    }

    @Test
    public void vanishHidesTargetFromAllAndFromLaterJoins() {
        run("join Bob", "Steve /pp Alex", "Steve click 25");
        Player bob = Bukkit.getServer().getPlayer("Bob");
        assertFalse(steve.canSee(alex) || bob.canSee(alex));
        assertEquals("\u00A76Vanish Mode Enabled by Steve", last(alex));
        run("join Carl");
        Player carl = Bukkit.getServer().getPlayer("Carl");
        assertFalse(carl.canSee(alex));
        run("Steve click 25");
        assertTrue(steve.canSee(alex) && bob.canSee(alex) && carl.canSee(alex));
        assertEquals("\u00A76Vanish Mode Disabled by Steve", last(alex));
    }
}
