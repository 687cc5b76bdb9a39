// Stand-in for the Bukkit server API (1.8 shape), written from this plug-in's calls; not a server.
package org.bukkit.command;

/** A command named in plugin.yml; the console runs it through its executor. */
public class PluginCommand extends Command {

    private CommandExecutor executor;

    public PluginCommand(String name) {
        super(name);
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public boolean execute(CommandSender sender, String label, String[] args) {
        // Skips Bukkit's permission check and its usage message on false.
        return executor.onCommand(sender, this, label, args);
    }
}
