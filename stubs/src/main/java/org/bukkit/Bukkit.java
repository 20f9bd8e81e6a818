// Bukkit API and server stand-in: main(ops) runs the plugin on console lines
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit{

	/**
	 * Calling setDefaultGameMode on this stub's server only prints the mode, unlike Bukkit, where
	 * it changes the server's default game mode.
	 */
	public static Server getServer(){
		return mode -> System.out.println("Default game mode: "+ mode);
	}

	public static World getWorld(String name){
		name = name.toLowerCase();
		return List.of("world", "world_nether", "world_the_end").contains(name) ? new World(name) : null;
	}

	public static void main(String[] ops) throws Exception{
		Map<?, ?> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
		Map<String, Player> players = new HashMap<>();
		Scanner in = new Scanner(System.in);
		String line;
		plugin.onEnable();
		while(in.hasNextLine() && !(line = in.nextLine()).equals("stop")){
			String[] w = line.split(" ");
			String[] args = Arrays.copyOfRange(w, 2, w.length);
			Player p = players.computeIfAbsent(w[0], name -> new Player(name, List.of(ops).contains(name)));
			if(w[1].equals("tp")){
				double[] d = Arrays.stream(args, 1, 6).mapToDouble(Double::parseDouble).toArray();
				p.teleport(new Location(new World(args[0]), d[0], d[1], d[2], (float)d[3], (float)d[4]));
			}
			if(((Map<?, ?>) yml.get("commands")).containsKey(w[1])){
				plugin.onCommand(w[0].equals("console") ? System.out::println : p, new Command(w[1]), w[1], args);
			}
		}
		plugin.onDisable();
	}
}
