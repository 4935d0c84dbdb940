// Stand-in for Bukkit.
package org.bukkit.entity;

public class Player extends LivingEntity {
    /**
     * Prints to standard output here, where Bukkit sends the text to that player.
     */
    public void sendMessage(String message) { System.out.println(message); }
}
