/*
 * Drops a falling block of a named material at the sender's position. Only players may run it, and
 * both the usage hint and spawning need spawn.block. On success no message is sent; only an
 * unknown name gets a reply. Other argument counts do nothing.
 */
package de.pritavik.red.command;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SpawnBlockCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage("\u00A73\u00A7l[IC] \u00A7cOnly players can use this command!");
			return false;
		}
		Player p = (Player) sender;
		// The world is read once here so the block spawns in the sender's current world.
		World world = p.getWorld();

		// SPAWNBLOCK USAGE
		if (args.length == 0) {
			if (p.hasPermission("spawn.block")) {
				p.sendMessage("\u00A73\u00A7l[IC] \u00A7cPlease use /spawnblock <Block>.");
			} else {
				p.sendMessage("\u00A73\u00A7l[IC] \u00A7c\u00A7cNo rights!");
			}
		}
		// SPAWNBLOCK "SPAWNBLOCK(BLOCK)"
		if (args.length == 1) {
			if (p.hasPermission("spawn.block")) {

				String c = args[0];
				try {
					// Material.valueOf needs the exact constant name, such as STONE; "stone" or an
					// unknown name throws IllegalArgumentException, and the catch below answers
					// with usage. The byte argument is the block data value, here zero.
					world.spawnFallingBlock(p.getLocation(), Material.valueOf(c), (byte) 0);
				} catch (IllegalArgumentException e) {
					p.sendMessage("\u00A73\u00A7l[IC] \u00A7cPlease use /spawnblock <Block>.");
				}

			} else {
				p.sendMessage("\u00A73\u00A7l[IC] \u00A7c\u00A7cNo rights!");
			}
		}
		return false;
	}

}
