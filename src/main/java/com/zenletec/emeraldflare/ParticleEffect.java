package com.zenletec.emeraldflare;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.entity.Player;

public enum ParticleEffect {

    VILLAGER_HAPPY;

    /**
     * Shows amount particles at center to each player in its world within range blocks.
     */
    public void display(float offsetX, float offsetY, float offsetZ, float speed, int amount, Location center, double range) {
        for (Player player : center.getWorld().getPlayers()) {
            // Squared distances avoid a root; a player exactly range away still counts.
            if (player.getLocation().distanceSquared(center) <= range * range) {
                // Constant names must match Particle names, else valueOf throws.
                player.spawnParticle(Particle.valueOf(name()), center, amount, offsetX, offsetY, offsetZ, speed);
            }
        }
    }
}
