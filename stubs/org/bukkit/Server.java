// Stand-in for Bukkit's server, and the host in place of Minecraft.
package org.bukkit;

import java.util.*;
import me.sablednah.MobHealth.MobHealth;
import org.bukkit.entity.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.plugin.*;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final PluginManager _pluginManager = new PluginManager();
    private final World _world = new World();
    private final List<Squid> _squids = new ArrayList<>();

    public PluginManager getPluginManager() { return _pluginManager; }

    // Enables MobHealth unless -Dnomobhealth=true, then the plugin that plugin.yml names.
    public Server() throws Exception {
        Bukkit.setServer(this);
        if (!Boolean.getBoolean("nomobhealth")) _pluginManager.enablePlugin(new MobHealth());
        Map<String, String> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        // Only the main class is read from plugin.yml here; Bukkit also reads the plugin name and
        // dependencies.
        _pluginManager.enablePlugin((Plugin) Class.forName(yml.get("main")).newInstance());
    }

    public String play(String line) {
        String[] w = line.trim().split(" +");
        Squid s;
        if (w[0].equals("spawn")) {
            _squids.add(s = new Squid());
            s._location = new Location(_world, 10 * _squids.size(), 62, 0);
            _pluginManager.callEvent(new CreatureSpawnEvent(s));
        } else {
            s = _squids.get(Integer.parseInt(w[1]));
            DamageCause c = DamageCause.valueOf(w[2]);
            double damage = Double.parseDouble(w[3]), d = Double.parseDouble(w[4]);
            Player p = new Player();
            p._location = new Location(_world, s.getLocation().getBlockX() + d, 62, 0);
            EntityDamageEvent e = d < 0 ? new EntityDamageEvent(s, c, damage)
                    : new EntityDamageByEntityEvent(c == DamageCause.PROJECTILE ? new Projectile(p) : p, s, c, damage);
            _pluginManager.callEvent(e);
            if (!e.isCancelled()) {
                s.setHealth(Math.max(0, s.getHealth() - e.getDamage()));
            }
        }
        return _squids.indexOf(s) + " " + s.getCustomName() + " " + s.getHealth() + "/" + s.getMaxHealth() + " water "
                + _world.countWater() + " explosions " + _world._explosions.size() + " items " + _world._items;
    }

    public static void main(String[] args) throws Exception {
        Server s = new Server();
        for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
            System.out.println(s.play(in.nextLine()));
        }
    }
}
