// Stand-in for Bukkit.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.logging.Logger;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements org.bukkit.plugin.Plugin {
    private final Logger _logger = Logger.getLogger(getName());
    /**
     * Bukkit takes the name from plugin.yml instead.
     */
    public String getName() { return getClass().getSimpleName(); }
    public void onEnable() {}
    public Logger getLogger() { return _logger; }

    // config.yml, overlaid by plugins/<name>/config.yml.
    public FileConfiguration getConfig() {
        // Rebuilt on each call; Bukkit caches it.
        FileConfiguration config = new FileConfiguration();
        config.putAll(new Yaml().load(getClass().getResourceAsStream("/config.yml")));
        try {
            config.putAll(new Yaml().load(new FileInputStream("plugins/" + getName() + "/config.yml")));
        } catch (FileNotFoundException noOverlay) {
        }
        return config;
    }
}
