/*
 * Plugin entry point. When the plugin is enabled it stores its own instance in a static field and
 * logs two startup lines. It then binds each command label to a new executor and registers the god
 * and mute listeners. Each label must be declared in the plugin's plugin.yml, because getCommand
 * returns null for undeclared names. Mute state only works end to end because MuteCommand writes
 * the static muted list and MuteListener reads it.
 */
package de.pritavik.red.main;

import de.pritavik.red.command.CheckOPCommand;
import de.pritavik.red.command.ClearInvCommand;
import de.pritavik.red.command.CreateExplosionCommand;
import de.pritavik.red.command.EntityClearCommand;
import de.pritavik.red.command.FlyCommand;
import de.pritavik.red.command.GodCommand;
import de.pritavik.red.command.HealCommand;
import de.pritavik.red.command.InvCommand;
import de.pritavik.red.command.KickCommand;
import de.pritavik.red.command.MessageCommand;
import de.pritavik.red.command.ModeCommand;
import de.pritavik.red.command.MuteCommand;
import de.pritavik.red.command.SpawnBlockCommand;
import de.pritavik.red.command.SpawnCreatureCommand;
import de.pritavik.red.command.TimeCommand;
import de.pritavik.red.command.TpCommand;
import de.pritavik.red.listener.GodListener;
import de.pritavik.red.listener.MuteListener;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	/**
	 * Assigned at the start of onEnable and null before that, so static access through getPlugin
	 * only works once the plugin is enabled.
	 */
	public static Main plugin;
	
	@Override
	public void onEnable() {
		plugin = this;
		
		System.out.println("ImprovedCommands ACTIVATED!");
		System.out.println("ImprovedCommands by sampleauthor");
		
		// One executor instance per label. GodCommand and MuteCommand keep their lists in static
		// fields, so the state does not depend on which instance holds it.
		getCommand("heal").setExecutor(new HealCommand());
		getCommand("fly").setExecutor(new FlyCommand());
		getCommand("gm").setExecutor(new ModeCommand());
		getCommand("cl").setExecutor(new EntityClearCommand());
		getCommand("sc").setExecutor(new SpawnCreatureCommand());
		getCommand("spawnblock").setExecutor(new SpawnBlockCommand());
		getCommand("inv").setExecutor(new InvCommand());
		getCommand("to").setExecutor(new TpCommand());
		getCommand("msg").setExecutor(new MessageCommand());
		getCommand("invclear").setExecutor(new ClearInvCommand());
		getCommand("kick").setExecutor(new KickCommand());
		getCommand("checkop").setExecutor(new CheckOPCommand());
		getCommand("god").setExecutor(new GodCommand());
		getCommand("mute").setExecutor(new MuteCommand());
		getCommand("t").setExecutor(new TimeCommand());
		getCommand("bomb").setExecutor(new CreateExplosionCommand());
		
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new GodListener(), this);
		// Once registered, every chat message is checked against MuteCommand.muted. A /mute toggle
		// therefore takes effect from the target's next message.
		pm.registerEvents(new MuteListener(), this);
	}
	
	/**
	 * Returns the instance set in onEnable, or null if called before the plugin is enabled.
	 */
	public static Main getPlugin() {
		return plugin;
	}
	
}
