/*
 * Toggles a player's name in the shared static godmode list and tells the affected players. With
 * no arguments a player with god.self toggles themselves. With one argument a player with
 * god.other toggles a named online player. Any other argument count does nothing.
 */
package de.pritavik.red.command;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GodCommand implements CommandExecutor {

	/**
	 * Holds player names, not Player objects. A name appears at most once, because it is added
	 * only when contains finds it absent; a second toggle removes it.
	 */
	public static ArrayList<String> godmode = new ArrayList<String>();
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		// Non-player senders such as the console are turned away here, before the cast below,
		// which would otherwise fail for them.
		if(!(sender instanceof Player)) {
			sender.sendMessage("§3§l[IC] §cOnly players can use this command!");
			return false;
		}
		Player p = (Player) sender;
		
		if(args.length == 0) {
			if(p.hasPermission("god.self")) {
				if(!godmode.contains(p.getName())) {
					godmode.add(p.getName());
					p.sendMessage("§3§l[IC] §6You are now in god mode.");
				} else {
					godmode.remove(p.getName());
					p.sendMessage("§3§l[IC] §6You are no longer in god mode.");
				}
			} else {
				p.sendMessage("§3§l[IC] §c§cNo rights!");
			}
		}
		
		
		if(args.length == 1) {
			if(p.hasPermission("god.other")) {

				// Resolves args[0] to an online player; the result is null when no online player
				// matches, which is reported below.
				Player target = Bukkit.getPlayer(args[0]);
				if(target != null) {
					if(!godmode.contains(target.getName())) {
						godmode.add(target.getName());
						target.sendMessage("§3§l[IC] §6You are now in god mode.");
						// Both sides are told: the target gets the plain notice and the sender
						// gets a confirmation naming the target.
						p.sendMessage("§3§l[IC] §6Player §c§o" + target.getName() + " §6is now in god mode.");
					} else {
						godmode.remove(target.getName());
						target.sendMessage("§3§l[IC] §6You are no longer in god mode.");
						p.sendMessage("§3§l[IC] §6Player §c§o" + target.getName() + " §6is no longer in god mode.");
					}
				} else {
					p.sendMessage("§3§l[IC] §cPlayer not found.");
				}
				
			} else {
				p.sendMessage("§3§l[IC] §c§cNo rights!");
			}
		}
		
		return false;
	}
}
