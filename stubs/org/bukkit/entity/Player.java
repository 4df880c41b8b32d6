// Stand-in for Bukkit's player; prints the changes to its tab list.
package org.bukkit.entity;

import org.bukkit.World;

public record Player(String name, World world) {
    public World getWorld() {
        return world;
    }

    public void showPlayer(Object plugin, Player player) {
        System.out.println(name + " sees " + player.name);
    }

    public void hidePlayer(Object plugin, Player player) {
        System.out.println(name + " hides " + player.name);
    }
}
