/*
 * Pins world time to 18000 whenever a player moves. With the config key ActivationCommand set to
 * "true", only the worlds named by entries in the plugin's Enabled store are pinned. With any
 * other value, or none, every world a player moves in is pinned.
 */
package me.TorlaDor.NoDay;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class NoDay_Checker implements Listener {
	public int number = 3;
	private NoDay plugin;
	public static Material[] Blocklist = { Material.SPONGE };
	public String ActivationCommandOn = "true";
	public NoDay_Checker(NoDay plugin) {
		this.plugin = plugin;
	}

	@EventHandler
	public void onPlayerMove(PlayerMoveEvent event) {
		Player player = event.getPlayer();
		String worldn = player.getWorld().getName();
		if (ActivationCommandOn.equals(this.plugin.getConfig().getString("ActivationCommand"))) {
			// Worlds with an exact "<name>: True" entry are held at night, and every world while the
			// console's bare "True" entry is there.
			if (this.plugin.Enabled.contains(worldn + ": True")
					|| this.plugin.Enabled.contains("True")) {
				Location loc = player.getLocation();
				// Comparing first skips the setTime call on moves where the clock already reads
				// 18000.
				if (loc.getWorld().getTime() != 18000) {
					loc.getWorld().setTime(18000);
				}
			}
		} else {
			Location loc = player.getLocation();
			if (loc.getWorld().getTime() != 18000) {
				loc.getWorld().setTime(18000);
			}
		}
	}
}
