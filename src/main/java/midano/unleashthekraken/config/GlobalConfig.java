/*
 * Holds the plugin's settings as static fields that other classes read directly, and offers checks
 * for the optional Spout and MobHealth plugins plus a helper that turns ampersand colour codes
 * into Minecraft chat formatting.
 */
package midano.unleashthekraken.config;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;

public class GlobalConfig {

    public static long _listRefreshTime;
    public static long _effectRefreshTime;
    public static long _skinRefreshTime;
    public static long _aiRefreshTime;
    public static long _keepAliveTime;
    public static boolean _isDebugMode;                 // Whether or not to spam console with debug info

    public static boolean _isSpoutEnabled = false;      // Whether or not Spout is present.

    public static boolean _thunder;
    public static boolean _rain;
    public static boolean _enablepull;
    public static boolean _enablemobhealthshow;
    public static boolean _showname;
    public static boolean _deactivatemsg;
    public static String _skinURL;
    public static String _wrnmsg;
    public static String _name;
    /**
     * Compared against a roll of 0 to 99 when a squid spawns, so 25 turns one squid in four into a
     * Kraken.
     */
    public static int _chance;
    /**
     * Percent chance that a projectile from within range is deflected, checked the same way as
     * _chance.
     */
    public static int _arrowchance;
    public static int _maxcrackens;
    public static long _waterremove;

    public static boolean checkForSpout() {
        // Caches the result in _isSpoutEnabled and queries the plugin manager again on each call.
        return _isSpoutEnabled = Bukkit.getServer().getPluginManager().isPluginEnabled("Spout");
    }

    // Mobhealth-setting
    public static double _maxHealth;
    
    public static boolean isMobHealthEnabled = false;

    public static boolean checkForMBH() {
        // The damage listener calls this on every Kraken hit, so the flag follows whether
        // MobHealth is enabled at that moment.
        return isMobHealthEnabled = Bukkit.getServer().getPluginManager().isPluginEnabled("MobHealth");
    }
    
    
    
    public static String colorize(String s) {
        if (s == null)  {
            return null;
        }

        s = s.replaceAll("&r", ChatColor.RESET + "");
        s = s.replaceAll("&l", ChatColor.BOLD + "");
        s = s.replaceAll("&m", ChatColor.STRIKETHROUGH + "");
        s = s.replaceAll("&o", ChatColor.ITALIC + "");
        s = s.replaceAll("&n", ChatColor.UNDERLINE + "");

        // Formatting codes are replaced first; then "&a" becomes the section sign plus "a". Other
        // letters and uppercase hex digits stay as typed.
        return s.replaceAll("&([0-9a-f])", "\u00A7$1");
    }
}
