// Stand-in for Bukkit's event.
package org.bukkit.event.player;

/**
 * Carries no player, unlike Bukkit's getPlayer().
 */
public class PlayerJoinEvent {
}
