// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import org.bukkit.*;

public abstract class JavaPlugin {
    public Server getServer() {
        return Bukkit.getServer();
    }

    public abstract void onEnable();
}
