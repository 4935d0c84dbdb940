/*
 * Cancellable event about damage to a kraken, carrying the kraken, the damaging entity and an
 * amount that handlers may change before it takes effect.
 */
package midano.unleashthekraken.events;

import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

import midano.unleashthekraken.Kraken;

public class KrakenDamageEvent extends Event implements Cancellable {

    private static final HandlerList _handlers = new HandlerList();
    private final Kraken _kraken;
    private final Entity _damager;
    /**
     * Not final, as setDamage lets handlers rescale it; the test halves 20 to 10.
     */
    private double _damage;
    private boolean _cancelled;

    public KrakenDamageEvent(Kraken kraken, Entity damager, double damage) {
        _kraken = kraken;
        _damager = damager;
        _damage = damage;
    }

    public Kraken getKraken() { return _kraken; }
    public Entity getDamager() { return _damager; }
    public double getDamage() { return _damage; }
    public void setDamage(double damage) { _damage = damage; }
    public boolean isCancelled() { return _cancelled; }
    public void setCancelled(boolean cancel) { _cancelled = cancel; }
    public HandlerList getHandlers() { return _handlers; }
    /**
     * Bukkit looks for this static getter on every event class; it returns the same shared list as
     * getHandlers.
     */
    public static HandlerList getHandlerList() { return _handlers; }
}
