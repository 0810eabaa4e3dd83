// Stand-in for the Bukkit server API, not the real server: runs tasks once the server has advanced enough ticks.
package org.bukkit.scheduler;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.plugin.Plugin;

public final class BukkitScheduler {
    private final List<Map.Entry<Long, Runnable>> tasks = new ArrayList<>();
    private long currentTick;

    /**
     * Ignores plugin, returns no task id, unlike Bukkit.
     */
    public void scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
        tasks.add(new AbstractMap.SimpleEntry<>(currentTick + delay, task));
    }

    /**
     * Advances the server by the given ticks and runs the tasks that are then due.
     */
    public void advance(long ticks) {
        currentTick += ticks;
        List<Map.Entry<Long, Runnable>> due = new ArrayList<>();
        tasks.removeIf(task -> task.getKey() <= currentTick && due.add(task));
        due.forEach(task -> task.getValue().run());
    }
}
