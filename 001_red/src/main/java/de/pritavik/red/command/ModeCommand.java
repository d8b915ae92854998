/*
 * Sets game modes by number: 1 is creative, 2 survival and 3 spectator. Any other value gets the
 * usage hint. One argument changes the sender's own mode under gm.self. Two arguments change a
 * named online player's mode under gm.other, with the mode first and the player second. With zero
 * arguments, holders of gm.command get the hint. Only players may run it, and three or more
 * arguments do nothing.
 */
package de.pritavik.red.command;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ModeCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Must come before the cast, since only a Player has a game mode.
		if (!(sender instanceof Player)) {
			sender.sendMessage("\u00A73\u00A7l[IC] \u00A7cOnly players can use this command!");
			return false;
		}
		Player p = (Player) sender;

		// GAMEMODE "PRIVATE"
		if (args.length == 0) {
			if (p.hasPermission("gm.command")) {
				p.sendMessage("\u00A73\u00A7l[IC] \u00A7cPlease use /gm <1|2|3>!");
			} else {
				p.sendMessage("\u00A73\u00A7l[IC] \u00A7c\u00A7cNo rights!");
			}
		}
		// GAMEMODE "PRIVATE(MODE)"
		if (args.length == 1) {
			if (p.hasPermission("gm.self")) {

				// equalsIgnoreCase behaves like equals for digit strings; inputs such as "01" or "
				// 1" match nothing and get the usage hint.
				if (args[0].equalsIgnoreCase("1")) {
					p.setGameMode(GameMode.CREATIVE);
					p.sendMessage("\u00A73\u00A7l[IC] \u00A76Your now in \u00A7c\u00A7o\u00A7lCreative\u00A76!");
				} else if (args[0].equalsIgnoreCase("2")) {
					p.setGameMode(GameMode.SURVIVAL);
					p.sendMessage("\u00A73\u00A7l[IC] \u00A76Your now in \u00A7c\u00A7o\u00A7lSurvival\u00A76!");
				} else if (args[0].equalsIgnoreCase("3")) {
					p.setGameMode(GameMode.SPECTATOR);
					p.sendMessage("\u00A73\u00A7l[IC] \u00A76Your now in \u00A7c\u00A7o\u00A7lSpecator\u00A76!");
				} else {
					p.sendMessage("\u00A73\u00A7l[IC] \u00A7cPlease use /gm <1|2|3>!");
				}
			} else {
				p.sendMessage("\u00A73\u00A7l[IC] \u00A7c\u00A7cNo rights!");
			}
		}
		// GAMEMODE "PRIVATE(PLAYER)"
		if (args.length == 2) {
			if (p.hasPermission("gm.other")) {
				// PLAYER IS ONLINE?
				Player target = Bukkit.getPlayer(args[1]);
				// The target is looked up before the mode is checked, so "/gm 5 someone-offline"
				// answers "Player not found" rather than the usage hint.
				if (target != null) {
					if (args[0].equalsIgnoreCase("1")) {
						target.setGameMode(GameMode.CREATIVE);
						target.sendMessage("\u00A73\u00A7l[IC] \u00A76Player \u00A7c\u00A7o" + p.getName() + " \u00A76has set you in \u00A7c\u00A7o\u00A7lCreative!");
						p.sendMessage("\u00A73\u00A7l[IC] \u00A76Player \u00A7c\u00A7o" + target.getName() + "\u00A76 is now in \u00A7c\u00A7o\u00A7lCreative!");
					} else if (args[0].equalsIgnoreCase("2")) {
						target.setGameMode(GameMode.SURVIVAL);
						target.sendMessage("\u00A73\u00A7l[IC] \u00A76Player \u00A7c\u00A7o" + p.getName() + " \u00A76has set you in \u00A7c\u00A7o\u00A7lSurvival!");
						p.sendMessage("\u00A73\u00A7l[IC] \u00A76Player \u00A7c\u00A7o" + target.getName() + "\u00A76 is now in \u00A7c\u00A7o\u00A7lSurvival!");
					} else if (args[0].equalsIgnoreCase("3")) {
						target.setGameMode(GameMode.SPECTATOR);
						target.sendMessage("\u00A73\u00A7l[IC] \u00A76Player \u00A7c\u00A7o" + p.getName() + " \u00A76has set you in \u00A7c\u00A7o\u00A7lSpectator!");
						p.sendMessage("\u00A73\u00A7l[IC] \u00A76Player \u00A7c\u00A7o" + target.getName() + "\u00A76 is now in \u00A7c\u00A7o\u00A7lSpectator!");
					} else {
						// The target was found but the mode is invalid, so the target's mode stays
						// unchanged and only the sender gets the hint.
						p.sendMessage("\u00A73\u00A7l[IC] \u00A7cPlease use /gm <1|2|3>!");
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
