// Stand-in for the Minecraft server: main enables the plug-in of plugin.yml, runs console lines
// until "stop", then disables it.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final Map<String, World> worlds = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final CommandSender console = System.out::println;
	private JavaPlugin plugin;

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Bukkit.server = server;
		Map<String, Object> description = new Yaml().load(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
		server.plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		server.plugin.init(server, (String) description.get("name"),
				((Map<String, Object>) description.get("commands")).keySet());
		server.plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			server.run(line.trim().split(" +"));
			System.out.println();
		}
		server.plugin.onDisable();
	}

	private void run(String[] words) throws ReflectiveOperationException {
		if (words[0].equals("player")) {
			command(new Player(words[1], world(words[2])), Arrays.copyOfRange(words, 3, words.length));
		} else if (words[0].equals("move")) {
			pluginManager.callEvent(new PlayerMoveEvent(new Player(words[1], world(words[2]))));
			System.out.print(words[2] + " time: " + world(words[2]).getTime());
		} else if (words[0].equals("time")) {
			world(words[1]).setTime(Long.parseLong(words[2]));
		} else {
			command(console, words);
		}
	}

	private void command(CommandSender sender, String[] words) {
		Command command = plugin.getCommand(words[0]);
		if (command == null) {
			System.out.print("Unknown command: " + words[0]);
		} else {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	private World world(String name) {
		return worlds.computeIfAbsent(name, World::new);
	}

	public World getWorld(String name) {
		return worlds.get(name);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * This stub only prints the message and returns nothing, unlike Bukkit, which sends it to
	 * every online player and returns how many received it.
	 */
	public void broadcastMessage(String message) {
		System.out.println("[Broadcast] " + message);
	}
}
