/*
 * Runs scripted scenarios against the PlayerPanels plug-in. start builds a fresh StandInServer for
 * each test and scripts joins and an op as text lines through run. Each test then adds commands,
 * grants and clicks, and checks flags, messages and open inventories. Steve is an operator, so
 * every hasPermission check passes for him, while Alex gets no grant here. The cancelled helper
 * skips the script and fires a click event straight at the registered listeners.
 */
package me.prilarex.playerPanels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.Before;
import org.junit.Test;

import standin.StandInServer;

/** The command and each button, through the plug-in as plugin.yml joins it in the stand-in server. */
public class PlayerPanelsTest {

    private StandInServer server;
    private Player steve, alex;

    @Before
    public void start() throws Exception {
        server = new StandInServer();
        // Each join gives a name and x, y, z; Alex's 10 70 -5 are the coordinates that the panel's
        // skull lore reads back.
        run("join Steve 1 64 1", "join Alex 10 70 -5", "op Steve");
        steve = Bukkit.getServer().getPlayer("Steve");
        alex = Bukkit.getServer().getPlayer("Alex");
    }

    private void run(String... lines) {
        for (String line : lines) {
            server.run(line);
        }
    }

    /**
     * Acts on whatever Steve has open after the previous steps, so the order of clicks within a
     * test matters.
     */
    private void click(int slot) {
        run("Steve click " + slot);
    }

    /**
     * Takes the first lore line; an empty slot or an item without lore throws a
     * NullPointerException, which fails the test.
     */
    private String loreOf(int slot) {
        return steve.getOpenInventory().getItem(slot).getItemMeta().getLore().get(0);
    }

    private String nameOf(int slot) {
        return steve.getOpenInventory().getItem(slot).getItemMeta().getDisplayName();
    }

    private boolean cancelled(int slot) {
        InventoryClickEvent e = new InventoryClickEvent(steve, steve.getOpenInventory(), slot);
        Bukkit.getServer().getPluginManager().callEvent(e);
        return e.isCancelled();
    }

    /**
     * Returns -1 when Alex has no effect of that type; amplifiers count from 0, so Speed II reads
     * 1.
     */
    private int amplifier(PotionEffectType type) {
        for (PotionEffect effect : alex.getActivePotionEffects()) {
            if (effect.getType() == type) {
                return effect.getAmplifier();
            }
        }
        return -1;
    }

