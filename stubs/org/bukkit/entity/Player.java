// Stand-in for the Bukkit API: a player standing in a world, whose messages go to the console.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	private final World world;

	public Player(String name, World world) {
		this.name = name;
		this.world = world;
	}

	public World getWorld() {
		return world;
	}

	public Location getLocation() {
		return new Location(world);
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public void sendMessage(String message) {
		System.out.println("[to " + name + "] " + message);
	}
}
