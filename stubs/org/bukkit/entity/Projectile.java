// Stand-in for Bukkit's Projectile.
package org.bukkit.entity;

import org.bukkit.Location;

public class Projectile extends Entity {
    private Object shooter;

    public Projectile(EntityType type, Location location, Object shooter) {
        super(type, location);
        this.shooter = shooter;
    }

    /**
     * Object here; Bukkit returns ProjectileSource.
     */
    public Object getShooter() {
        return shooter;
    }
}
