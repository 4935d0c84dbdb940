/*
 * Turns some spawning squids into Krakens and routes damage to and death of those squids through
 * the Kraken objects kept by the KrakenManager. On spawn, a random roll decides whether the squid
 * becomes a Kraken with configured health and name. On damage, the cause picks a counterattack and
 * a damage change, a KrakenDamageEvent lets other plugins change or cancel the result, and the
 * Kraken takes the damage itself. On death, configured rewards replace the normal drops and the
 * Kraken is removed from the manager.
 */
package midano.unleashthekraken.listeners;

import java.util.Random;

import me.sablednah.MobHealth.API.MobHealthAPI;
import me.sablednah.MobHealth.MobHealth;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.Squid;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;

import midano.unleashthekraken.Kraken;
import midano.unleashthekraken.KrakenManager;
import midano.unleashthekraken.UnleashTheKraken;
import midano.unleashthekraken.config.GlobalConfig;
import midano.unleashthekraken.events.KrakenDamageEvent;

public class EntityListener implements Listener {

    UnleashTheKraken _instance;
    private KrakenManager _krakenManager;
    Kraken k;

    public EntityListener() {
        // Registration uses UnleashTheKraken._instance, so the plugin instance and its
        // KrakenManager must exist before this listener is constructed.
        Bukkit.getServer().getPluginManager().registerEvents(this, UnleashTheKraken._instance);
        
        _instance = UnleashTheKraken._instance;
        _krakenManager = _instance.getKrakenManager();
    }

    @EventHandler
    public void onSquidDamage(EntityDamageEvent e) {
        if(e.getEntity() instanceof Squid) {

            // A squid that is not a Kraken returns null and takes normal damage untouched.
            Kraken k = _krakenManager.getKraken(e.getEntity());

            if(k != null) {
                MobHealth pMobHealth = (MobHealth) Bukkit.getPluginManager().getPlugin("MobHealth");
                // Null when MobHealth is not installed, so every later call on it is guarded
                // except the one inside the enabled check.
                MobHealthAPI mobHealthAPI = pMobHealth == null ? null : pMobHealth.getAPI(pMobHealth);
                
                double damage = e.getDamage();
                Entity damager = null;

                if (GlobalConfig.checkForMBH() && GlobalConfig._enablemobhealthshow) {
                    mobHealthAPI.showBar(k.getEntity());
                    mobHealthAPI.getMobHealth(k.getEntity());
                }

                if (e instanceof EntityDamageByEntityEvent) {
                    damager = ((EntityDamageByEntityEvent) e).getDamager();
                    if(damager instanceof Player) {
                        if (mobHealthAPI != null) mobHealthAPI.getMobHealth(k.getEntity());
                    }
                    
                    if(damager instanceof Projectile) {
                        // Arrows are traced back to their shooter so the range and self-shot
                        // checks test the shooter and not the arrow.
                        damager = ((Projectile) damager).getShooter();
                    }
                }

                // A cancelled event skips the KrakenDamageEvent below, so block explosions never
                // hurt a Kraken.
                if (e.getCause() == EntityDamageEvent.DamageCause.BLOCK_EXPLOSION) {
                    e.setCancelled(true);
                } else if(e.getCause() == EntityDamageEvent.DamageCause.SUFFOCATION || e.getCause() == EntityDamageEvent.DamageCause.CONTACT) {
                    k.attackGripExplosion(k.getEntity());
                    if (mobHealthAPI != null) mobHealthAPI.getMobHealth(k.getEntity());
                } else if(e.getCause() == EntityDamageEvent.DamageCause.FIRE || e.getCause() == EntityDamageEvent.DamageCause.FIRE_TICK) {
                    k.attackFloodArea();
                    // Fire is weakened, so 6 damage becomes 2, while lightning below triples 4 to
                    // 12.
                    damage = damage / 3;
                    if (mobHealthAPI != null) mobHealthAPI.getMobHealth(k.getEntity());
                } else if(e.getCause() == EntityDamageEvent.DamageCause.LAVA || e.getCause() == EntityDamageEvent.DamageCause.FALL) {
                    k.attackGripExplosion(k.getEntity());
                    k.attackFloodArea();
                    if (mobHealthAPI != null) mobHealthAPI.getMobHealth(k.getEntity());
                } else if(e.getCause() == EntityDamageEvent.DamageCause.LIGHTNING) {
                    damage = damage * 3;
                    if (mobHealthAPI != null) mobHealthAPI.getMobHealth(k.getEntity());
                } else if(e.getCause() == EntityDamageEvent.DamageCause.PROJECTILE) {
                    // Projectile hits with no known shooter pass through with their damage
                    // unchanged.
                    if(damager != null) {

                        // We don't care if Kraken shoots Kraken.
                        if(damager.equals(k.getEntity())) {
                            e.setCancelled(true);
                            return;
                        }

                        // We'll allow arrows to hit the kraken if they are close OR if our chance to deflect them randomly fails
                        Random rand = new Random();
                        int deflectDice = rand.nextInt(100); // 0-99
                        // Out-of-range shots are always deflected. In range, with _arrowchance at
                        // 30, rolls 0 to 29 deflect, so 30 percent of shots are blocked.
                        if( !k.inRange(damager) || deflectDice < GlobalConfig._arrowchance) {
                            e.setCancelled(true);
                            if(damager instanceof Player) {
                                ((Player) damager).sendMessage(ChatColor.YELLOW + "The Kraken spots the arrow and deflects it!");
                            }
                        }
                        if (mobHealthAPI != null) mobHealthAPI.getMobHealth(k.getEntity());
                    }
                }

                if( ! e.isCancelled()) {
                    // Carries the adjusted damage, not the raw amount, so listeners see the halved
                    // or tripled value.
                    KrakenDamageEvent krakenDamageEvent = new KrakenDamageEvent(k, damager, damage);

                    Bukkit.getServer().getPluginManager().callEvent(krakenDamageEvent);

                    double newDamage = krakenDamageEvent.getDamage();

                    if( !krakenDamageEvent.isCancelled()) {
                        // Uses the damage value read back from the event, so other plugins can
                        // raise or lower it before it is applied.
                        k.takeDamage(newDamage);
                    }
                    if (mobHealthAPI != null) mobHealthAPI.getMobHealth(k.getEntity());
                }
                // Damage is applied through the Kraken, not the squid entity
                e.setDamage(0);
            }
        }
    }

