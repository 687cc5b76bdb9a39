// Stand-in console for the Bukkit server; not a server. It loads the plug-in from plugin.yml as a
// server does, reads player actions from standard input and prints what the players would see.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer {

    private final World world = new World();
    private final Map<String, Player> players = new HashMap<>();
    private final JavaPlugin plugin;

    /** Creates the plugin.yml main class, with its data folder in pluginsFolder, and enables it. */
    public StandInServer(File pluginsFolder) throws ReflectiveOperationException {
        YamlConfiguration description = YamlConfiguration.loadConfiguration(
                new InputStreamReader(StandInServer.class.getResourceAsStream("/plugin.yml"), StandardCharsets.UTF_8));
        Bukkit.setPluginManager(new PluginManager());
        plugin = (JavaPlugin) Class.forName(description.getString("main")).getDeclaredConstructor().newInstance();
        // Only the command names are registered; any aliases in plugin.yml are not, though Bukkit
        // would register them too.
        plugin.setUp(new File(pluginsFolder, description.getString("name")), description.getConfigurationSection("commands").getKeys(false));
        plugin.onEnable();
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(new File("target/server/plugins"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                if (!line.trim().isEmpty()) server.run(line);
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
            }
        }
    }

    /**
     * One console line: "join NAME [NODE ...]", or "NAME /COMMAND [ARG ...]", "NAME click SLOT",
     * "NAME move", "NAME armor". Returns the player who acted.
     */
    public Player run(String line) {
        String[] words = line.trim().split("\\s+");
        if (words[0].equals("join")) {
            Player player = new Player(words[1], Arrays.asList(words).subList(2, words.length), world);
            players.put(player.getName(), player);
            System.out.println(player.getName() + " joined");
            return player;
        }
        Player player = players.get(words[0]);
        if (player == null || words.length < 2) throw new IllegalArgumentException("usage: join NAME [NODE ...] | NAME /COMMAND [ARG ...] | NAME click SLOT | NAME move | NAME armor");
        if (words[1].startsWith("/")) {
            String label = words[1].substring(1);
            PluginCommand command = plugin.getCommand(label);
            if (command == null) throw new IllegalArgumentException("Unknown command /" + label);
            command.execute(player, label, Arrays.copyOfRange(words, 2, words.length));
        } else if (words[1].equals("click")) {
            if (player.getOpenInventory() == null) throw new IllegalStateException(player.getName() + " has no menu open");
            Bukkit.getPluginManager().callEvent(new InventoryClickEvent(player, player.getOpenInventory(), Integer.parseInt(words[2])));
        } else if (words[1].equals("move")) {
            player.getLocation().add(1, 0, 0);
            Bukkit.getPluginManager().callEvent(new PlayerMoveEvent(player));
        } else if (words[1].equals("armor")) {
            System.out.println(player.getName() + " wears (boots, leggings, chestplate, helmet) " + Arrays.toString(player.getInventory().getArmorContents()));
        } else {
            throw new IllegalArgumentException("Unknown action " + words[1]);
        }
        return player;
    }
}
