// Stand-in for the Bukkit API: only the members that ImprovedCommands and the stand-in server call.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public interface Entity {

	Location getLocation();

	World getWorld();

	void remove();
}
