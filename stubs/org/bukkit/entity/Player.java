// Stand-in for the Bukkit API (not the real one): an online player and the state that the
// plug-in reads and writes.
package org.bukkit.entity;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Player extends CommandSender {

    private final String name;
    private final InetSocketAddress address;
    private final Inventory inventory = new Inventory(36, "Inventory");
    private final Inventory enderChest = new Inventory(27, "Ender Chest");
    private final Set<String> permissions = new HashSet<String>();
    private final Set<Player> hidden = new HashSet<Player>();
    private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<PotionEffectType, PotionEffect>();
    private Location location;
    private Inventory openInventory;
    private boolean allowFlight, flying, invulnerable, op, whitelisted;
    private double health = 20;
    private int foodLevel = 20;

    public Player(String name, Location location, int port) {
        this.name = name;
        this.location = location;
        this.address = new InetSocketAddress(InetAddress.getLoopbackAddress(), port);
    }

    @Override
    public String getName() {
        return name;
    }

    /** True for an operator, or for a node granted to this player. */
    public boolean hasPermission(String node) {
        return op || permissions.contains(node);
    }

    public void addPermission(String node) {
        permissions.add(node);
    }

    public InetSocketAddress getAddress() {
        return address;
    }

    /**
     * Returns the very object last passed to teleport; Bukkit returns a new copy on each call.
     */
    public Location getLocation() {
        return location;
    }

    public World getWorld() {
        return location.getWorld();
    }

    public boolean teleport(Location to) {
        location = to;
        return true;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public Inventory getEnderChest() {
        return enderChest;
    }

    /**
     * Null when nothing is open, whereas Bukkit always returns a view.
     */
    public Inventory getOpenInventory() {
        return openInventory;
    }

    /** Opens the inventory and prints its title and each filled slot. */
    public void openInventory(Inventory inv) {
        openInventory = inv;
        System.out.println(name + " opens \"" + inv.getName() + "\" (" + inv.getSize() + " slots)");
        for (int slot = 0; slot < inv.getSize(); slot++) {
            if (inv.getItem(slot) != null) {
                System.out.println("  " + slot + ": " + inv.getItem(slot));
            }
        }
    }

    public void closeInventory() {
        openInventory = null;
    }

    public boolean getAllowFlight() {
        return allowFlight;
    }

    /**
     * Turning flight off leaves flying set here; Bukkit also ends the flight.
     */
    public void setAllowFlight(boolean allowFlight) {
        this.allowFlight = allowFlight;
    }

    public boolean isFlying() {
        return flying;
    }

    /**
     * Unchecked here; Bukkit throws when flight is not allowed.
     */
    public void setFlying(boolean flying) {
        this.flying = flying;
    }

    public boolean isInvulnerable() {
        return invulnerable;
    }

    public void setInvulnerable(boolean invulnerable) {
        this.invulnerable = invulnerable;
    }

    public boolean isOp() {
        return op;
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    public boolean isWhitelisted() {
        return whitelisted;
    }

    public void setWhitelisted(boolean whitelisted) {
        this.whitelisted = whitelisted;
    }

    public double getHealth() {
        return health;
    }

    /**
     * No range check; Bukkit throws for values below zero or above the maximum.
     */
    public void setHealth(double health) {
        this.health = health;
    }

    /** No attribute changes it in this stand-in, so it stays at the default 20. */
    public double getMaxHealth() {
        return 20;
    }

    public int getFoodLevel() {
        return foodLevel;
    }

    public void setFoodLevel(int foodLevel) {
        this.foodLevel = foodLevel;
    }

    public boolean addPotionEffect(PotionEffect effect) {
        effects.put(effect.getType(), effect);
        return true;
    }

    public void removePotionEffect(PotionEffectType type) {
        effects.remove(type);
    }

    /** A copy: changing it changes nothing on the player. */
    public Collection<PotionEffect> getActivePotionEffects() {
        return new ArrayList<PotionEffect>(effects.values());
    }

    public void hidePlayer(Player player) {
        if (player != this) {
            hidden.add(player);
        }
    }

    public void showPlayer(Player player) {
        hidden.remove(player);
    }

    public boolean canSee(Player player) {
        return !hidden.contains(player);
    }
}
