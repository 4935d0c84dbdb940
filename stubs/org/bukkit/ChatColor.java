// Stand-in for Bukkit.
package org.bukkit;

public enum ChatColor {
    YELLOW, BOLD, STRIKETHROUGH, UNDERLINE, ITALIC, RESET;
    public String toString() { return "\u00A7" + "elmnor".charAt(ordinal()); }
}
