/*
 * Teleports the sender to a named online player's current location. Only players may run it, and
 * both the usage hint and teleporting need tp.selfs. Zero arguments give the hint, one argument
 * performs the teleport, and more arguments do nothing.
 */
package de.pritavik.red.command;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TpCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage("\u00A73\u00A7l[IC] \u00A7cOnly players can use this command!");
			return false;
		}
		Player p = (Player) sender;

		// TP "PRIVATE"
		if (args.length == 0) {
			if (p.hasPermission("tp.selfs")) {
				p.sendMessage("\u00A73\u00A7l[IC] \u00A7cPlease use /to <Player>");
			} else {
				p.sendMessage("\u00A73\u00A7l[IC] \u00A7c\u00A7cNo rights!");
			}
		}

		// TELEPORT "TP/TPTO"
		if (args.length == 1) {
			if (p.hasPermission("tp.selfs")) {
				// PLAYER IS ONLINE?
				Player target = Bukkit.getPlayer(args[0]);
				// Null means no online player matched args[0], so the sender does not move.
				if (target != null) {
					// The target's location includes its world and facing, so the sender lands at
					// the same spot and facing, even in another world.
					p.teleport(target.getLocation());
					p.sendMessage("\u00A73\u00A7l[IC] \u00A76You teleported to \u00A7c\u00A7o" + target.getName() + "\u00A76.");
				} else {
					p.sendMessage("\u00A73\u00A7l[IC] \u00A7cPlayer not found.");
				}

			} else {
				p.sendMessage("\u00A73\u00A7l[IC] \u00A7c\u00A7cNo rights!");
			}
		}
		return false;
	}

}
