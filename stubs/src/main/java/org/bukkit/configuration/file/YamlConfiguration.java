// Bukkit API stand-in
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.bukkit.configuration.Configuration;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends Configuration{

	// A missing file is an empty configuration
	public static YamlConfiguration loadConfiguration(File file){
		YamlConfiguration cfg = new YamlConfiguration();
		// Read failures are dropped silently here, whereas Bukkit logs them.
		try{
			cfg.map = new Yaml().load(Files.readString(file.toPath()));
		}catch(IOException exc){
		}
		return cfg;
	}

	public void save(File file) throws IOException{
		file.getParentFile().mkdirs();
		Files.writeString(file.toPath(), new Yaml().dump(map));
	}
}
