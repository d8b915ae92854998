/*
 * Restores health and food level to 20, either for the sender or for a named online player. Each
 * path is gated by its own permission, and only players may run it. When healing someone else,
 * both the target and the sender get a message naming the other. Other argument counts do nothing.
 */
package de.pritavik.red.command;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HealCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// The check comes before the cast, because only a Player has health and food to set.
		if (!(sender instanceof Player)) {
			sender.sendMessage("\u00A73\u00A7l[IC] \u00A7cOnly players can use this command!");
			return false;
		}
		Player p = (Player) sender;

		// HEAL "PRIVATE"
		if (args.length == 0) {
			if (p.hasPermission("heal.self")) {
				// 20 is the default maximum health and the full food bar.
				p.setHealth(20);
				p.setFoodLevel(20);
				p.sendMessage("\u00A73\u00A7l[IC] \u00A76You healed your self.");
			} else {
				p.sendMessage("\u00A73\u00A7l[IC] \u00A7c\u00A7cNo rights!");
			}
		}

		// HEAL MESSAGE "HEAL(PLAYER)"
		if (args.length == 1) {
			// heal.others is checked separately from heal.self, so self-healing can be granted
			// without healing others.
			if (p.hasPermission("heal.others")) {
				// PLAYER IS ONLINE?
				Player target = Bukkit.getPlayer(args[0]);
				// Null means no online player matched args[0].
				if (target != null) {
					target.setHealth(20);
					target.setFoodLevel(20);
					target.sendMessage("\u00A73\u00A7l[IC] \u00A76Player \u00A7c\u00A7o" + p.getName() + " \u00A76healed you.");
					p.sendMessage("\u00A73\u00A7l[IC] \u00A76You healed \u00A7c\u00A7o" + target.getName() + "\u00A76.");
				} else {
					p.sendMessage("\u00A73\u00A7l[IC] \u00A7cPlayer not found.");
				}
			} else {
				p.sendMessage(" \u00A73\u00A7l[IC] \u00A7c\u00A7lNo rights!");
			}
		}
		return false;
	}

}
