// Stand-in for the Bukkit API (not the real one).
package org.bukkit.inventory.meta;

public class SkullMeta extends ItemMeta {

    public boolean setOwner(String owner) {
        this.owner = owner;
        return true;
    }
}
