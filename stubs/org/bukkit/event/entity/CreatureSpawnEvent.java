// Stand-in for Bukkit.
package org.bukkit.event.entity;

import org.bukkit.entity.LivingEntity;

/**
 * Bukkit's CreatureSpawnEvent is cancellable; this one is not.
 */
public class CreatureSpawnEvent extends org.bukkit.event.Event {
    private final LivingEntity _entity;
    public CreatureSpawnEvent(LivingEntity entity) { _entity = entity; }
    public LivingEntity getEntity() { return _entity; }
}
