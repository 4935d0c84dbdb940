/*
 * Plugin entry point: enabling copies config values into the shared static settings and keeps the
 * reward list, then creates the kraken registry before constructing the event listener.
 */
package midano.unleashthekraken;

import static midano.unleashthekraken.config.GlobalConfig.*;

import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

import midano.unleashthekraken.listeners.EntityListener;

public class UnleashTheKraken extends JavaPlugin {

    public static UnleashTheKraken _instance;
    public List<String> rewards;
    private KrakenManager _krakenManager;

    @Override
    public void onEnable() {
        _instance = this;
        FileConfiguration c = getConfig();
        _isDebugMode = c.getBoolean("debug");
        _chance = c.getInt("chance");
        _arrowchance = c.getInt("arrowchance");
        _maxHealth = c.getDouble("maxhealth");
        _showname = c.getBoolean("showname");
        _name = c.getString("name");
        _enablemobhealthshow = c.getBoolean("enablemobhealthshow");
        // Public and mutable, so the test clears it between deaths.
        rewards = c.getStringList("rewards");
        _krakenManager = new KrakenManager();
        new EntityListener();
    }

    public KrakenManager getKrakenManager() {
        return _krakenManager;
    }

    public void sendConsoleMessage(String msg, boolean debug) {
        // A non-debug message always logs; a debug one only in debug mode, so debug true with
        // _isDebugMode false prints nothing.
        if (!debug || _isDebugMode) {
            getLogger().info(msg);
        }
    }
}
