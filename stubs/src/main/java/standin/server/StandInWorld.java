// Stand-in for a Bukkit server (no Minecraft server): two worlds, players that are a name with a state.
package standin.server;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.FallingBlock;
import org.bukkit.entity.LivingEntity;

/**
 * A world with a time and a list of entities, players included; it has no blocks.
 */
class StandInWorld implements World {

	final String name;
	final List<Entity> entities = new ArrayList<Entity>();
	long time;

	StandInWorld(String name) {
		this.name = name;
	}

	@Override
	public boolean createExplosion(Location loc, float power) {
		System.out.println("Explosion at " + here(loc) + " with power " + power);
		return true;
	}

	@Override
	public LivingEntity spawnCreature(Location loc, EntityType type) {
		StandInEntity entity = new StandInEntity(type.name(), this, here(loc));
		entities.add(entity);
		return entity;
	}

	@Override
	public FallingBlock spawnFallingBlock(Location loc, Material material, byte data) {
		StandInEntity entity = new StandInEntity("FALLING_BLOCK " + material, this, here(loc));
		entities.add(entity);
		return entity;
	}

	@Override
	public void setTime(long time) {
		this.time = time;
	}

	@Override
	public List<Entity> getEntities() {
		return new ArrayList<Entity>(entities);
	}

	/** The location's coordinates in this world, as a server takes them. */
	private Location here(Location loc) {
		return new Location(this, loc.getX(), loc.getY(), loc.getZ());
	}

	@Override
	public String toString() {
		return name;
	}
}
