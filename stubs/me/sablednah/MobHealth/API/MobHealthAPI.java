// Stand-in for the MobHealth plugin.
package me.sablednah.MobHealth.API;

import org.bukkit.entity.LivingEntity;

public class MobHealthAPI {
    public double getMobHealth(LivingEntity entity) { return entity.getHealth(); }
    public void showBar(LivingEntity entity) { System.out.println("[MobHealth] " + entity.getHealth() + "/" + entity.getMaxHealth()); }
}
