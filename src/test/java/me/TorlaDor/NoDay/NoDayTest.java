/*
 * Drives the plug-in end to end through the stub server's main. Console lines go in through
 * System.in, and each test asserts on the captured System.out and on files left under
 * plugins/NoDay. The folder is emptied before every test, so config and saved switches come only
 * from what that test writes or from an earlier run() within it.
 */
package me.TorlaDor.NoDay;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

public class NoDayTest {
	private static final File folder = new File("plugins/NoDay");

	/**
	 * Input that lacks a final stop still ends the server loop at end of stream, which then calls
	 * onDisable as stop would. The finally block restores the real streams even when the server
	 * throws, so later tests do not inherit the redirect.
	 */
	private static String run(String lines) throws Exception {
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(printed, true));
		try {
			Server.main(new String[0]);
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		return printed.toString();
	}

	private static String read(String name) throws Exception {
		return new String(Files.readAllBytes(new File(folder, name).toPath()));
	}

	@Before
	public void clean() {
		// listFiles gives null while the folder does not exist yet, as on a first run; only the
		// files directly inside it are deleted.
		File[] files = folder.listFiles();
		if (files != null) {
			for (File file : files) {
				file.delete();
			}
		}
	}

	@Test
	public void enablingWritesTheConfig() throws Exception {
		run("stop\n");
		assertTrue(read("config.yml").contains("ActivationCommand: true"));
	}

	@Test
	public void aPlayersSwitchIsKeptAcrossRestarts() throws Exception {
		// The first run ends with stop so the plug-in is disabled before Worlds.txt is read. The
		// second run() builds a new Server, so the 18000 can only come from the switch read back
		// from disk.
		run("player Steve world noday true\nstop\n");
		assertTrue(read("Worlds.txt").contains("world: True"));
		assertTrue(run("time world 1000\nmove Steve world\n").contains("world time: 18000"));
	}

	@Test
	public void theConsoleSwitchesEveryWorld() throws Exception {
		String printed = run("noday false nowhere\nnoday true\ntime world 1000\nmove Steve world\n"
				+ "noday false\ntime world 1000\nmove Steve world\n");
		assertTrue(printed.contains("world time: 18000"));
		// The trailing newline comes from the println after each console line, and it pins the
		// match to exactly 1000, so a time such as 10000 would fail.
		assertTrue(printed.contains("world time: 1000\n"));
	}

	@Test
	public void aPlayerSwitchesAnotherWorldOff() throws Exception {
		String printed = run("move Alex nether\nplayer Steve world noday false nether\n");
		assertTrue(printed.contains("nether has now gotten to original time elapse"));
	}

	@Test
	public void aQuotedActivationCommandStillReadsTrue() throws Exception {
		folder.mkdirs();
		// Writing config.yml before the run makes the plug-in read this file instead of the
		// bundled defaults. SnakeYAML loads the quoted value as a String rather than a Boolean.
		Files.write(new File(folder, "config.yml").toPath(), "ActivationCommand: 'true'\n".getBytes());
		String printed = run("time world 1000\nmove Steve world\nplayer Steve world noday true\n");
		assertTrue(printed.contains("world time: 1000\n"));
		assertTrue(printed.contains("world just went into no day mode"));
	}

	@Test
	public void withoutActivationCommandEveryWorldIsHeldAtNight() throws Exception {
		folder.mkdirs();
		Files.write(new File(folder, "config.yml").toPath(), "ActivationCommand: false\n".getBytes());
		String printed = run("player Steve world noday false\ntime world 1000\nmove Steve world\n");
		assertTrue(printed.contains("world time: 18000"));
		assertTrue(!printed.contains("original time elapse"));
	}
}
