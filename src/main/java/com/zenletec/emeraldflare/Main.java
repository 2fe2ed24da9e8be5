/*
 * A Bukkit plugin that lets a sneaking player with the emeraldflare.flare permission, or op
 * status, ready a flare by using an emerald. The next arrow that player shoots costs one emerald
 * and is tracked as a flare. A repeating task shows particles at every tracked arrow, and when one
 * lands a 300-block column of particles is drawn above it three times. The static lists flare and
 * arrows are written by the event handlers and read by the scheduled tasks, all on the server's
 * main thread.
 */
package com.zenletec.emeraldflare;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

    /**
     * UUIDs of players who have readied a flare. A UUID is added only after contains returns
     * false, so it never appears twice. It is removed when the player lowers the flare or shoots
     * their next arrow.
     */
    public static ArrayList<UUID> flare = new ArrayList<UUID>();
    /**
     * Arrows shot as flares. Each is added at launch and removed only in onProjectileHit.
     */
    public static ArrayList<Entity> arrows = new ArrayList<Entity>();

    public void onEnable() {
        registerEvents();

        // A repeating synchronous task, first run after 5 ticks, that shows the VILLAGER_HAPPY
        // effect at each tracked arrow's current location.
        Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
            public void run() {
                for (Entity arrow : arrows) {
                    ParticleEffect.VILLAGER_HAPPY.display(1.0F, 1.0F, 1.0F, 1, 10, arrow.getLocation(), 200.0D);
                }
            }
        }, 5, 0);
    }

    public void registerEvents() {
        PluginManager pm = getServer().getPluginManager();
        pm.registerEvents(this, this);
    }

    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent event) {
        Player player = event.getPlayer();
        ItemStack item = event.getItem();

        // getItem is null when the hand is empty, so this guard must come before getType is
        // called.
        if (item == null) return;

        if (item.getType() != Material.EMERALD) return;

        // The event's action is never checked, so any click with an emerald while sneaking toggles
        // the state.
        if (player.isSneaking()) {
            if (player.hasPermission("emeraldflare.flare") || player.isOp()) {
                // Toggles the state: a readied player is lowered, and any other player is readied.
                if (flare.contains(player.getUniqueId())) {
                    player.sendMessage(ChatColor.GRAY + "[" + ChatColor.DARK_GREEN + "Emerald Flare" + ChatColor.GRAY + "] " + ChatColor.GREEN + "You lower the Emerald Flare.");
                    flare.remove(player.getUniqueId());
                    return;
                }
                if (!flare.contains(player.getUniqueId())) {
                    player.sendMessage(ChatColor.GRAY + "[" + ChatColor.DARK_GREEN + "Emerald Flare" + ChatColor.GRAY + "] " + ChatColor.GREEN + "You ready the Emerald Flare.");
                    flare.add(player.getUniqueId());
                    return;
                }
            }
        }
    }

    @EventHandler
    public void onProjectileLaunch(ProjectileLaunchEvent event) {
        final Projectile projectile = event.getEntity();

        if (projectile == null)
            return;

        // Only arrows count, and only when a player shot them.
        if (projectile.getType() == EntityType.ARROW) {
            if (projectile.getShooter() instanceof Player) {
                Player player = (Player) projectile.getShooter();

                if (flare.contains(player.getUniqueId())) {
                    // Any emerald in the inventory counts, not just one in the hand. Without one,
                    // the player's state is cleared and the arrow flies untracked.
                    if (!player.getInventory().contains(Material.EMERALD)) {
                        player.sendMessage(ChatColor.GRAY + "[" + ChatColor.DARK_GREEN + "Emerald Flare" + ChatColor.GRAY + "] " + ChatColor.GREEN + "You didn't shoot the Flare because you lost your emerald.");
                        flare.remove(player.getUniqueId());
                        return;
                    }

                    if (player.getInventory().contains(Material.EMERALD)) {
                        player.sendMessage(ChatColor.GRAY + "[" + ChatColor.DARK_GREEN + "Emerald Flare" + ChatColor.GRAY + "] " + ChatColor.GREEN + "You shot a Emerald Flare.");
                        flare.remove(player.getUniqueId());
                        arrows.add(projectile);

                        // Total emeralds across all slots, used to rebuild the inventory below.
                        int emerald = itemsInInventory(player.getInventory(), Material.EMERALD);

                        // Removing every emerald stack and re-adding what is left as one stack
                        // charges exactly one emerald. Example: 3 + 5 in two slots gives emerald =
                        // 8, and the player ends with one stack of 7.
                        player.getInventory().remove(Material.EMERALD);
                        // When emerald is 1, nothing is added back, so the last emerald is spent.
                        if (emerald > 1) player.getInventory().addItem(new ItemStack(Material.EMERALD, emerald - 1));
                        return;
                    }
                }
            }
        }

    }

    @EventHandler
    public void onProjectileHit(ProjectileHitEvent event) {
        final Projectile projectile = event.getEntity();

        if (projectile == null)
            return;

        // Only arrows launched as flares get the effect. Removing the arrow first means a later
        // hit event for it does nothing.
        if (arrows.contains(projectile)) {
            arrows.remove(projectile);

            // y runs from 0 to 299, so there is one effect call per block of height, starting at
            // the arrow's position.
            for (double y = 0; y < 300; y++) {
                ParticleEffect.VILLAGER_HAPPY.display(1.0F, 1.0F, 1.0F, 1, 10, new Location(projectile.getWorld(), projectile.getLocation().getX(), projectile.getLocation().getY() + y, projectile.getLocation().getZ()), 200.0D);
            }

            // The same column is drawn again after 5 and 10 ticks. Each run reads the arrow's
            // location when it runs, through the captured final projectile.
            Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
                public void run() {

                    for (double y = 0; y < 300; y++) {
                        ParticleEffect.VILLAGER_HAPPY.display(1.0F, 1.0F, 1.0F, 1, 10, new Location(projectile.getWorld(), projectile.getLocation().getX(), projectile.getLocation().getY() + y, projectile.getLocation().getZ()), 200.0D);
                    }
                }
            }, 5);

            Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
                public void run() {
                    for (double y = 0; y < 300; y++) {
                        ParticleEffect.VILLAGER_HAPPY.display(1.0F, 1.0F, 1.0F, 1, 10, new Location(projectile.getWorld(), projectile.getLocation().getX(), projectile.getLocation().getY() + y, projectile.getLocation().getZ()), 200.0D);
                    }
                }
            }, 10);
        }
    }

    /**
     * Adds up the amounts of all stacks whose material is in search, skipping empty (null) slots.
     * For example, stacks of 3 and 5 emeralds plus 10 arrows, searched for EMERALD, give 8. The
     * result is 0 when nothing matches.
     */
    public int itemsInInventory(final Inventory inventory, final Material... search) {
        final List<Material> wanted = Arrays.asList(search);
        int found = 0;
        for (ItemStack stack : inventory.getContents()) {
            if ((stack != null) && (wanted.contains(stack.getType()))) {
                found += stack.getAmount();
            }
        }
        return found;
    }


}
