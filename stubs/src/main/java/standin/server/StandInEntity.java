// Stand-in for a Bukkit server (no Minecraft server): two worlds, players that are a name with a state.
package standin.server;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.FallingBlock;
import org.bukkit.entity.LivingEntity;

/**
 * A creature, falling block or player of the world: a type and a location.
 */
class StandInEntity implements LivingEntity, FallingBlock {

	final String type;
	StandInWorld world;
	Location location;

	StandInEntity(String type, StandInWorld world, Location location) {
		this.type = type;
		this.world = world;
		this.location = location.clone();
	}

	@Override
	public Location getLocation() {
		return location.clone();
	}

	@Override
	public World getWorld() {
		return world;
	}

	@Override
	public void remove() {
		world.entities.remove(this);
	}

	@Override
	public String toString() {
		return type + " at " + location;
	}
}
