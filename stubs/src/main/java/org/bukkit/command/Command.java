// Stand-in for the Bukkit API: only the members that ImprovedCommands and the stand-in server call.
package org.bukkit.command;

public abstract class Command {

	private String usageMessage = "";

	public String getUsage() {
		return usageMessage;
	}

	public Command setUsage(String usage) {
		usageMessage = usage;
		return this;
	}

	public abstract boolean execute(CommandSender sender, String commandLabel, String[] args);
}
