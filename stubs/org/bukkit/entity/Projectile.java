// Stand-in for Bukkit.
package org.bukkit.entity;

public class Projectile extends Entity {
    private final LivingEntity _shooter;
    public Projectile(LivingEntity shooter) { _shooter = shooter; }
    public LivingEntity getShooter() { return _shooter; }
}
