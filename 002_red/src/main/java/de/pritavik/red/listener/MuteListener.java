/*
 * Cancels chat from any player whose name is in MuteCommand.muted and tells that player they are
 * muted.
 */
package de.pritavik.red.listener;

import de.pritavik.red.command.MuteCommand;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class MuteListener implements Listener {

	@EventHandler
	public void onMute(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		if(MuteCommand.muted.contains(p.getName())) {
			// Cancelling the event keeps the message from being sent to other players.
			e.setCancelled(true);
			p.sendMessage("§3§l[IC] §6You are muted!");
		}
	}
}
