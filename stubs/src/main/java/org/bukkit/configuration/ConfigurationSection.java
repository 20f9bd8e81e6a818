// Bukkit API stand-in
package org.bukkit.configuration;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class ConfigurationSection{

	protected Map<String, Object> map = new LinkedHashMap<>();

	/**
	 * The deep flag is ignored and only top-level keys come back, unlike Bukkit, where true also
	 * lists nested paths.
	 */
	public Set<String> getKeys(boolean deep){
		return map.keySet();
	}

	private Object get(String path){
		Object o = map;
		for(String key : path.split("\\.")){
			o = o instanceof Map m ? m.get(key) : null;
		}
		return o;
	}

	public void set(String path, Object value){
		Map<String, Object> m = map;
		String[] keys = path.split("\\.");
		for(int i = 0; i<keys.length-1; i++){
			m = (Map<String, Object>) m.computeIfAbsent(keys[i], k -> new LinkedHashMap<>());
		}
		// a null value removes the key
		m.compute(keys[keys.length-1], (k, old) -> value);
	}

	public String getString(String path){
		return get(path) instanceof String s ? s : null;
	}

	public double getDouble(String path){
		return get(path) instanceof Number n ? n.doubleValue() : 0;
	}

	public ConfigurationSection getConfigurationSection(String path){
		if(!(get(path) instanceof Map m)){
			return null;
		}
		ConfigurationSection section = new ConfigurationSection();
		section.map = m;
		return section;
	}
}
