// Stand-in for a Bukkit server (no Minecraft server): two worlds, players that are a name with a state.
package standin.server;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Loads a plugin through its plugin.yml, enables it, then runs console lines: see the README.
 */
public class StandInServer implements Server, PluginManager {

	private final List<StandInWorld> worlds = Arrays.asList(new StandInWorld("World"), new StandInWorld("World_nether"));
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	private final List<Listener> listeners = new ArrayList<Listener>();

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer();
		Bukkit.setServer(server);
		URL jar = new File(args[0]).toURI().toURL();
		server.load(new URLClassLoader(new URL[] { jar }, StandInServer.class.getClassLoader()));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			server.console(line);
		}
	}

	/**
	 * Makes a command for each one that plugin.yml declares, creates its main class and enables
	 * it.
	 */
	@SuppressWarnings("unchecked")
	public void load(ClassLoader loader) throws Exception {
		Map<String, Object> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
		for (Map.Entry<String, Map<String, Object>> c : declared.entrySet()) {
			PluginCommand command = new PluginCommand();
			command.setUsage(String.valueOf(c.getValue().get("usage")));
			commands.put(c.getKey(), command);
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).newInstance();
		System.out.println("Enabling " + description.get("name") + " " + description.get("version"));
		plugin.onEnable();
	}

	/** The server console as a command sender: an operator whose messages are printed. */
	private final CommandSender consoleSender = new CommandSender() {

		@Override
		public void sendMessage(String message) {
			System.out.println("[CONSOLE] " + message);
		}

		@Override
		public boolean hasPermission(String name) {
			return true;
		}

		@Override
		public boolean isOp() {
			return true;
		}

		@Override
		public String getName() {
			return "CONSOLE";
		}
	};

	/**
	 * Runs one console line: join, op, perm, give, damage, status, world, "/command" run by the
	 * console, or "Name: text" for what a player types.
	 */
	public void console(String line) {
		String[] w = line.trim().split(" +");
		try {
			if (w[0].endsWith(":")) {
				type(player(w[0].substring(0, w[0].length() - 1)), line.substring(line.indexOf(':') + 1).trim());
			} else if (w[0].startsWith("/")) {
				command(consoleSender, line.trim());
			} else if (w[0].equals("join")) {
				StandInWorld world = w.length == 6 ? world(w[5]) : worlds.get(0);
				Location at = w.length >= 5 ? new Location(world, Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]))
						: new Location(world, 0, 64, 0);
				world.entities.add(new StandInPlayer(w[1], world, at));
				System.out.println(w[1] + " joined at " + at);
			} else if (w[0].equals("op")) {
				player(w[1]).op = true;
			} else if (w[0].equals("perm")) {
				player(w[1]).permissions.add(w[2]);
			} else if (w[0].equals("give")) {
				player(w[1]).inventory.add(Material.valueOf(w[2]), Integer.parseInt(w[3]));
			} else if (w[0].equals("damage")) {
				StandInPlayer p = player(w[1]);
				EntityDamageEvent event = new EntityDamageEvent(p, Double.parseDouble(w[2]));
				callEvent(event);
				if (!event.isCancelled()) {
					p.setHealth(p.health - event.getDamage());
				}
				System.out.println(p.name + " has health " + p.health);
			} else if (w[0].equals("status")) {
				System.out.println(player(w[1]).status());
			} else if (w[0].equals("world")) {
				StandInWorld world = w.length == 2 ? world(w[1]) : worlds.get(0);
				System.out.println(world + ": time " + world.time);
				for (Entity e : world.entities) {
					System.out.println("  " + e);
				}
			} else {
				System.out.println("Unknown console line: " + line);
			}
		} catch (RuntimeException e) {
			System.out.println("Cannot run \"" + line + "\": " + e);
		}
	}

	private StandInWorld world(String name) {
		StandInWorld world = (StandInWorld) getWorld(name);
		if (world == null) {
			throw new IllegalArgumentException("no world " + name);
		}
		return world;
	}

	private StandInPlayer player(String name) {
		StandInPlayer p = (StandInPlayer) getPlayer(name);
		if (p == null) {
			throw new IllegalArgumentException("no player " + name + " is online");
		}
		return p;
	}

	/**
	 * A player runs a command ("/label args") or chats.
	 */
	private void type(StandInPlayer p, String text) {
		if (!text.startsWith("/")) {
			AsyncPlayerChatEvent chat = new AsyncPlayerChatEvent(p, text);
			callEvent(chat);
			if (!chat.isCancelled()) {
				for (StandInWorld world : worlds) {
					for (Entity e : world.getEntities()) {
						if (e instanceof Player) {
							((Player) e).sendMessage("<" + p.name + "> " + chat.getMessage());
						}
					}
				}
			}
			return;
		}
		command(p, text);
	}

	/**
	 * The sender runs a command: "/label args".
	 */
	private void command(CommandSender sender, String text) {
		String[] words = text.substring(1).split(" +");
		PluginCommand command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return;
		}
		try {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		} catch (RuntimeException e) {
			e.printStackTrace(System.out);
			sender.sendMessage("\u00A7cAn internal error occurred while attempting to perform this command");
		}
	}

	@Override
	public World getWorld(String name) {
		for (StandInWorld world : worlds) {
			if (world.name.equals(name)) {
				return world;
			}
		}
		return null;
	}

	@Override
	public Player getPlayer(String name) {
		for (StandInWorld world : worlds) {
			for (Entity e : world.entities) {
				// Matches only a whole name, ignoring case; Bukkit's getPlayer also falls back to
				// the closest online name that starts with the given text.
				if (e instanceof StandInPlayer && ((StandInPlayer) e).name.equalsIgnoreCase(name)) {
					return (Player) e;
				}
			}
		}
		return null;
	}

	@Override
	public PluginManager getPluginManager() {
		return this;
	}

	@Override
	public PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}

	@Override
	public void registerEvents(Listener listener, Plugin plugin) {
		// Ignores the plugin, whereas Bukkit's registerEvents ties the listener to it and throws
		// if the plugin is not enabled.
		listeners.add(listener);
	}

	/**
	 * Calls each @EventHandler method of the registered listeners whose parameter takes the event.
	 */
	@Override
	public void callEvent(Event event) {
		// Runs handlers in registration order, with no EventPriority or ignoreCancelled handling,
		// and rethrows a handler's failure; Bukkit orders handlers by priority and logs a
		// handler's exception instead of throwing it.
		for (Listener listener : listeners) {
			for (Method m : listener.getClass().getMethods()) {
				if (m.isAnnotationPresent(EventHandler.class) && m.getParameterCount() == 1 && m.getParameterTypes()[0].isInstance(event)) {
					try {
						m.invoke(listener, event);
					} catch (IllegalAccessException | InvocationTargetException e) {
						throw new IllegalStateException("event handler " + m + " failed", e);
					}
				}
			}
		}
	}
}
