// Bukkit API stand-in
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender{

	private String name;
	private boolean op;
	private Location location = new Location(new World("world"), 0, 64, 0, 0, 0);

	public Player(String name, boolean op){
		this.name = name;
		this.op = op;
	}

	public void sendMessage(String message){
		System.out.println("["+ name+ "] "+ message);
	}

	/**
	 * Always succeeds and prints here, while Bukkit's teleport can return false when it fails.
	 */
	public boolean teleport(Location loc){
		location = loc;
		System.out.println(name+ " is now at "+ loc);
		return true;
	}

	public Location getLocation(){
		return location;
	}

	public boolean isOp(){
		return op;
	}
}
