// Stand-in for Bukkit.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;

public class LivingEntity extends Entity {
    private double _health = 10, _maxHealth = 10;
    private String _customName;
    public double getHealth() { return _health; }
    public double getMaxHealth() { return _maxHealth; }
    public void setMaxHealth(double maxHealth) { _maxHealth = maxHealth; }
    public String getCustomName() { return _customName; }
    public void setCustomName(String name) { _customName = name; }
    public void setCustomNameVisible(boolean visible) {}

    // Dying fires EntityDeathEvent, then drops the drops.
    public void setHealth(double health) {
        boolean dies = _health > 0 && health <= 0;
        // Any value is stored, where Bukkit throws for health below 0 or above the maximum.
        _health = health;
        if (dies) {
            EntityDeathEvent e = new EntityDeathEvent(this, new ArrayList<>(Arrays.asList(new ItemStack(351, 1, (short) 0))));
            Bukkit.getPluginManager().callEvent(e);
            e.getDrops().forEach(d -> getWorld().dropItemNaturally(getLocation(), d));
        }
    }
}
