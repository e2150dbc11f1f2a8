// Stand-in for the Bukkit API (not the real one): a titled row of slots.
package org.bukkit.inventory;

public class Inventory {

    private final ItemStack[] slots;
    private final String title;

    public Inventory(int size, String title) {
        this.slots = new ItemStack[size];
        this.title = title;
    }

    public String getName() {
        return title;
    }

    public int getSize() {
        return slots.length;
    }

    public ItemStack getItem(int index) {
        return slots[index];
    }

    public void setItem(int index, ItemStack item) {
        slots[index] = item;
    }
}
