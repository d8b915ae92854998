package de.pritavik.red.command;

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
		
		Player p = (Player) sender;
		// Looks up the world named exactly "World". Bukkit returns null when no loaded world has
		// that name.
		World world = Bukkit.getServer().getWorld("World");

		
		// Only exactly one argument gets the usage hint. Counts other than 1 and 3 get no message.
		if(args.length == 1) {
			if(p.hasPermission("spawn.ent")) {
				p.sendMessage("§3§l[IC] §cPlease use /sc <MobName> <Player> <radius> §6(MobName in Uppercase!)");
			} else {
				p.sendMessage("§3§l[IC] §c§cNo rights!");
			}
		}
		
		if(args.length == 3) {
			if(p.hasPermission("spawn.ent")) {
				
				Player target = Bukkit.getPlayer(args[1]);
				if(target != null) {
					Location loc;
					// EntityType.valueOf matches the enum constant name exactly and throws
					// IllegalArgumentException otherwise, hence the uppercase hint.
					String c = args[0];
					
					// Radius must be the literal text 1 to 10. The offset is (radius, 1, 1) for 1
					// to 4 and (radius, 2, 1) for 5 to 10. For example, radius 7 spawns 7 blocks
					// along x, 2 up and 1 along z from the target.
					if(args[2].equalsIgnoreCase("1")){
						loc = target.getLocation().add(1, 1, 1);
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
