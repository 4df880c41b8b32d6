// Stand-in for the Minecraft server and its Bukkit API, with a console.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
    private static final Map<String, Player> players = new LinkedHashMap<>();
    private static final List<Runnable> tasks = new ArrayList<>();
    private static Listener listener;

    public static Collection<Player> getOnlinePlayers() {
        return players.values();
    }

    public static Bukkit getPluginManager() {
        return new Bukkit();
    }

    public static Bukkit getScheduler() {
        return new Bukkit();
    }

    public void registerEvents(Listener events, Object plugin) {
        // Keeps only the last listener given, unlike Bukkit, which keeps every registered
        // listener.
        listener = events;
    }

    public void runTaskLater(Object plugin, Runnable task, long delay) {
        // Ignores the delay, unlike Bukkit, which waits that many ticks; here the task runs once
        // the current console line's handlers finish.
        tasks.add(task);
    }

    // Console: "NAME WORLD" joins or moves a player, "NAME" quits.
    public static void main(String[] args) throws Exception {
        var yml = new Properties();
        yml.load(ClassLoader.getSystemResourceAsStream("plugin.yml"));
        var plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getConstructor().newInstance();
        plugin.onEnable();
        for (var in = new Scanner(System.in); in.hasNextLine(); tasks.clear()) {
            var line = in.nextLine().split(" ");
            var event = line.length < 2 ? new PlayerQuitEvent()
                    : players.containsKey(line[0]) ? new PlayerChangedWorldEvent() : new PlayerJoinEvent();
            if (line.length > 1) {
                players.put(line[0], new Player(line[0], new World(line[1])));
            }
            for (var method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(listener, event);
                }
            }
            if (line.length < 2) {
                players.remove(line[0]);
            }
            tasks.forEach(Runnable::run);
        }
        plugin.onDisable();
    }
}