    @EventHandler
    public void onSquidSpawn(CreatureSpawnEvent e) {
        Entity ent = e.getEntity();

        if( ent instanceof Squid) {
            Random rand = new Random();
            int spawnDice = rand.nextInt(100); // 0-99
            // With _chance at 0 no squid is converted, and at 100 every one is.
            if(spawnDice < GlobalConfig._chance) {

                _krakenManager.createKraken((Squid) ent);

                // Set custom constant mobhealth according to config.
                e.getEntity().setMaxHealth(GlobalConfig._maxHealth);
                e.getEntity().setHealth(GlobalConfig._maxHealth);
                
                if (GlobalConfig._showname) {
                    // Uses the same code conversion as GlobalConfig.colorize.
                    e.getEntity().setCustomName(colorize(GlobalConfig._name));
                    e.getEntity().setCustomNameVisible(true);
                }
            }
        }
    }

    @EventHandler
    public void onSquidDeath(EntityDeathEvent e) {
        if(e.getEntity() instanceof Squid) {
            UnleashTheKraken._instance.sendConsoleMessage("Squid has died!", true);

            Kraken k = _krakenManager.getKraken(e.getEntity());

            if(k != null) {
                for (String reward : _instance.rewards) {
                    // Each reward is "id:amount", so "1:5" drops five of item id 1. An entry
                    // without a colon or with non-numeric parts throws and stops the remaining
                    // rewards.
                    String[] split = reward.split(":");
                    int itemId = Integer.parseInt(split[0]);
                    int amount = Integer.parseInt(split[1]);


                    ItemStack i = new ItemStack(itemId, amount, (short) 0);
                    // Drops at the Kraken's stored location with data value 0.
                    e.getEntity().getWorld().dropItemNaturally(k.getLocation(), i); // drop the reward
                }
                // Clearing after the rewards are dropped removes only the squid's own loot, since
                // the rewards are spawned into the world and are not part of this list.
                e.getDrops().clear(); // Remove all drops
                // Removes the Kraken from the manager, so later events for this squid find no
                // Kraken.
                _krakenManager.killKraken(k);
                UnleashTheKraken._instance.sendConsoleMessage("Twas a Kraken", true);
            }
        }
    }

    private String colorize(String s) {
        if (s == null)  {
            return null;
        }

        s = s.replaceAll("&r", ChatColor.RESET + "");
        s = s.replaceAll("&l", ChatColor.BOLD + "");
        s = s.replaceAll("&m", ChatColor.STRIKETHROUGH + "");
        s = s.replaceAll("&o", ChatColor.ITALIC + "");
        s = s.replaceAll("&n", ChatColor.UNDERLINE + "");

        return s.replaceAll("&([0-9a-f])", "\u00A7$1");
    }

}