    /**
     * Throws IndexOutOfBoundsException when the sender has no messages, since the index becomes
     * -1.
     */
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
        // Three console lines follow the disable message after stop, hence size() - 4.
        assertEquals("PlayerPanels Disabled", console.get(console.size() - 4));
    }

    @Test
    public void opensPanel() {
        run("Steve /playerpanel Alex");
        Inventory panel = steve.getOpenInventory();
        assertEquals("Player Panel: Alex", panel.getName());
        assertEquals(36, panel.getSize());
        assertEquals("Alex", panel.getItem(4).getItemMeta().getDisplayName());
        List<String> skullLore = panel.getItem(4).getItemMeta().getLore();
        assertEquals("\u00A76Location: \u00A71X=10 Y=70 Z=-5", skullLore.get(0));
        assertEquals("\u00A76IP: \u00A71127.0.0.1", skullLore.get(1));
        assertEquals("\u00A76World: \u00A71world", skullLore.get(2));
        // Bob is no operator but holds playerpanels.inventory, so the inventory button at slot 16
        // shows an empty first lore line.
        run("join Bob", "perm Bob playerpanels.open", "perm Bob playerpanels.inventory", "Bob /pp Alex");
        assertEquals("", Bukkit.getServer().getPlayer("Bob").getOpenInventory().getItem(16).getItemMeta().getLore().get(0));
    }

    @Test
    public void commandErrorsGetTheirMessages() {
        // A line without a leading player name is sent by the console, which must get the
        // player-only message.
        run("/pp Alex");
        assertTrue(last(Bukkit.getServer().getConsoleSender()).contains("can only be executed by a player"));
        run("Alex /pp Steve");
        assertTrue(last(alex).contains("don't have enought permission"));
        assertNull(alex.getOpenInventory());
        run("Steve /pp", "Steve /pp Alex Steve");
        assertTrue(last(steve).contains("Wrong arguments"));
        // Two messages in all: no arguments and two arguments each give exactly one Wrong
        // arguments reply and nothing more.
        assertEquals(2, steve.getMessages().size());
        run("Steve /pp Nobody");
        assertTrue(last(steve).contains("Cannot find the player"));
        assertNull(steve.getOpenInventory());
    }

    @Test
    public void vanishHidesTargetFromAllAndFromLaterJoins() {
        // Slot 25 toggles vanish on Alex; Bob is already online when it is toggled.
        run("join Bob", "Steve /pp Alex", "Steve click 25");
        Player bob = Bukkit.getServer().getPlayer("Bob");
        assertFalse(steve.canSee(alex) || bob.canSee(alex));
        assertEquals("\u00A76Vanish Mode Enabled by Steve", last(alex));
        // Carl joins while Alex is vanished and still cannot see Alex, so hiding must also happen
        // on join, not only for players online at the toggle.
        run("join Carl");
        Player carl = Bukkit.getServer().getPlayer("Carl");
        assertFalse(carl.canSee(alex));
        run("Steve click 25");
        assertTrue(steve.canSee(alex) && bob.canSee(alex) && carl.canSee(alex));
        assertEquals("\u00A76Vanish Mode Disabled by Steve", last(alex));
    }

    @Test
    public void clicksInPanelsAndMenusAreCancelled() {
        run("Steve /pp Alex");
        // Slot 0 of the main panel; the steps below then go into the gamemode menu and back, into
        // the effect menu and back, and finally into Alex's own inventory.
        assertTrue(cancelled(0));
        click(20);
        assertTrue(cancelled(5));
        click(8);
        click(24);
        assertTrue(cancelled(14));
        click(17);
        click(16);
        // Clicks in Alex's own inventory are not cancelled.
        assertFalse(cancelled(0));
    }

    @Test
    public void flyTogglesAndPanelReopens() {
        run("Steve /pp Alex");
        click(10);
        assertTrue(alex.getAllowFlight());
        assertEquals("\u00A76Fly Mode Enabled by Steve", last(alex));
        // Lore is read from the panel open after the click, so it reflects the new fly state.
        assertEquals("\u00A7a\u00A7lFLY MODE ON", loreOf(10));
        // Alex is set flying so the next check shows that turning fly off also clears flying,
        // which setAllowFlight(false) alone does not do here.
        alex.setFlying(true);
        click(10);
        assertFalse(alex.getAllowFlight() || alex.isFlying());
        assertEquals("\u00A76Fly Mode Disabled by Steve", last(alex));
        assertEquals("\u00A74\u00A7lFLY MODE OFF", loreOf(10));
    }

    @Test
    public void godToggles() {
        run("Steve /pp Alex");
        click(11);
        assertTrue(alex.isInvulnerable());
        assertEquals("\u00A76God Mode Enabled by Steve", last(alex));
        assertEquals("\u00A7a\u00A7lGOD MODE ON", loreOf(11));
        click(11);
        assertFalse(alex.isInvulnerable());
        assertEquals("\u00A76God Mode Disabled by Steve", last(alex));
    }

    @Test
    public void feeds() {
        alex.setFoodLevel(3);
        run("Steve /pp Alex");
        click(12);
        assertEquals(20, alex.getFoodLevel());
        assertEquals("\u00A76You have been fed by Steve", last(alex));
    }

    @Test
    public void heals() {
        alex.setHealth(2);
        alex.setFoodLevel(3);
        run("Steve /pp Alex");
        click(13);
        // Health is restored to getMaxHealth, fixed at 20 here; the delta 0 demands an exact
        // double.
        assertEquals(20, alex.getHealth(), 0);
        assertEquals(20, alex.getFoodLevel());
        assertEquals("\u00A76You have been healed by Steve", last(alex));
    }

    @Test
    public void clearsTargetsChat() {
        run("Steve /pp Alex");
        click(14);
        List<String> m = alex.getMessages();
        // 153 messages in all: index 149 is still a blank line, and the notice, padded with
        // spaces, sits at index 151.
        assertEquals(153, m.size());
        assertEquals("", m.get(149));
        assertEquals("\u00A76           Chat Cleared by Steve", m.get(151));
    }

    @Test
    public void opsAndDeops() {
        run("Steve /pp Alex");
        click(15);
        assertTrue(alex.isOp());
        assertEquals("\u00A76You have been Oped by Steve", last(alex));
        assertEquals("Deop Alex", nameOf(15));
        click(15);
        assertFalse(alex.isOp());
        assertEquals("\u00A76You have been De-oped by Steve", last(alex));
        assertEquals("Op Alex", nameOf(15));
    }

    @Test
    public void opensTargetsInventory() {
        run("Steve /pp Alex");
        click(16);
        // assertSame: Steve opens Alex's live inventory object, not a copy.
        assertSame(alex.getInventory(), steve.getOpenInventory());
    }

    @Test
    public void whitelistsAndRemoves() {
        run("Steve /pp Alex");
        click(19);
        assertTrue(alex.isWhitelisted());
        assertEquals("\u00A76Added to server whitelist by Steve", last(alex));
        assertEquals("Remove Alex From the Whitelist", nameOf(19));
        click(19);
        assertFalse(alex.isWhitelisted());
        assertEquals("\u00A76Removed from server whitelist by Steve", last(alex));
        assertEquals("Add Alex To the Whitelist", nameOf(19));
    }

    @Test
    public void gamemodeMenuRunsGamemodeAsConsole() {
        run("Steve /pp Alex");
        click(20);
        assertEquals("PP: Change Gamemode: ", steve.getOpenInventory().getName());
        String[] modes = {"Survival", "Creative", "Adventure", "Spectator"};
        for (int mode = 0; mode < 4; mode++) {
            click(mode);
            // The slot number is sent as /gamemode by the console; no plug-in command has that
            // name, so the server only logs the line.
            assertEquals("server runs /gamemode " + mode + " Alex for CONSOLE", last(Bukkit.getServer().getConsoleSender()));
            assertEquals("\u00A76Gamemode set to " + modes[mode] + " by Steve", last(alex));
        }
        click(8);
        assertEquals("Player Panel: Alex", steve.getOpenInventory().getName());
    }

    @Test
    public void teleportsToTarget() {
        run("Steve /pp Alex");
        click(21);
        // assertSame: teleport stores the given Location object, so both players share one
        // instance.
        assertSame(alex.getLocation(), steve.getLocation());
        assertEquals("\u00A76You have been teleported to Alex", last(steve));
    }

    @Test
    public void teleportsTargetHere() {
        run("Steve /pp Alex");
        click(22);
        assertSame(steve.getLocation(), alex.getLocation());
        assertEquals("\u00A76You have teleported Alex to your location", last(steve));
    }

    @Test
    public void opensTargetsEnderChest() {
        run("Steve /pp Alex");
        click(23);
        assertSame(alex.getEnderChest(), steve.getOpenInventory());
    }

    @Test
    public void effectsMenuAppliesAndClears() {
        run("Steve /pp Alex");
        click(24);
        assertEquals("PP: Effect Menu", steve.getOpenInventory().getName());
        click(0);
        // Slot 0 gives Speed with amplifier 1, announced as Speed II.
        assertEquals(1, amplifier(PotionEffectType.SPEED));
        assertEquals("\u00A76Speed II Applied by Steve", last(alex));
        click(1);
        // Slot 1 adds jump with amplifier 3; slot 16 then removes every effect.
        assertEquals(3, amplifier(PotionEffectType.JUMP));
        click(16);
        assertTrue(alex.getActivePotionEffects().isEmpty());
        assertEquals("\u00A76Cleared all Effects by Steve", last(alex));
        click(17);
        assertEquals("Player Panel: Alex", steve.getOpenInventory().getName());
    }

    @Test
    public void closesPanel() {
        run("Steve /pp Alex");
        click(34);
        assertNull(steve.getOpenInventory());
    }

    @Test
    public void buttonWithoutPermissionWarnsAndDoesNothing() {
        // Bob holds only playerpanels.open and is no operator, so both the fly click and the
        // gamemode click must be refused.
        run("join Bob", "perm Bob playerpanels.open", "Bob /pp Alex", "Bob click 10", "Bob click 20");
        Inventory panel = Bukkit.getServer().getPlayer("Bob").getOpenInventory();
        assertEquals("\u00A7c\u00A7lNot enought permission", panel.getItem(10).getItemMeta().getLore().get(1));
        assertFalse(alex.getAllowFlight());
        assertTrue(alex.getMessages().isEmpty());
        // Same panel object: the refused gamemode click neither opened the menu nor reopened the
        // panel.
        assertSame(panel, Bukkit.getServer().getPlayer("Bob").getOpenInventory());
    }
}
