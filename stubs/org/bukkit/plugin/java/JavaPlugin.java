// Stand-in for Bukkit's plugin base class.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

public abstract class JavaPlugin {
    public void onEnable() {
    }

    public void onDisable() {
    }

    /**
     * Names the logger by class, not plugin name.
     */
    public Logger getLogger() {
        return Logger.getLogger(getClass().getSimpleName());
    }
}
