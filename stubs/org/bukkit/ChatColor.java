// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
    DARK_GREEN, GRAY, GREEN;

    public String toString() {
        return "\u00a7" + "27a".charAt(ordinal());
    }
}
