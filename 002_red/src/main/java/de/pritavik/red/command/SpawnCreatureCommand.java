/*
 * Spawns one creature of a named EntityType next to a named online player, at an offset picked by
 * a radius argument. Only players with spawn.ent may run it. One argument prints usage, three
 * arguments spawn, and any other count does nothing. The checks run in a fixed order: target
 * lookup, then mob name, then radius. For example, "/sc ZOMBIE Steve 3" spawns a zombie 3 blocks
 * along x, 1 up and 1 along z from Steve.
 */
package de.pritavik.red.command;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

public class SpawnCreatureCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		// The cast below needs a Player, so other senders stop here.
		if(!(sender instanceof Player)) {
			sender.sendMessage("§3§l[IC] §cOnly players can use this command!");
			return false;
		}
		Player p = (Player) sender;

		
		// Exactly one argument is treated as a request for usage; zero or two arguments fall
		// through and produce no message.
		if(args.length == 1) {
			if(p.hasPermission("spawn.ent")) {
				p.sendMessage("§3§l[IC] §cPlease use /sc <MobName> <Player> <radius> §6(MobName in Uppercase!)");
			} else {
				p.sendMessage("§3§l[IC] §c§cNo rights!");
			}
		}
		
		if(args.length == 3) {
			if(p.hasPermission("spawn.ent")) {
				
				// The target is looked up before the mob name is checked, so an offline target is
				// reported even when the mob name is also wrong.
				Player target = Bukkit.getPlayer(args[1]);
				if(target != null) {
					Location loc;
					// The creature spawns in the target's world, even when the sender is in
					// another world.
					World world = target.getWorld();
					// Kept in a local variable that is never reassigned, so the lambda in the name
					// check can use it.
					String c = args[0];
					
					// Radius must be the literal text 1 to 10. The offset is (radius, 1, 1) for 1
					// to 4 and (radius, 2, 1) for 5 to 10. For example, radius 7 spawns 7 blocks
					// along x, 2 up and 1 along z from the target.
					// EntityType.valueOf matches the enum constant name exactly, so any other name
					// gets the uppercase hint before a radius is looked at.
					if(Arrays.stream(EntityType.values()).noneMatch(type -> type.name().equals(c))) {
						p.sendMessage("§3§l[IC] §cPlease use /sc <MobName> <Player> <radius> §6(MobName in Uppercase!)");
					} else if(args[2].equalsIgnoreCase("1")){
						loc = target.getLocation().add(1, 1, 1);
						// valueOf cannot fail here, because the name check above already found an
						// enum constant with exactly this name.
						world.spawnCreature(loc, EntityType.valueOf(c));
						p.sendMessage("§3§l[IC] §6Spawned: §c§o" + c);
					} else if(args[2].equalsIgnoreCase("2")){
						loc = target.getLocation().add(2, 1, 1);
						world.spawnCreature(loc, EntityType.valueOf(c));
						p.sendMessage("§3§l[IC] §6Spawned: §c§o" + c);
					} else if(args[2].equalsIgnoreCase("3")){
						loc = target.getLocation().add(3, 1, 1);
						world.spawnCreature(loc, EntityType.valueOf(c));
						p.sendMessage("§3§l[IC] §6Spawned: §c§o" + c);
					} else if(args[2].equalsIgnoreCase("4")){
						loc = target.getLocation().add(4, 1, 1);
						world.spawnCreature(loc, EntityType.valueOf(c));
						p.sendMessage("§3§l[IC] §6Spawned: §c§o" + c);
					} else if(args[2].equalsIgnoreCase("5")){
						loc = target.getLocation().add(5, 2, 1);
						world.spawnCreature(loc, EntityType.valueOf(c));
						p.sendMessage("§3§l[IC] §6Spawned: §c§o" + c);
					} else if(args[2].equalsIgnoreCase("6")){
						loc = target.getLocation().add(6, 2, 1);
						world.spawnCreature(loc, EntityType.valueOf(c));
						p.sendMessage("§3§l[IC] §6Spawned: §c§o" + c);
					} else if(args[2].equalsIgnoreCase("7")){
						loc = target.getLocation().add(7, 2, 1);
						world.spawnCreature(loc, EntityType.valueOf(c));
						p.sendMessage("§3§l[IC] §6Spawned: §c§o" + c);
					} else if(args[2].equalsIgnoreCase("8")){
						loc = target.getLocation().add(8, 2, 1);
						world.spawnCreature(loc, EntityType.valueOf(c));
						p.sendMessage("§3§l[IC] §6Spawned: §c§o" + c);
					} else if(args[2].equalsIgnoreCase("9")){
						loc = target.getLocation().add(9, 2, 1);
						world.spawnCreature(loc, EntityType.valueOf(c));
						p.sendMessage("§3§l[IC] §6Spawned: §c§o" + c);
					} else if(args[2].equalsIgnoreCase("10")){
						loc = target.getLocation().add(10, 2, 1);
						world.spawnCreature(loc, EntityType.valueOf(c));
						p.sendMessage("§3§l[IC] §6Spawned: §c§o" + c);
					} else {
						// Reached for any radius text outside "1" to "10", including "0", "11",
						// negative numbers and non-numbers, all of which get this same message.
						p.sendMessage("§3§l[IC] §cmax. Radius: 10!");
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
