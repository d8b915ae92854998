// Stand-in for a Bukkit server (no Minecraft server): two worlds, players that are a name with a state.
package standin.server;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;

/**
 * A player: a name with permissions, health, food level, flight, game mode, location and
 * inventory. What it receives is printed on the console behind its name.
 */
class StandInPlayer extends StandInEntity implements Player {

	final String name;
	final Set<String> permissions = new HashSet<String>();
	final StandInInventory inventory;
	boolean op;
	double health = 20;
	int foodLevel = 20;
	boolean allowFlight;
	GameMode gameMode = GameMode.SURVIVAL;

	StandInPlayer(String name, StandInWorld world, Location location) {
		super("PLAYER " + name, world, location);
		this.name = name;
		this.inventory = new StandInInventory(name);
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	@Override
	public boolean hasPermission(String node) {
		return op || permissions.contains(node);
	}

	@Override
	public boolean isOp() {
		return op;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public PlayerInventory getInventory() {
		return inventory;
	}

	@Override
	public void setHealth(double health) {
		// Clamps to 0..20, where Bukkit's Player throws IllegalArgumentException for health
		// outside 0 to the maximum.
		this.health = Math.min(20, Math.max(0, health));
	}

	@Override
	public void setFoodLevel(int value) {
		foodLevel = value;
	}

	@Override
	public boolean getAllowFlight() {
		return allowFlight;
	}

	@Override
	public void setAllowFlight(boolean flight) {
		allowFlight = flight;
	}

	@Override
	public void setGameMode(GameMode mode) {
		gameMode = mode;
	}

	@Override
	public boolean teleport(Location location) {
		// Always moves and returns true, with no teleport event; on Bukkit, a cancelled
		// PlayerTeleportEvent makes teleport return false.
		remove();
		world = (StandInWorld) location.getWorld();
		world.entities.add(this);
		this.location = location.clone();
		return true;
	}

	@Override
	public void kickPlayer(String message) {
		remove();
		System.out.println(name + " was kicked: " + message);
	}

	@Override
	public InventoryView openInventory(Inventory inventory) {
		System.out.println("[" + name + "] sees " + inventory);
		return new InventoryView() {
		};
	}

	String status() {
		return name + ": health " + health + ", food " + foodLevel + ", " + gameMode + ", flight " + allowFlight
				+ ", at " + location + ", " + inventory;
	}
}
