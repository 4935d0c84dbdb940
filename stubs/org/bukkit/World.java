// Stand-in for Bukkit; the host shows its water, explosions and items.
package org.bukkit;

import java.util.*;
import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;

public class World {
    private final Map<List<Integer>, Block> _blocks = new HashMap<>();
    public final List<Location> _explosions = new ArrayList<>();
    public final List<ItemStack> _items = new ArrayList<>();
    public Block getBlockAt(int x, int y, int z) { return _blocks.computeIfAbsent(Arrays.asList(x, y, z), k -> new Block()); }
    /**
     * Only records the location; Bukkit's explosion also breaks blocks and hurts entities.
     */
    public boolean createExplosion(Location location, float power) { return _explosions.add(location); }
    public void dropItemNaturally(Location location, ItemStack item) { _items.add(item); }
    public long countWater() { return _blocks.values().stream().filter(b -> b.getType() == Material.WATER).count(); }
}
