/*
 * Plugin entry class: when the server enables it, it publishes itself through a static field and
 * binds each command name to its own executor object, so later command calls go straight to those
 * executors.
 */
package de.pritavik.red.main;

import de.pritavik.red.command.CheckOPCommand;
import de.pritavik.red.command.ClearInvCommand;
import de.pritavik.red.command.EntityClearCommand;
import de.pritavik.red.command.FlyCommand;
import de.pritavik.red.command.HealCommand;
import de.pritavik.red.command.InvCommand;
import de.pritavik.red.command.KickCommand;
import de.pritavik.red.command.MessageCommand;
import de.pritavik.red.command.ModeCommand;
import de.pritavik.red.command.SpawnBlockCommand;
import de.pritavik.red.command.SpawnCreatureCommand;
import de.pritavik.red.command.TpCommand;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    /**
     * Holds the enabled instance so command classes can reach the plugin without it being passed
     * in; it stays null until onEnable runs.
     */
    public static Main plugin;

    @Override
    public void onEnable() {
        plugin = this;
        System.out.println("ImprovedCommands ACTIVATED!");
        System.out.println("ImprovedCommands by sample-author");
        // Each name must be declared in the plugin's descriptor, because getCommand returns null
        // for an unknown name and setExecutor would then fail.
        this.getCommand("heal").setExecutor(new HealCommand());
        this.getCommand("fly").setExecutor(new FlyCommand());
        this.getCommand("gm").setExecutor(new ModeCommand());
        this.getCommand("cl").setExecutor(new EntityClearCommand());
        this.getCommand("sc").setExecutor(new SpawnCreatureCommand());
        this.getCommand("spawnblock").setExecutor(new SpawnBlockCommand());
        this.getCommand("inv").setExecutor(new InvCommand());
        this.getCommand("to").setExecutor(new TpCommand());
        this.getCommand("msg").setExecutor(new MessageCommand());
        this.getCommand("invclear").setExecutor(new ClearInvCommand());
        this.getCommand("kick").setExecutor(new KickCommand());
        this.getCommand("checkop").setExecutor(new CheckOPCommand());
        
    }
    
    /**
     * Returns null if called before the plugin has been enabled.
     */
    public static Main getPlugin(){
        return plugin;
    }

}
