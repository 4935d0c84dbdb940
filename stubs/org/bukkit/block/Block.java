// Stand-in for Bukkit.
package org.bukkit.block;

import org.bukkit.Material;

/**
 * Keeps its type in memory, starting as AIR, unlike Bukkit, where Block is an interface backed by
 * the world.
 */
public class Block {
    private Material _type = Material.AIR;
    public Material getType() { return _type; }
    public void setType(Material type) { _type = type; }
}
