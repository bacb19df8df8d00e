// Stand-in for the Bukkit API: a plug-in's config.yml over the bundled one's defaults.
package org.bukkit.configuration;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class Configuration {
	private final Map<String, Object> defaults;
	private Map<String, Object> values;
	private final File file;
	private boolean copyDefaults;

	public Configuration(InputStream defaults, File file) {
		this.defaults = new Yaml().load(defaults);
		this.file = file;
		if (file.exists()) {
			try (InputStream in = new FileInputStream(file)) {
				values = new Yaml().load(in);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		if (values == null) {
			values = new LinkedHashMap<>();
		}
	}

	public Configuration options() {
		return this;
	}

	public void copyDefaults(boolean copyDefaults) {
		this.copyDefaults = copyDefaults;
	}

	/**
	 * Only top-level keys are looked up here, unlike Bukkit, which splits a dotted path into
	 * nested sections.
	 */
	public String getString(String path) {
		Object value = values.containsKey(path) ? values.get(path) : defaults.get(path);
		return value == null ? null : value.toString();
	}

	public void save() {
		Map<String, Object> all = new LinkedHashMap<>(copyDefaults ? defaults : values);
		all.putAll(values);
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getParentFile().mkdirs();
		try (Writer writer = new FileWriter(file)) {
			new Yaml(options).dump(all, writer);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
