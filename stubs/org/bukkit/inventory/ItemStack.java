// Stand-in for Bukkit.
package org.bukkit.inventory;

public class ItemStack {
    private final int _type, _amount;
    /**
     * The damage argument is ignored here; Bukkit keeps it as the item's durability.
     */
    public ItemStack(int type, int amount, short damage) { _type = type; _amount = amount; }
    public String toString() { return _type + "x" + _amount; }
}
