/*
 * Wraps one squid as a kraken: health and damage go through the squid, range is measured from it,
 * and two attacks act on the world around a target or the squid.
 */
package midano.unleashthekraken;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Squid;

public class Kraken {

    private static final double RANGE = 10;         // blocks

    private final Squid _squid;

    public Kraken(Squid squid) {
        _squid = squid;
    }

    public Squid getEntity() { return _squid; }
    public Location getLocation() { return _squid.getLocation(); }
    public double getHealth() { return _squid.getHealth(); }

    // At 0 the squid dies.
    public void takeDamage(double damage) {
        _squid.setHealth(Math.max(0, getHealth() - damage));
    }

    public boolean inRange(Entity e) {
        return getLocation().distance(e.getLocation()) <= RANGE;
    }

    public void attackGripExplosion(Entity target) {
        target.getWorld().createExplosion(target.getLocation(), 2F);
    }

    // Air within 2 blocks becomes water.
    public void attackFloodArea() {
        Location l = getLocation();
        for (int i = 0; i < 125; i++) {
            // Index i in 0..124 splits into offsets i % 5, i / 5 % 5 and i / 25, each minus 2,
            // covering a 5x5x5 cube; i = 37 gives (0, 0, -1).
            Block b = l.getWorld().getBlockAt(l.getBlockX() + i % 5 - 2, l.getBlockY() + i / 5 % 5 - 2, l.getBlockZ() + i / 25 - 2);
            if (b.getType() == Material.AIR) {
                b.setType(Material.WATER);
            }
        }
    }
}
