/*
 * Runs the plugin end to end: scripted console lines go through Bukkit.main, and every expected
 * string must appear in the captured output.
 */
package de.zalrenix.main;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest{

	@Test
	public void runsAllCommands() throws Exception{
		Main main = new Main();
		// Removes whatever main.file points to, so earlier runs leave no state behind.
		main.file.delete();
		System.setIn(new ByteArrayInputStream("alice tp world_nether 1 2 3 4 5\nalice setwarp Home\nbob warp home\nalice warp list\nalice delwarp home\nbob warp home\nbob setwarp x\nconsole warp x\nbob warp".getBytes()));
		PrintStream stdout = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Output is encoded here and decoded later as UTF-8, so the § colour codes compare intact.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		// Only alice is passed as op, so bob's commands run as a non-op player.
		Bukkit.main(new String[]{"alice"});
		System.setOut(stdout);
		String log = out.toString("UTF-8");
		for(String line : new String[]{"Default game mode: SPECTATOR", "bob is now at Location[getWorld=World[getName=world_nether], getX=1.0, getY=2.0, getZ=3.0, getYaw=4.0, getPitch=5.0]", "[alice] §5Warps: §ehome \n", "§ehome §cist unbekannt", "[bob] "+ main.err_perm, "\n"+ main.err_player, "Usage: /warp [Name]", "Plugin stoppt"}){
			assertTrue(line, log.contains(line));
		}
	}
}
