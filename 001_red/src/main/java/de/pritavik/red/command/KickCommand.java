/*
 * Kicks a named online player, using the remaining arguments as the reason. Any sender, including
 * the console, can use it with kick.player. Zero arguments produce a usage hint, and exactly one
 * argument does nothing. With two or more, arguments from index 1 on are joined into the kick
 * reason.
 */
package de.pritavik.red.command;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class KickCommand implements CommandExecutor {

	/**
	 * The reason buffer is kept on the instance and shared by every call; it is emptied after each
	 * kick so the next reason starts fresh.
	 */
	String message = "";

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		CommandSender p = sender;

		// KICK "MESSAGE"
		if (args.length == 0) {
			if (p.hasPermission("kick.player")) {
				p.sendMessage("\u00A73\u00A7l[IC] \u00A7cPlease use /kick <Player>!");
			} else {
				p.sendMessage("\u00A73\u00A7l[IC] \u00A7c\u00A7cNo rights!");
			}
		}

		// KICK MESSAGE "KICK(PLAYER)"
		if (args.length >= 2) {
			if (p.hasPermission("kick.player")) {
				// PLAYER IS ONLINE?
				Player target = Bukkit.getPlayer(args[0]);
				if (target != null) {
					// Example: args {name, "&cBye", "now"} builds "&cBye now ", with a space after
					// each word, including the last.
					for (int i = 1; i < args.length; i++) {
						message += args[i] + " ";
					}
					// translateAlternateColorCodes turns & codes into chat formatting codes, so
					// "&c" in the reason shows as color on the kick screen.
					target.kickPlayer(ChatColor.translateAlternateColorCodes('&', message));
					message = "";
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
