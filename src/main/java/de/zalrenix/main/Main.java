/*
 * Stores named teleport points in a YAML file and serves three player commands on them. setwarp
 * writes the player's world, coordinates, yaw and pitch under warps.<name>, warp reads them back
 * to teleport or lists the names, and delwarp removes an entry. All three share the one
 * configuration in cfg, and each change is written to disk at once through saveWarps. Names are
 * lower-cased before use, so they match without regard to case.
 */
package de.zalrenix.main;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.Configuration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{

	public File file = new File("plugins/Warp", "warps.yml");
	/**
	 * Loaded once when the plugin object is built; after that, the commands read and change only
	 * this in-memory copy.
	 */
	public Configuration cfg = YamlConfiguration.loadConfiguration(file);
	public YamlConfiguration cfg1 = YamlConfiguration.loadConfiguration(file);
	public String err_player = "Du musst ein Spieler sein!";
	public String err_perm = "§cDu hast dafür keine Berechtigung!";
	
	@Override
	public void onEnable(){
		System.out.println("[Warp] Plugin startet...");
		Bukkit.getServer().setDefaultGameMode(GameMode.SPECTATOR);
	}
	
	@Override
	public void onDisable(){
		System.out.println("[Warp] Plugin stoppt...");
	}
	
	// Writes the warps back to warps.yml
	private void saveWarps(){
		// A failed write is only printed; the change stays in memory, so it works until the plugin
		// reloads the file.
		try{
			((YamlConfiguration) cfg).save(file);
		}catch(IOException exc){
			exc.printStackTrace();
		}
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		// Console senders are not players; they only get err_player
		Player p = sender instanceof Player ? (Player) sender : null;
		String str;
		
		if(cmd.getName().equalsIgnoreCase("warp")){
			if(sender instanceof Player){
				if(args.length==1){
					if(!args[0].equalsIgnoreCase("list")){
						// For example, /warp Spawn gives the prefix "warps.spawn.", so the keys
						// read are "warps.spawn.world", "warps.spawn.x" and so on.
						str = "warps."+ args[0].toLowerCase()+ ".";
						try{
							// A NullPointerException anywhere in this block is reported by the
							// catch below as an unknown warp.
							World w = Bukkit.getWorld(cfg.getString(str+ "world"));
							// The world name is stored, but no loaded world has that name.
							if(w==null){
								p.sendMessage("§cDer Warp liegt in einer unbekannten Welt!");
								return false;
							}
							double x = cfg.getDouble(str+ "x");
							double y = cfg.getDouble(str+ "y");
							double z = cfg.getDouble(str+ "z");
							double yaw = cfg.getDouble(str+ "yaw");
							double pitch = cfg.getDouble(str+ "pitch");
							// Yaw and pitch are read back as double, so they are cast to float for
							// Location.
							Location loc = new Location(w, x, y, z, (float)yaw, (float)pitch);
							p.teleport(loc);
							p.sendMessage("§8§l > §5Du hast dich zu §e"+ args[0].toLowerCase()+ " §5teleportiert.");
						}catch(NullPointerException exc){
							p.sendMessage("§cDer Warp §e"+ args[0].toLowerCase()+ " §cist unbekannt.");
						}
					}
					// "list" is reserved: the teleport branch above skips it, and setwarp refuses
					// to store it.
					if(args[0].equalsIgnoreCase("list")){
						str = "§5Warps: §e";
						ConfigurationSection warps = cfg.getConfigurationSection("warps");
						if(warps!=null){
							// getKeys(false) gives only the warp names, not their x/y/z children;
							// with warps spawn and shop the message is "Warps: spawn shop ".
							for(String warp1 : warps.getKeys(false)){
								str = str+ warp1+ " ";
							}
						}
						p.sendMessage(str);
					}
				}else{
					p.sendMessage("§cUsage: /warp [Name]");
				}
			}else{
				System.out.println(err_player);
			}
		}
		
		if(cmd.getName().equalsIgnoreCase("setwarp")){
			if(sender instanceof Player){
				// Only operators may create or delete warps; /warp itself has no such check.
				if(p.isOp()){
					if(args.length==1){
						if(!args[0].equalsIgnoreCase("list")){
							Location loc = p.getLocation();
							str = "warps."+ args[0].toLowerCase()+ ".";
							
							cfg.set(str+ "world", loc.getWorld().getName());
							cfg.set(str+ "x", loc.getX());
							cfg.set(str+ "y", loc.getY());
							cfg.set(str+ "z", loc.getZ());
							cfg.set(str+ "yaw", loc.getYaw());
							cfg.set(str+ "pitch", loc.getPitch());
							saveWarps();
							p.sendMessage("§a§l + §5Du hast den Warp §e"+ args[0].toLowerCase()+ " §5gesetzt.");
						}
						if(args[0].equalsIgnoreCase("list")){
							p.sendMessage("§cDu darfst diesen Warp nicht setzen.");
						}
					}else{
						p.sendMessage("§cUsage: /setwarp [Name]");
					}
				}else{
					p.sendMessage(err_perm);
				}
			}else{
				System.out.println(err_player);
			}
		}
		
		if(cmd.getName().equalsIgnoreCase("delwarp")){
			if(sender instanceof Player){
				if(p.isOp()){
					if(args.length==1){
						// Setting the section to null drops the entry with all its fields; an
						// unknown name changes nothing but is still reported as deleted.
						cfg.set("warps."+ args[0].toLowerCase(), null);
						saveWarps();
						p.sendMessage("§c§l - §5Du hast den Warp §e"+ args[0].toLowerCase()+ " §5gelöscht.");
					}else{
						p.sendMessage("§cUsage: /delwarp [Name]");
					}
				}else{
					p.sendMessage(err_perm);
				}
			}else{
				System.out.println(err_player);
			}
		}
		// Every path ends here, successful ones included.
		return false;
	}
 }
