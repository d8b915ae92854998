/*
 * Opens a named online player's inventory on the sender's screen, showing that player's live
 * contents. Both the usage hint and viewing require inv.open. With no argument, permitted senders
 * get the hint. With more than one argument, the hint is sent whatever the sender's permissions.
 */
package de.pritavik.red.command;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class InvCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage("\u00A73\u00A7l[IC] \u00A7cOnly players can use this command!");
			return false;
		}
		Player p = (Player) sender;

		// INV MESSAGE
		if (args.length == 0) {
			if (p.hasPermission("inv.open")) {
				p.sendMessage("\u00A73\u00A7l[IC] \u00A7cPlease use /inv <Player>");
			} else {
				p.sendMessage("\u00A73\u00A7l[IC] \u00A7c\u00A7cNo rights!");
			}
		}

		// INV PLAYER "INV(PLAYER)"
		if (args.length == 1) {
			// This is the same permission as the usage branch, so one grant covers both the hint
			// and viewing.
			if (p.hasPermission("inv.open")) {
				// PLAYER IS ONLINE?
				Player target = Bukkit.getPlayer(args[0]);
				if (target != null) {
					p.sendMessage("\u00A73\u00A7l[IC] \u00A76Viewing \u00A7c\u00A7o" + target.getName() + " \u00A76inventory.");
					// The target's own inventory object is opened, so items the viewer moves
					// change the target's real inventory.
					p.openInventory(target.getInventory());

				} else {
					p.sendMessage("\u00A73\u00A7l[IC] \u00A7cPlayer not found.");
				}
			} else {
				p.sendMessage("\u00A73\u00A7l[IC] \u00A7c\u00A7cNo rights!");
			}
		} else if (args.length > 1) {
			p.sendMessage("\u00A73\u00A7l[IC] \u00A7cPlease use /inv <Player>");
		}
		return false;
	}

}
