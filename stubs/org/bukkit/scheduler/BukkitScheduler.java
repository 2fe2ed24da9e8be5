// Stand-in for Bukkit's BukkitScheduler.
package org.bukkit.scheduler;

import java.util.*;

public class BukkitScheduler {
    private Map<Runnable, long[]> tasks = new LinkedHashMap<>();
    private long now;

    public int scheduleSyncRepeatingTask(Object plugin, Runnable task, long delay, long period) {
        // Re-adding a Runnable replaces it and ids repeat; Bukkit keeps both tasks with unique
        // ids.
        tasks.put(task, new long[] { now + delay, Math.max(period, 1) });
        return tasks.size();
    }

    public int scheduleSyncDelayedTask(Object plugin, Runnable task, long delay) {
        tasks.put(task, new long[] { now + delay, 0 });
        return tasks.size();
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            now++;
            for (Runnable task : tasks.keySet()) {
                long[] time = tasks.get(task);
                if (time[0] <= now) {
                    time[0] = time[1] > 0 ? now + time[1] : Long.MAX_VALUE;
                    task.run();
                }
            }
        }
    }
}
