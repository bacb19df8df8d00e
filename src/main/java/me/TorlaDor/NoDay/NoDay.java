/*
 * Starts the plugin by registering the move listener and the NoDay command handler. Both hold this
 * plugin to reach its config and the shared Enabled entry store, which is loaded from Worlds.txt
 * at enable and saved at disable.
 */
package me.TorlaDor.NoDay;

import java.io.File;
import java.io.IOException;

import me.TorlaDor.NoDay.savers.Enablebility_saver;
import me.TorlaDor.commands.TDEX;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class NoDay extends JavaPlugin {
	public Enablebility_saver Enabled;

	@Override
	public void onEnable() {
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(new NoDay_Checker(this), this);
		String dataFolderPath = getDataFolder().getAbsolutePath();
		this.getConfig().options().copyDefaults(true);
		saveConfig();
		getCommand("NoDay").setExecutor(new TDEX(this));
		new File(dataFolderPath).mkdirs();
		this.Enabled = new Enablebility_saver(new File(
				dataFolderPath + File.separator + "Worlds.txt"));
		this.Enabled.load();
		// A stats failure only prints a line, and enabling still completes.
		try {
			Metrics metrics = new Metrics(this);
			metrics.start();
		} catch (IOException e) {
			// Failed to submit the stats
			System.out.println("Error Submitting stats!");
		}
	}

	@Override
	public void onDisable() {
		this.Enabled.save();
	}
}
