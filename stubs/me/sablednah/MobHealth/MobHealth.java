// Stand-in for the MobHealth plugin.
package me.sablednah.MobHealth;

import me.sablednah.MobHealth.API.MobHealthAPI;

public class MobHealth extends org.bukkit.plugin.java.JavaPlugin {
    public MobHealthAPI getAPI(org.bukkit.plugin.Plugin plugin) { return new MobHealthAPI(); }
}
