package me.TorlaDor.NoDay;

import java.io.File;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class NoDay extends JavaPlugin {
	
	
	@Override
	public void onEnable(){
		PluginManager pm = this.getServer().getPluginManager();
		
		// NoDay_Checker receives this plugin instance.
		pm.registerEvents(new NoDay_Checker(this), this);
		
		String path = getDataFolder().getAbsolutePath();
		
		// Copies default values from the bundled config.yml into the loaded config before saving,
		// so missing keys get written out.
		getConfig().options().copyDefaults(true);
		saveConfig();
		
		
		new File(path).mkdirs();
	}
	
	@Override
	public void onDisable(){
		
	}

}
