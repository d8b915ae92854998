/*
 * Switches whether flight is allowed, either for the sender or for a named online player, and only
 * players may run it. Each branch reads getAllowFlight and writes the opposite value, so repeated
 * calls alternate between granting and revoking flight. In the other-player branch, the target and
 * the sender each get a message naming the other. More than one argument has no effect.
 */
package de.pritavik.red.command;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FlyCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Must come before the cast to Player, since a console sender has no flight state to
		// toggle.
		if (!(sender instanceof Player)) {
			sender.sendMessage("\u00A73\u00A7l[IC] \u00A7cOnly players can use this command!");
			return false;
		}
		Player p = (Player) sender;

		// FLY "PRIVATE"
		if (args.length == 0) {
			if (p.hasPermission("fly.self")) {
				// Toggle: if flight is currently allowed (true), it becomes false and the "no
				// longer fly" message is sent; otherwise it becomes true.
				if (p.getAllowFlight()) {
					p.setAllowFlight(false);
					p.sendMessage("\u00A73\u00A7l[IC] \u00A76You can no longer fly.");
				} else {
					p.setAllowFlight(true);
					p.sendMessage("\u00A73\u00A7l[IC] \u00A76You can fly now.");
				}
			} else {
				p.sendMessage("\u00A73\u00A7l[IC] \u00A7c\u00A7cNo rights!");
			}
		}

		// FLY MESSAGE "FLY(PLAYER)"
		if (args.length == 1) {
			// fly.other is separate from fly.self, so a player can be allowed to toggle their own
			// flight without being able to change anyone else's.
			if (p.hasPermission("fly.other")) {
				// PLAYER IS ONLINE?
				Player target = Bukkit.getPlayer(args[0]);
				// Null means no online player matched args[0]; the target's flight state stays
				// unchanged.
				if (target != null) {
					if (target.getAllowFlight()) {
						target.setAllowFlight(false);
						target.sendMessage("\u00A73\u00A7l[IC] \u00A76Player \u00A7c\u00A7o" + p.getName() + " \u00A76took you out from fly mode.");
						p.sendMessage("\u00A73\u00A7l[IC] \u00A76Player \u00A7c\u00A7o" + target.getName() + " \u00A76can no longer fly.");
					} else {
						target.setAllowFlight(true);
						target.sendMessage("\u00A73\u00A7l[IC] \u00A76Player \u00A7c\u00A7o" + p.getName() + " \u00A76has put you in the fly mode.");
						p.sendMessage("\u00A73\u00A7l[IC] \u00A76Player \u00A7c\u00A7o" + target.getName() + " \u00A76can fly now.");
					}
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
