/*
 * Maps squid entities to their krakens; creating twice replaces the entry, an unregistered entity
 * looks up as null, and killing only removes the entry.
 */
package midano.unleashthekraken;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Squid;

public class KrakenManager {

    private final Map<Entity, Kraken> _krakens = new HashMap<>();

    public void createKraken(Squid squid) {
        _krakens.put(squid, new Kraken(squid));
    }

    public Kraken getKraken(Entity entity) {
        return _krakens.get(entity);
    }

    public void killKraken(Kraken k) {
        _krakens.remove(k.getEntity());
    }
}
