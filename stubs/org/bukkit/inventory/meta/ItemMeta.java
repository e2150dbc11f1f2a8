// Stand-in for the Bukkit API (not the real one): display name, lore and skull owner.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ItemMeta implements Cloneable {

    private String displayName;
    private List<String> lore;
    protected String owner;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String name) {
        displayName = name;
    }

    public List<String> getLore() {
        return lore == null ? null : new ArrayList<String>(lore);
    }

    public void setLore(List<String> lore) {
        this.lore = lore == null ? null : new ArrayList<String>(lore);
    }

    /**
     * Bukkit calls this clone(); this one is shallow, so copies share one lore list, which nothing
     * changes in place.
     */
    public ItemMeta copy() {
        try {
            return (ItemMeta) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || o.getClass() != getClass()) {
            return false;
        }
        ItemMeta other = (ItemMeta) o;
        return Objects.equals(displayName, other.displayName) && Objects.equals(lore, other.lore)
                && Objects.equals(owner, other.owner);
    }

    @Override
    public int hashCode() {
        return Objects.hash(displayName, lore, owner);
    }

    @Override
    public String toString() {
        return "\"" + displayName + "\"" + (lore == null ? "" : " " + lore);
    }
}
