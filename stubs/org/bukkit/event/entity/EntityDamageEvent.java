// Stand-in for Bukkit.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.*;

public class EntityDamageEvent extends Event implements Cancellable {
    /**
     * Only ten causes here; Bukkit's DamageCause has many more, such as DROWNING and VOID.
     */
    public enum DamageCause { BLOCK_EXPLOSION, CONTACT, ENTITY_ATTACK, FALL, FIRE, FIRE_TICK, LAVA, LIGHTNING, PROJECTILE, SUFFOCATION }
    private final Entity _entity;
    private final DamageCause _cause;
    private double _damage;
    private boolean _cancelled;
    public EntityDamageEvent(Entity entity, DamageCause cause, double damage) { _entity = entity; _cause = cause; _damage = damage; }
    public Entity getEntity() { return _entity; }
    public DamageCause getCause() { return _cause; }
    public double getDamage() { return _damage; }
    public void setDamage(double damage) { _damage = damage; }
    public boolean isCancelled() { return _cancelled; }
    public void setCancelled(boolean cancel) { _cancelled = cancel; }
}
