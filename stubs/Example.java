// Plays the host: loads the plug-in and fires one flare.
import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;

public class Example {
    public static void main(String[] args) throws Exception {
        Server server = new Server();
        server.loadPlugin();
        World world = new World();
        Player player = new Player(new Location(world, 0, 64, 0));
        player.op = player.sneaking = true;
        ItemStack emeralds = new ItemStack(Material.EMERALD, 3);
        player.getInventory().addItem(emeralds, new ItemStack(Material.EMERALD, 5));

        server.getPluginManager().callEvent(new PlayerInteractEvent(player, emeralds));
        Projectile arrow = new Projectile(EntityType.ARROW, player.getLocation(), player);
        server.getPluginManager().callEvent(new ProjectileLaunchEvent(arrow));
        server.getScheduler().tick(10);
        arrow.setLocation(new Location(world, 30, 64, 0));
        server.getPluginManager().callEvent(new ProjectileHitEvent(arrow));
        server.getScheduler().tick(10);

        System.out.println(String.join("\n", player.messages).replaceAll("\u00a7.", ""));
        System.out.println("Emeralds left: " + player.getInventory().getContents()[0].getAmount());
        System.out.println("Particles shown: " + player.particles.size());
    }
}
