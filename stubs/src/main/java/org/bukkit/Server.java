// Bukkit API stand-in
package org.bukkit;

public interface Server{

	void setDefaultGameMode(GameMode mode);
}
