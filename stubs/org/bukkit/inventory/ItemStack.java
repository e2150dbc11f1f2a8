// Stand-in for the Bukkit API (not the real one): type, amount, data value and meta.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {

    private final Material type;
    private final int amount;
    private final short durability;
    private ItemMeta meta;

    public ItemStack(Material type) {
        this(type, 1);
    }

    public ItemStack(Material type, int amount) {
        this(type, amount, (short) 0);
    }

    public ItemStack(Material type, int amount, short damage) {
        this.type = type;
        this.amount = amount;
        this.durability = damage;
        // Every type but SKULL_ITEM gets plain ItemMeta, so getItemMeta never returns null here;
        // Bukkit gives type-specific meta and null for air.
        this.meta = type == Material.SKULL_ITEM ? new SkullMeta() : new ItemMeta();
    }

    /** A copy: changes reach the stack only through setItemMeta. */
    public ItemMeta getItemMeta() {
        return meta.copy();
    }

    public boolean setItemMeta(ItemMeta itemMeta) {
        meta = itemMeta.copy();
        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ItemStack)) {
            return false;
        }
        ItemStack other = (ItemStack) o;
        return type == other.type && amount == other.amount && durability == other.durability
                && meta.equals(other.meta);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, amount, durability, meta);
    }

    @Override
    public String toString() {
        return type + ":" + durability + (amount == 1 ? "" : " x" + amount) + " " + meta;
    }
}
