/*
 * Empties player inventories: the sender's own with no argument, or a named online player's with
 * one argument. Each path has its own permission check. Only players may run it, and console
 * senders are refused before anything else happens. When another player's inventory is cleared,
 * both that player and the sender are told. Other argument counts do nothing.
 */
package de.pritavik.red.command;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ClearInvCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// This check must come before the cast below, or a console sender would cause a
		// ClassCastException.
		if (!(sender instanceof Player)) {
			sender.sendMessage("\u00A73\u00A7l[IC] \u00A7cOnly players can use this command!");
			return false;
		}
		Player p = (Player) sender;

		// CLEAR "PRIVATE"
		if (args.length == 0) {
			if (p.hasPermission("self.clearinvs")) {
				p.getInventory().clear();
				p.sendMessage("\u00A73\u00A7l[IC] \u00A76Your inventory has been cleared!.");
			} else {
				p.sendMessage("\u00A73\u00A7l[IC] \u00A7c\u00A7cNo rights!");
			}
		}

		// CLEAR "CLEAR(PLAYER)"
		if (args.length == 1) {
			// This permission string is separate from the one checked for clearing the sender's
			// own inventory, so the two rights are granted independently.
			if (p.hasPermission("self.clearinv")) {
				// PLAYER IS ONLINE?
				Player target = Bukkit.getPlayer(args[0]);
				// A null result means no online player matched args[0], so nothing is cleared.
				if (target != null) {
					target.getInventory().clear();
					target.sendMessage("\u00A73\u00A7l[IC] \u00A76Your inventory has been cleared!.");
					p.sendMessage("\u00A73\u00A7l[IC] \u00A76Inventory from \u00A7c\u00A7o" + target.getName() + " \u00A76has been cleared!");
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
