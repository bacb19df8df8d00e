// Stand-in for the Bukkit API: a plug-in as the stand-in Server loads it.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.Configuration;

public abstract class JavaPlugin {
	private Server server;
	private File dataFolder;
	private Map<String, Command> commands = new HashMap<>();
	private Configuration config;

	public void init(Server server, String name, Set<String> commandNames) {
		this.server = server;
		this.dataFolder = new File("plugins", name);
		for (String command : commandNames) {
			commands.put(command.toLowerCase(), new Command());
		}
	}

	public Server getServer() {
		return server;
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public Command getCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public Configuration getConfig() {
		if (config == null) {
			config = new Configuration(getClass().getClassLoader().getResourceAsStream("config.yml"),
					new File(dataFolder, "config.yml"));
		}
		return config;
	}

	/**
	 * A failed write throws UncheckedIOException here, whereas Bukkit's saveConfig logs the error
	 * and returns.
	 */
	public void saveConfig() {
		getConfig().save();
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
