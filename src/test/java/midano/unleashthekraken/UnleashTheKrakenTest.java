package midano.unleashthekraken;

import static org.hamcrest.CoreMatchers.containsString;
import static org.junit.Assert.*;

import java.io.*;
import org.bukkit.*;
import org.bukkit.event.*;
import org.junit.*;

import midano.unleashthekraken.config.GlobalConfig;
import midano.unleashthekraken.events.KrakenDamageEvent;

public class UnleashTheKrakenTest {

    private Server _server;

    // Enables the plugin as the server's main does; no chance.
    @Before
    public void start() throws Exception {
        _server = new Server();
        GlobalConfig._chance = 100;
        GlobalConfig._arrowchance = 0;
    }

    // Each line, then a text that its status holds.
    private void play(String... steps) {
        for (int i = 0; i < steps.length; i += 2) {
            assertThat(_server.play(steps[i]), containsString(steps[i + 1]));
        }
    }

    @Test
    public void enablingAppliesConfigAndRegistersTheListenerOnce() {
        play("spawn", "0 \u00A7cKraken 100.0/100.0", "hit 0 ENTITY_ATTACK 6 -1", "94.0/100.0");
    }

    @Test
    public void globalConfigColorizesAndChecksPlugins() {
        assertEquals("\u00A7cHi\u00A7l! &A", GlobalConfig.colorize("&cHi&l! &A"));
        assertTrue(GlobalConfig.checkForMBH());
        assertFalse(GlobalConfig.checkForSpout());
    }

    @Test
    public void aSquidBecomesAKrakenByChance() {
        GlobalConfig._showname = false;
        play("spawn", "0 null 100.0/100.0");
        GlobalConfig._chance = 0;
        play("spawn", "1 null 10.0/10.0");
    }

    @Test
    public void aDeadKrakenDropsTheRewards() {
        // No kraken now: no flood.
        play("spawn", "", "hit 0 ENTITY_ATTACK 100 -1", "0.0/100.0 water 0 explosions 0 items [264x2, 265x4]", "hit 0 FIRE 6 -1", "water 0");
        GlobalConfig._chance = 0;
        play("spawn", "", "hit 1 ENTITY_ATTACK 10 -1", "items [264x2, 265x4, 351x1]");
    }

    @Test
    public void damageFollowsTheRulesByCause() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        play("spawn", "", "spawn", "",
                "hit 0 BLOCK_EXPLOSION 6 -1", "100.0/100.0",
                "hit 0 SUFFOCATION 6 -1", "94.0/100.0 water 0 explosions 1",
                "hit 0 FIRE 6 -1", "92.0/100.0 water 125 explosions 1",
                "hit 1 LAVA 6 -1", "94.0/100.0 water 250 explosions 2",
                "hit 0 LIGHTNING 6 -1", "74.0/100.0",
                "hit 0 PROJECTILE 6 2", "68.0/100.0",
                "hit 0 PROJECTILE 6 20", "68.0/100.0");
        GlobalConfig._arrowchance = 100;
        play("hit 0 PROJECTILE 6 2", "68.0/100.0");
        assertThat(out.toString(), containsString("[MobHealth]"));
        assertThat(out.toString(), containsString("deflects it!"));
    }

    @Test
    public void otherPluginsChangeOrCancelKrakenDamage() {
        Bukkit.getPluginManager().registerEvents(new Listener() {
            @EventHandler
            public void halve(KrakenDamageEvent e) {
                e.setDamage(e.getDamage() / 2);
                e.setCancelled(e.getDamage() < 5);
            }
        }, UnleashTheKraken._instance);
        play("spawn", "", "hit 0 ENTITY_ATTACK 20 -1", "90.0/100.0", "hit 0 ENTITY_ATTACK 8 -1", "90.0/100.0");
    }
}
