/*
 * Handles the queue-join command: with no argument, or a name the queue manager does not know, it
 * replies with the comma-joined list of queues; it rejects non-player senders; otherwise it adds
 * the sender as an entry of the named queue.
 */
package club.vallenix.hub.commands.queue;

import club.vallenix.hub.AceHubCore;
import club.vallenix.hub.utils.CC;

import org.apache.commons.lang.StringUtils;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class JoinQueueCommand implements CommandExecutor {

    /**
     * Every branch returns true, so Bukkit never shows the command's usage text.
     */
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // The argument count is checked before the sender type, so the console can still list the
        // queues.
        if (args.length == 0) {
            sender.sendMessage(CC.chat("&cAvailable Queues: " + StringUtils.join(AceHubCore.getInstance().getQueueManager().getQueues(), ", ")));
            return true;
        }
        if (!(sender instanceof Player)) {
            sender.sendMessage(CC.chat("&cOnly players can join a queue."));
            return true;
        }
        String queue = args[0];
        if (AceHubCore.getInstance().getQueueManager().getQueue(queue) == null) {
            sender.sendMessage(CC.chat("&cAvailable Queues: " + StringUtils.join(AceHubCore.getInstance().getQueueManager().getQueues(), ", ")));
            return true;
        }

        AceHubCore.getInstance().getQueueManager().getQueue(queue).addEntry((Player) sender);
        return true;
    }
}
