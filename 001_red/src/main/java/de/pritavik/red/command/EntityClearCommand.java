/*
 * Run with no arguments by a sender holding clear.ent, it removes every non-player entity of the
 * world named "World" and reports the count; a sender without the node gets a refusal instead.
 */
package de.pritavik.red.command;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public class EntityClearCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		CommandSender p = sender;
		World world = Bukkit.getServer().getWorld("World");

		// CLEAR ENTITIES "CL"
		if (args.length == 0) {
			if (p.hasPermission("clear.ent")) {
				int removed = 0;
				for (Entity e : world.getEntities()) {
					// Players are skipped, so they are neither removed nor counted.
					if (!(e instanceof Player)) {
						e.remove();
						removed++;
					}
				}
				p.sendMessage("\u00A73\u00A7l[IC] \u00A76Removed \u00A7c" + removed + " \u00A76entities.");
			} else {
				p.sendMessage("\u00A73\u00A7l[IC] \u00A7c\u00A7cNo rights!");
			}
		}
		return false;
	}

}
