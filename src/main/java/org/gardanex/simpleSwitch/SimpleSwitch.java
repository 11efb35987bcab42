/*
 * Plugin entry point that builds the world-config and player-data managers on enable, registers a
 * player listener and routes the "ss" command to one object for execution and tab completion, then
 * saves each online player's data for their current world on disable.
 */
package org.gardanex.simpleSwitch;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public final class SimpleSwitch extends JavaPlugin {
    private PlayerDataManager playerDataManager;
    private WorldConfigManager worldConfigManager;

    @Override
    public void onEnable() {
        worldConfigManager = new WorldConfigManager(this);
        playerDataManager = new PlayerDataManager(this);
        
        // 注册事件监听器
        getServer().getPluginManager().registerEvents(
            new PlayerListener(playerDataManager), this);
        
        // 注册命令
        SwitchCommand switchCommand = new SwitchCommand(this, worldConfigManager);
        // "ss" must be declared in plugin.yml, or getCommand returns null.
        getCommand("ss").setExecutor(switchCommand);
        getCommand("ss").setTabCompleter(switchCommand);
    }

    @Override
    public void onDisable() {
        // 保存所有在线玩家数据
        if (playerDataManager != null) {
            for (Player player : getServer().getOnlinePlayers()) {
                playerDataManager.savePlayerData(player, player.getWorld());
            }
        }
    }

    /**
     * Returns null until onEnable has run.
     */
    public PlayerDataManager getPlayerDataManager() {
        return playerDataManager;
    }
}
