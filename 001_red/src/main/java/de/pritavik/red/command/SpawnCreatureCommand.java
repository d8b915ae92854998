/*
 * Spawns an entity of a named type at the sender's location. Only players may run it, and exactly
 * one argument is accepted; the permission spawn.ent is checked only in that case. Any other
 * argument count, including none, gets the usage hint.
 */
package de.pritavik.red.command;

import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

public class SpawnCreatureCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage("\u00A73\u00A7l[IC] \u00A7cOnly players can use this command!");
			return false;
		}
		Player p = (Player) sender;
		World world = p.getWorld();

		// SPAWN CREATURE "SC(ENTITY)"
		if (args.length == 1) {
			if (p.hasPermission("spawn.ent")) {
				String c = args[0];
				try {
					// EntityType.valueOf needs the exact uppercase constant name, such as ZOMBIE;
					// "zombie" throws IllegalArgumentException and skips the success line, which
					// is why the hint asks for uppercase.
					world.spawnCreature(p.getLocation(), EntityType.valueOf(c));
					// The argument is echoed exactly as typed, which is the same as the constant
					// name because valueOf accepted it.
					p.sendMessage("\u00A73\u00A7l[IC] \u00A76Spawned: \u00A7c\u00A7o" + c);
				} catch (IllegalArgumentException e) {
					p.sendMessage("\u00A73\u00A7l[IC] \u00A7cPlease use /sc <EntityName>  \u00A76(in Uppercases!).");
				}

			} else {
				p.sendMessage("\u00A73\u00A7l[IC] \u00A7c\u00A7cNo rights!");
			}
		} else {
			p.sendMessage("\u00A73\u00A7l[IC] \u00A7cPlease use /sc <EntityName>  \u00A76(in Uppercases!).");
		}
		return false;
	}

}
