/*
 * Keeps each online player seeing only the players who are in their own world. Every join, quit
 * and world change schedules a delayed full recompute through the server scheduler. That recompute
 * shows same-world players and hides everyone else, with this plugin as the hiding owner.
 * Disabling the plugin shows every player to every other again.
 */
package de.pelveno.sameworldtab;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class SameWorldTab extends JavaPlugin implements Listener {

    @Override
    public void onEnable() {
        Bukkit.getPluginManager().registerEvents(this, this);
        // Players already online when the plugin is enabled trigger no join event, so one
        // recompute runs 20 ticks later to cover them.
        Bukkit.getScheduler().runTaskLater(this, this::updateAllTabs, 20L);
        getLogger().info("SameWorldTab aktiviert!");
    }

    @Override
    public void onDisable() {
        for (Player viewer : Bukkit.getOnlinePlayers()) {
            for (Player target : Bukkit.getOnlinePlayers()) {
                // Showing is keyed to this plugin, so it lifts only the hides this plugin made.
                viewer.showPlayer(this, target);
            }
        }
    }

    // ============================================================
    // JOIN / QUIT
    // ============================================================

    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        // The delay makes the recompute run after the event has finished rather than inside it.
        Bukkit.getScheduler().runTaskLater(this, this::updateAllTabs, 10L);
    }

    @EventHandler
    public void onQuit(PlayerQuitEvent e) {
        Bukkit.getScheduler().runTaskLater(this, this::updateAllTabs, 10L);
    }

    // ============================================================
    // WELT WECHSEL
    // ============================================================

    @EventHandler
    public void onWorldChange(PlayerChangedWorldEvent e) {
        Bukkit.getScheduler().runTaskLater(this, this::updateAllTabs, 2L);
    }

    // ============================================================
    // TAB UPDATE
    // ============================================================

    private void updateAllTabs() {
        // Every ordered viewer and target pair is checked, so 10 players means 100 checks. Both
        // directions are set separately.
        for (Player viewer : Bukkit.getOnlinePlayers()) {
            World viewerWorld = viewer.getWorld();
            for (Player target : Bukkit.getOnlinePlayers()) {
                // A viewer is never hidden from themselves.
                if (viewer.equals(target)) {
                    viewer.showPlayer(this, target);
                    continue;
                }
                if (target.getWorld().equals(viewerWorld)) {
                    viewer.showPlayer(this, target);
                } else {
                    viewer.hidePlayer(this, target);
                }
            }
        }
    }
}
