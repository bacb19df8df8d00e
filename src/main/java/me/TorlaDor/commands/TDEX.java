/*
 * Handles the NoDay command by editing the plugin's Enabled entries, which the move listener
 * reads. Nothing happens unless the config key ActivationCommand is "true". A player turns pinning
 * on or off either for the world named by a second argument or, when the argument count is not
 * two, for their current world. The player's choice is stored as "<name>: True" or "<name>:
 * False", and the opposite entry is removed. The console instead adds or removes a bare "True"
 * entry that covers every world. Every path returns true.
 */
package me.TorlaDor.commands;

import me.TorlaDor.NoDay.NoDay;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TDEX implements CommandExecutor {
	private NoDay plugin;
	public String ActivationCommandOn = "true";

	public TDEX(NoDay plugin) {
		this.plugin = plugin;
	}

	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] args) {
		// Null for the console; it is dereferenced only inside the Player branch below.
		Player player = sender instanceof Player ? (Player) sender : null;

		if (ActivationCommandOn.equals(plugin.getConfig().getString("ActivationCommand"))) {
			if (sender instanceof Player) {

				if (args.length == 0) {
					player.sendMessage(ChatColor.RED
							+ "[NoDay] Use /Noday [true/false] for activating world you currently are in");
					player.sendMessage(ChatColor.RED
							+ "[NoDay] Use /Noday [true/false] [World] for activating a world within your server.");
					return true;
				}
				// The first argument is matched ignoring case; any other word falls through and
				// nothing changes.
				if (args[0].equalsIgnoreCase("True")) {

					// Only exactly two arguments read a world name; "/noday true" or "/noday true
					// a b" both act on the player's current world.
					if (args.length == 2) {
						World world = Bukkit.getServer().getWorld(args[1]);
						// getWorld gives null for an unknown name, and null fails instanceof, so
						// an unknown name ends at the usage message.
						if (world instanceof World) {
							String worldn = world.getName();
							if (this.plugin.Enabled
									.contains(worldn + ": True")) {
								player.sendMessage(ChatColor.RED + "[Noday] "
										+ worldn + " Is already in noday mode");
							} else {
								this.plugin.Enabled.add(worldn + ": True");
								player.getServer().broadcastMessage(
										ChatColor.DARK_RED + "[NoDay]"
												+ worldn
												+ " just went into no day mode time fixed to night");
								// Removing the False entry keeps a world from holding both states
								// in the store at once.
								this.plugin.Enabled.remove(worldn + ": False");
							}
						} else {
							player.sendMessage(ChatColor.RED
									+ "Usage /noday true <ValidWorldName>");
						}
					} else {
						String worldn = player.getWorld().getName();
						if (this.plugin.Enabled.contains(worldn + ": True")) {
							player.sendMessage(ChatColor.RED + worldn
									+ " Is already using noday");
						} else {
							this.plugin.Enabled.add(worldn + ": True");

							player.getServer().broadcastMessage(
									ChatColor.DARK_RED + "[NoDay]" + worldn
											+ " just went into no day mode time fixed to night");
							this.plugin.Enabled.remove(worldn + ": False");
						}
					}
				} else if (args[0].equalsIgnoreCase("false")) {
					if (args.length == 2) {
						World world = Bukkit.getServer().getWorld(args[1]);
						if (world instanceof World) {
							String worldn = world.getName();
							if (this.plugin.Enabled
									.contains(worldn + ": False")) {
								// A world already marked False only gets a hint on how to turn
								// pinning back on.
								player.sendMessage("to enable this worlds noday type /noday true");
							} else {
								this.plugin.Enabled.add(worldn + ": False");
								player.getServer().broadcastMessage(
										ChatColor.DARK_RED + "[NoDay]"
												+ worldn
												+ " has now gotten to original time elapse");
								this.plugin.Enabled.remove(worldn + ": True");
							}
						} else {
							player.sendMessage(ChatColor.RED
									+ "Usage /noday false <ValidWorldName>");
						}
					} else {
						String worldn = player.getWorld().getName();
						if (this.plugin.Enabled.contains(worldn + ": False")) {
							player.sendMessage("to enable this worlds noday type /noday true");
						} else {
							this.plugin.Enabled.remove(worldn + ": True");
							player.getServer().broadcastMessage(
									ChatColor.DARK_RED + "[NoDay]" + worldn
											+ " has now gotten to original time elapse");
							this.plugin.Enabled.add(worldn + ": False");
						}
					}
				}

			}

			else {
				// System.out.print adds no line break, and the ChatColor code is printed as part
				// of the text.
				if (args.length == 0) {
					System.out
							.print(ChatColor.RED + "[NoDay] Use /Noday [true/false]");
					return true;
				}
				if (args[0].equalsIgnoreCase("True")) {
					// A bare "True" entry carries no world name: while it is there, the move listener
					// pins every world.
					this.plugin.Enabled.add("True");

					System.out
							.print(ChatColor.DARK_RED
									+ "[NoDay] Server just went into no day mode time fixed to night");

					Bukkit.getServer()
							.broadcastMessage(
									ChatColor.RED
											+ "[NoDay] Server just went into no day mode time fixed to night");
					this.plugin.Enabled.remove("False");

				} else if (args[0].equalsIgnoreCase("false")) {
					// A world name is read only when a second argument is given.
					if (args.length == 2) {
						World world = Bukkit.getServer().getWorld(args[1]);
						// A name the server does not know is skipped.
						if (world instanceof World) {
							String worldn = world.getName();
							this.plugin.Enabled.remove(worldn + ": True");
						}
					}
					// Per-world "<name>: True" entries other than the one named here stay, so
					// those worlds are still pinned after the console turns the server off.
					this.plugin.Enabled.remove("True");
					System.out
							.print(ChatColor.DARK_RED
									+ "[NoDay] Server has now gotten to original time elapse");
					Bukkit.getServer()
							.broadcastMessage(
									ChatColor.RED
											+ "[NoDay] Server has now gotten to original time elapse");

					// The move listener checks only True entries, so this bare False entry does
					// not by itself change pinning.
					this.plugin.Enabled.add("False");
				}
			}
		}
		return true;
	}
}
