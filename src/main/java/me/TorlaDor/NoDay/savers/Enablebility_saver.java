/*
 * Keeps a set of text lines in memory and mirrors it to one file with one entry per line. load
 * replaces the set with the file's lines, while add, remove and contains touch only memory, so
 * changes reach the disk only when save is called; I/O failures are printed, not thrown.
 */
package me.TorlaDor.NoDay.savers;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashSet;
import java.util.Set;

public class Enablebility_saver {
	private File file;
	/**
	 * A LinkedHashSet keeps the file's order and drops repeated lines, so save writes each entry
	 * once.
	 */
	private Set<String> entries = new LinkedHashSet<>();

	public Enablebility_saver(File file) {
		this.file = file;
		try {
			// createNewFile leaves an existing file untouched, so a later load still reads entries
			// saved by an earlier run.
			file.createNewFile();
		} catch (IOException e) {
			System.out.println("Error creating " + file + "!");
		}
	}

	public void load() {
		try {
			entries = new LinkedHashSet<>(Files.readAllLines(file.toPath()));
		} catch (IOException e) {
			System.out.println("Error loading " + file + "!");
		}
	}

	public void save() {
		try {
			Files.write(file.toPath(), entries);
		} catch (IOException e) {
			System.out.println("Error saving " + file + "!");
		}
	}

	public void add(String entry) {
		entries.add(entry);
	}

	public void remove(String entry) {
		entries.remove(entry);
	}

	public boolean contains(String entry) {
		return entries.contains(entry);
	}
}
