// Stand-in for Bukkit.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public class Bukkit {
    private static Server _server;
    public static Server getServer() { return _server; }
    /**
     * Replaces any earlier server here, where Bukkit throws if a server is already set.
     */
    public static void setServer(Server server) { _server = server; }
    public static PluginManager getPluginManager() { return _server.getPluginManager(); }
}
