// Stand-in for a Bukkit server (no Minecraft server): two worlds, players that are a name with a state.
package standin.server;

import java.util.EnumMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.inventory.PlayerInventory;

/**
 * A player's items: an amount for each material.
 */
class StandInInventory implements PlayerInventory {

	final String owner;
	final Map<Material, Integer> items = new EnumMap<Material, Integer>(Material.class);

	StandInInventory(String owner) {
		this.owner = owner;
	}

	void add(Material material, int amount) {
		Integer had = items.get(material);
		items.put(material, had == null ? amount : had + amount);
	}

	@Override
	public void clear() {
		items.clear();
	}

	@Override
	public String toString() {
		return owner + "'s inventory " + items;
	}
}
