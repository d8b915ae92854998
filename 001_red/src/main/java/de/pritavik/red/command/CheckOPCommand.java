/*
 * Tells a sender whether a named online player has operator status, for senders with the has.op
 * permission. The console may use it too, because the sender is never cast to Player. With no
 * argument a permitted sender gets a usage hint, and with one argument the player is looked up and
 * op or no op is reported. Any other number of arguments sends no message at all.
 */
package de.pritavik.red.command;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CheckOPCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		CommandSender p = sender;

		// CHECKOP "PRIVATE"
		if (args.length == 0) {
			// The permission is checked in each branch, so a sender without has.op gets the same
			// refusal whether or not a name was given.
			if (p.hasPermission("has.op")) {
				p.sendMessage("\u00A73\u00A7l[IC] \u00A7cPlease use /checkop <Player>.");
			} else {
				p.sendMessage("\u00A73\u00A7l[IC] \u00A7c\u00A7cNo rights!");

			}
		}

		// CHECKING THE OP STATUS
		if (args.length == 1) {
			if (p.hasPermission("has.op")) {

				// PLAYER IS ONLINE?
				Player target = Bukkit.getPlayer(args[0]);
				// Bukkit.getPlayer yields null when no online player matches args[0], so offline
				// or misspelled names end in the not-found reply.
				if (target != null) {
					if (target.isOp()) {
						p.sendMessage("\u00A73\u00A7l[IC] \u00A76\u00A7oHas Op!");
					} else {
						p.sendMessage("\u00A73\u00A7l[IC] \u00A76\u00A7oHas no Op!");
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
