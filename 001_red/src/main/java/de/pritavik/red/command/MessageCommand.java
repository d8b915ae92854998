/*
 * Sends a private message from any sender to a named online player. The sender sees an echo naming
 * the target, and the target sees the text naming the sender. Arguments from index 1 on are joined
 * into a shared buffer, which is emptied after sending. Exactly one argument, a name with no text,
 * gets no reply.
 */
package de.pritavik.red.command;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MessageCommand implements CommandExecutor {

	/**
	 * The text buffer lives on the instance across calls and relies on the reset after sending to
	 * avoid carrying over old text.
	 */
	String message = "";

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		CommandSender p = sender;

		// TELE MESSAGE "MESSAGE"
		if (args.length == 0) {
			p.sendMessage("\u00A73\u00A7l[IC] \u00A7cPlease use /msg <Player> <message>");
		}

		// TELE MESSAGE "MESSAGE(PLAYER)"
		if (args.length >= 2) {
			// PLAYER IS ONLINE?
			Player target = Bukkit.getPlayer(args[0]);
			if (target != null) {
				// Example: args {name, "hi", "there"} gives "hi there ", which both lines below
				// show.
				for (int i = 1; i < args.length; i++) {
					message += args[i] + " ";
				}
				p.sendMessage("\u00A7cme \u00A76-> \u00A76" + target.getName() + "\u00A76\u00BB \u00A7f" + message);
				target.sendMessage("\u00A76" + p.getName() + "\u00A76-> \u00A7cme \u00A76\u00BB \u00A7f" + message);
				message = "";
			} else {
				p.sendMessage("\u00A73\u00A7l[IC] \u00A7cPlayer not found.");
			}
		}
		return false;
	}

}
