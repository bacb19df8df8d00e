// Stand-in for the MCStats Metrics client, which reports a plug-in's use to MCStats' server:
// neither can be had here, so it sends nothing.
package me.TorlaDor.NoDay;

import java.io.IOException;

import org.bukkit.plugin.java.JavaPlugin;

public class Metrics {
	public Metrics(JavaPlugin plugin) throws IOException {
	}

	public void start() {
	}
}
