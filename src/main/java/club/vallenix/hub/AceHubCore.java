/*
 * Enables the hub plug-in: onEnable loads the YAML files, builds the cosmetic and queue managers,
 * registers the menu and trail listeners and binds the /joinqueue and /cosmetics commands. Other
 * classes reach these objects through the static getInstance() and the getters, so they work only
 * after onEnable has run, and until then the instance is null. Each ConfigFile is read once here,
 * so edits on disk take effect only when the plug-in is enabled again.
 */
package club.vallenix.hub;

import club.vallenix.hub.commands.cosmetic.CosmeticCommand;
import club.vallenix.hub.commands.queue.JoinQueueCommand;
import club.vallenix.hub.cosmetic.CosmeticManager;
import club.vallenix.hub.cosmetic.TrailListener;
import club.vallenix.hub.cosmetic.gui.GUI;
import club.vallenix.hub.queue.QueueManager;
import club.vallenix.hub.utils.ConfigFile;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class AceHubCore extends JavaPlugin {

    private static AceHubCore instance;

    private ConfigFile gearYML;
    private ConfigFile hatsYML;
    private ConfigFile trailsYML;
    private ConfigFile cosmeticYML;
    private ConfigFile messagesYML;

    private CosmeticManager cosmeticManager;
    private QueueManager queueManager;

    /**
     * The instance is set first, because the managers and menus read it as they are created.
     */
    @Override
    public void onEnable() {
        instance = this;

        gearYML = new ConfigFile(this, "gear.yml");
        hatsYML = new ConfigFile(this, "hats.yml");
        trailsYML = new ConfigFile(this, "trails.yml");
        cosmeticYML = new ConfigFile(this, "cosmetic.yml");
        messagesYML = new ConfigFile(this, "messages.yml");

        cosmeticManager = new CosmeticManager();
        // config.yml is read only for its Queues list and is not kept; the queues are created in
        // the order that list gives.
        queueManager = new QueueManager(new ConfigFile(this, "config.yml").getConfig().getStringList("Queues"));

        Bukkit.getPluginManager().registerEvents(new GUI(), this);
        Bukkit.getPluginManager().registerEvents(new TrailListener(), this);

        // Both command names must be declared in plugin.yml, or getCommand finds nothing to bind.
        getCommand("joinqueue").setExecutor(new JoinQueueCommand());
        getCommand("cosmetics").setExecutor(new CosmeticCommand());
    }

    public static AceHubCore getInstance() {
        return instance;
    }

    public ConfigFile getGearYML() {
        return gearYML;
    }

    public ConfigFile getHatsYML() {
        return hatsYML;
    }

    public ConfigFile getTrailsYML() {
        return trailsYML;
    }

    public ConfigFile getCosmeticYML() {
        return cosmeticYML;
    }

    public ConfigFile getMessagesYML() {
        return messagesYML;
    }

    public CosmeticManager getCosmeticManager() {
        return cosmeticManager;
    }

    public QueueManager getQueueManager() {
        return queueManager;
    }
}
