// Stand-in for the Bukkit API: the block types the plug-in names.
package org.bukkit;

public enum Material {
	SPONGE
}
