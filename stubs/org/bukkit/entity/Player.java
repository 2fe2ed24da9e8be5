// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.*;
import org.bukkit.inventory.Inventory;

public class Player extends Entity {
    public boolean op, sneaking;
    public Set<String> permissions = new HashSet<>();
    public List<String> messages = new ArrayList<>();
    public List<Location> particles = new ArrayList<>();
    private UUID uniqueId = UUID.randomUUID();
    private Inventory inventory = new Inventory(36);

    public Player(Location location) {
        super(EntityType.PLAYER, location);
        location.getWorld().getPlayers().add(this);
    }

    public UUID getUniqueId() {
        return uniqueId;
    }

    public boolean isOp() {
        return op;
    }

    public boolean isSneaking() {
        return sneaking;
    }

    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    public Inventory getInventory() {
        return inventory;
    }

    public void sendMessage(String message) {
        messages.add(message);
    }

    /**
     * Records count copies of the location and ignores particle, offsets and speed; Bukkit sends
     * real particles.
     */
    public void spawnParticle(Particle particle, Location location, int count, double offsetX, double offsetY, double offsetZ, double speed) {
        particles.addAll(Collections.nCopies(count, location));
    }
}
