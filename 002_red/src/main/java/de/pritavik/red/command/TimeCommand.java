/*
 * Sets the world named "World" to day or night for any sender with change.time. No arguments
 * prints usage, and any other word prints usage too.
 */
package de.pritavik.red.command;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class TimeCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

		CommandSender p = sender;
		// Looked up by this exact name on every call, so the command changes only that world,
		// whichever world the sender is in.
		World world = Bukkit.getServer().getWorld("World");
		
		if(args.length == 0) {
			if(p.hasPermission("change.time")) {
				p.sendMessage("§3§l[IC] §cPlease use /t <day|night>");
			} else {
				p.sendMessage("§3§l[IC] §c§cNo rights!");
			}
		}
		
		if(args.length == 1) {
			if(p.hasPermission("change.time")) {
				if(args[0].equalsIgnoreCase("day")) {
					// Tick 0 starts the day. 20000 falls in the night part of the 24000-tick day.
					world.setTime(0);
					p.sendMessage("§3§l[IC] §6Time set to §cDay§6.");
				} else if(args[0].equalsIgnoreCase("night")) {
					world.setTime(20000);
					p.sendMessage("§3§l[IC] §6Time set to §cNight§6.");
				} else {
					p.sendMessage("§3§l[IC] §cPlease use /t <day|night>");
				}
			} else {
				p.sendMessage("§3§l[IC] §c§cNo rights!");
			}
		}
		
		return false;
	}

}
