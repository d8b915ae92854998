/*
 * Toggles a named online player's name in the static muted list, which MuteListener checks to
 * cancel that player's chat. Any sender with mute.plyr may use it, the console included. No
 * arguments prints usage, one argument toggles, and any other count does nothing.
 */
package de.pritavik.red.command;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MuteCommand implements CommandExecutor {

	/**
	 * Muted player names. Each name is stored at most once, because add runs only when contains
	 * finds it absent.
	 */
	public static ArrayList<String> muted = new ArrayList<String>();
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		CommandSender p = sender;
		if(args.length == 0) {
			if(p.hasPermission("mute.plyr")) {
				p.sendMessage("§3§l[IC] §cPlease use /mute <Player>");
			} else {
				p.sendMessage("§3§l[IC] §c§cNo rights!");
			}
		}
		if(args.length == 1) {
			if(p.hasPermission("mute.plyr")) {
				Player target = Bukkit.getPlayer(args[0]);
				if(target != null) {
					if(!muted.contains(target.getName())){
						muted.add(target.getName());
						// Only the target is told of the change; the sender gets no confirmation
						// on success.
						target.sendMessage("§3§l[IC] §6You are muted.");
					} else {
						muted.remove(target.getName());
						target.sendMessage("§3§l[IC] §6You are not muted anymore.");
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
