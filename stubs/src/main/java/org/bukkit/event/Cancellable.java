// Stand-in for the Bukkit API: only the members that ImprovedCommands and the stand-in server call.
package org.bukkit.event;

public interface Cancellable {

	boolean isCancelled();

	void setCancelled(boolean cancel);
}
