// Stand-in for Bukkit.
package org.bukkit;

public class Location {
    private final World _world;
    private final double _x, _y, _z;
    public Location(World world, double x, double y, double z) { _world = world; _x = x; _y = y; _z = z; }
    public World getWorld() { return _world; }
    /**
     * Ignores the world; Bukkit throws across worlds.
     */
    public double distance(Location o) { return Math.hypot(Math.hypot(_x - o._x, _y - o._y), _z - o._z); }
    public int getBlockX() { return (int) Math.floor(_x); }
    public int getBlockY() { return (int) Math.floor(_y); }
    public int getBlockZ() { return (int) Math.floor(_z); }
}
