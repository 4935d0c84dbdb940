// Stand-in for Bukkit.
package org.bukkit.entity;

import org.bukkit.*;

public class Entity {
    public Location _location;
    public Location getLocation() { return _location; }
    /**
     * Throws NullPointerException while _location is unset, unlike Bukkit, where every entity has
     * a location.
     */
    public World getWorld() { return _location.getWorld(); }
}
