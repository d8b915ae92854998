/*
 * Cancels any damage event that hits a player whose name is in GodCommand.godmode, so that
 * player's health stays unchanged.
 */
package de.pritavik.red.listener;

import de.pritavik.red.command.GodCommand;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class GodListener implements Listener {

	@EventHandler
	public void onDamage(EntityDamageEvent e) {
		if(e.getEntity() instanceof Player) {
			Player p = (Player) e.getEntity();
			if(GodCommand.godmode.contains(p.getName())) {
				e.setCancelled(true);
			}
		}
	}
}
