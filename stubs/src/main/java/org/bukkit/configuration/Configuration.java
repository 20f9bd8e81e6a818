// Bukkit API stand-in
package org.bukkit.configuration;

public class Configuration extends ConfigurationSection{
}
