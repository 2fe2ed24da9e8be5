/*
 * Drives the plug-in through the stub server: each test reloads it with a sneaking player who
 * holds the flare permission and two emerald stacks of 3 and 5, then fires interact, launch and
 * hit events and ticks the scheduler. Assertions read the stub player's recorded messages and
 * particle locations and the plug-in's static flare and arrows collections.
 */
package com.zenletec.emeraldflare;

import static org.bukkit.Material.*;
import static org.junit.Assert.*;

import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.junit.*;

public class MainTest {
    Server server = new Server();
    World world = new World();
    Player player = new Player(new Location(world, 0, 64, 0));
    Projectile arrow = new Projectile(EntityType.ARROW, player.getLocation(), player);

    @Before
    public void load() throws Exception {
        // These collections are static on Main and outlive a test, so they are emptied before each
        // load to keep one test's state out of the next.
        Main.flare.clear();
        Main.arrows.clear();
        server.loadPlugin();
        player.permissions.add("emeraldflare.flare");
        player.sneaking = true;
        player.getInventory().addItem(new ItemStack(EMERALD, 3), new ItemStack(EMERALD, 5));
    }

    void call(Object event) throws Exception {
        server.getPluginManager().callEvent(event);
    }

    void use(Material item) throws Exception {
        call(new PlayerInteractEvent(player, new ItemStack(item, 1)));
    }

    void shoot() throws Exception {
        use(EMERALD);
        call(new ProjectileLaunchEvent(arrow));
    }

    /**
     * Particles are never removed from the stub player's list, so the result is a running total
     * over the whole test, not just these ticks.
     */
    int shownAfter(int ticks, Player seer) {
        server.getScheduler().tick(ticks);
        return seer.particles.size();
    }

    @Test
    public void flareRun() throws Exception {
        Player far = new Player(new Location(world, 300, 64, 0));
        shoot();
        assertEquals(7, player.getInventory().getContents()[0].getAmount());
        assertEquals(20, shownAfter(6, player));

        Player near = new Player(new Location(world, 30, 200, 0));
        arrow.setLocation(new Location(world, 30, 64, 0));
        call(new ProjectileHitEvent(arrow));
        assertEquals(6000, shownAfter(5, near));
        call(new ProjectileHitEvent(arrow));
        // The list keeps counting, so 9000 includes the 6000 already seen after the first hit.
        assertEquals(9000, shownAfter(15, near));
        assertEquals(0, far.particles.size());
    }

    @Test
    public void rulesBeforeTheShot() throws Exception {
        player.sneaking = false;
        use(EMERALD);
        player.sneaking = true;
        use(ARROW);
        player.permissions.clear();
        use(EMERALD);
        assertTrue(player.messages.isEmpty());

        player.permissions.add("emeraldflare.flare");
        use(EMERALD);
        use(EMERALD);
        assertTrue(Main.flare.isEmpty());

        player.getInventory().remove(EMERALD);
        player.getInventory().addItem(new ItemStack(EMERALD, 1));
        shoot();
        shoot();
        assertTrue(player.messages.get(5).endsWith("you lost your emerald."));
        assertTrue(Main.flare.isEmpty() && Main.arrows.size() == 1);
    }
}
