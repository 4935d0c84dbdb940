/*
 * Drives the plugin through the test server's text commands and checks that each returned status
 * line contains the expected text; the line holds squid index, name, health, water, explosions and
 * items. Each test's fresh server re-enables the plugin, resetting the config statics it reads,
 * before chance is forced to 100 and arrow chance to 0.
 */
package midano.unleashthekraken;

import static org.hamcrest.CoreMatchers.containsString;
import static org.junit.Assert.*;
import static midano.unleashthekraken.config.GlobalConfig.*;

import java.io.*;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.*;
import org.bukkit.event.*;
import org.junit.*;

import midano.unleashthekraken.events.KrakenDamageEvent;

public class UnleashTheKrakenTest {

    private Server _server;

    // Enables the plugin as main does; no chance.
    @Before
    public void start() throws Exception {
        _server = new Server();
        _chance = 100;
        _arrowchance = 0;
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
    public void aSquidBecomesAKrakenByChance() {
        _showname = false;
        // Chance 100 gives kraken health 100 even without a name; chance 0 leaves a plain squid's
        // 10.
        play("spawn", "0 null 100.0/100.0");
        _chance = 0;
        play("spawn", "1 null 10.0/10.0");
    }

    @Test
    public void aDeadKrakenDropsTheRewards() {
        List<String> log = new ArrayList<>();
        Logger.getLogger("UnleashTheKraken").setFilter(r -> log.add(r.getMessage()));
        _isDebugMode = true;
        // No kraken now: no flood.
        play("spawn", "", "hit 0 ENTITY_ATTACK 150 -1", " 0.0/100.0 water 0 explosions 0 items [264x2, 265x4]", "hit 0 FIRE 6 -1", "water 0");
        _isDebugMode = false;
        UnleashTheKraken._instance.rewards.clear();
        // World items pile up across the test, so the unchanged list means the second kraken, its
        // rewards cleared, dropped nothing.
        play("spawn", "", "hit 1 ENTITY_ATTACK 150 -1", "items [264x2, 265x4]", "hit 1 FIRE 6 -1", "water 0");
        _chance = 0;
        play("spawn", "", "hit 2 ENTITY_ATTACK 10 -1", "items [264x2, 265x4, 351x1]");
        // Both come from the first death, the only one in debug mode.
        assertEquals("[Squid has died!, Twas a Kraken]", log.toString());
    }

    @Test
    public void damageFollowsTheRulesByCause() throws Exception {
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        // Block explosion does nothing; suffocation takes 6 and adds an explosion; fire takes 2
        // and floods 125 cells; lava on kraken 1 adds 125 more, its cube at x 20 clear of kraken
        // 0's at x 10; lightning takes 20; a shot from 2 blocks takes 6, from 20 none.
        play("spawn", "", "spawn", "",
                "hit 0 BLOCK_EXPLOSION 6 -1", "100.0/100.0",
                "hit 0 SUFFOCATION 6 -1", "94.0/100.0 water 0 explosions 1",
                "hit 0 FIRE 6 -1", "92.0/100.0 water 125 explosions 1",
                "hit 1 LAVA 6 -1", "94.0/100.0 water 250 explosions 2",
                "hit 0 LIGHTNING 6 -1", "74.0/100.0",
                "hit 0 PROJECTILE 6 2", "68.0/100.0",
                "hit 0 PROJECTILE 6 20", "68.0/100.0");
        _arrowchance = 100;
        play("hit 0 PROJECTILE 6 2", "68.0/100.0");
        System.setOut(stdout);
        assertThat(out.toString(), containsString("[MobHealth]"));
        assertThat(out.toString(), containsString("deflects it!"));
        System.setProperty("nomobhealth", "true");
        start();
        System.clearProperty("nomobhealth");
        play("spawn", "", "hit 0 FIRE 6 -1", "98.0/100.0");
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
        // A 20 hit halves to 10, leaving 90; an 8 hit halves to 4, under 5, so it is cancelled.
        play("spawn", "", "hit 0 ENTITY_ATTACK 20 -1", "90.0/100.0", "hit 0 ENTITY_ATTACK 8 -1", "90.0/100.0");
    }
}
