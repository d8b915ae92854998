// Stand-in for the Bukkit API: only the members that ImprovedCommands and the stand-in server call.
package org.bukkit;

import java.util.List;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.FallingBlock;
import org.bukkit.entity.LivingEntity;

public interface World {

	boolean createExplosion(Location loc, float power);

	LivingEntity spawnCreature(Location loc, EntityType type);

	FallingBlock spawnFallingBlock(Location loc, Material material, byte data);

	void setTime(long time);

	List<Entity> getEntities();
}
