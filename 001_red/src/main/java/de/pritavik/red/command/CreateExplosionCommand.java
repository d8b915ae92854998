/*
 * Sets off an explosion at the position of the player who runs the command, with a strength picked
 * from a fixed set of literal arguments. Non-player senders are turned away first. For a player,
 * the argument count picks the path. With no argument, the player gets a usage hint or a refusal.
 * With exactly one argument, a holder of the explosion permission gets an explosion of strength 2
 * to 30, or a zero-strength one for "fake", and any other argument only gets the "Max: 30!" reply.
 * The handler keeps no state between calls, and every path returns false.
 */
package de.pritavik.red.command;

import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Stateless executor with no fields, so every invocation depends only on the sender and the
 * arguments handed to onCommand.
 */
public class CreateExplosionCommand implements CommandExecutor {

    /**
     * Bukkit calls this with the sender, the command object, the alias that was typed and the
     * words after it split into args. Only sender and args are read here, so the behaviour is the
     * same under any alias of the command.
     */
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
        // Only player senders are handled. The console or a command block gets a reply before any
        // argument or permission is looked at.
        if(!(sender instanceof Player)){
            // The reply goes back to the sender itself, so a console or command block gets it in
            // its own output. The § pairs are the game's colour and style codes, and every message
            // in this class starts with the same "[IC]" prefix built from them.
            sender.sendMessage("§3§l[IC] §cOnly players can use this command!");
            // Returning here keeps the cast below from being reached by a sender that is not a
            // player.
            return false;
        }
        // The cast cannot throw, because the instanceof test above already returned for every
        // sender that is not a Player.
        Player player = (Player) sender;
        // The explosion happens in the player's own world.
        World world = player.getWorld();

        // With no arguments nothing explodes. The node checked here, create.expl, is a different
        // permission from create.expl1, which guards the explosion below. A player can hold one
        // without the other, for example seeing the usage hint yet being refused the explosion
        // itself.
        if(args.length == 0){
            if(player.hasPermission("create.expl")){
                player.sendMessage("§3§l[IC] §cPlease use /bomb <radius>!");
            } else {
                // The same refusal text is used at the end of the one-argument block. Both places
                // send it, so the two permission failures read the same to the player.
                player.sendMessage("§3§l[IC] §c§cNo rights!");
            }
        }
        // This if is not chained to the one above with else, but the two length tests exclude each
        // other, so at most one block runs. With two or more arguments neither block runs: no
        // message is sent, nothing explodes, and control falls through to the final return.
        if(args.length == 1){
            // create.expl1 guards the whole chain of strengths and "fake" alike. The argument is
            // not looked at until this check passes.
            if(player.hasPermission("create.expl1")){

                    // The argument is compared as a literal string and never parsed as a number,
                    // so each accepted value needs its own branch. For example, "5" reaches its
                    // branch and produces power 5F. Inputs like "05", "5.0", "1", "31" or "-3"
                    // match none of the literals and end at the "Max: 30!" reply.
                    if(args[0].equalsIgnoreCase("2")){
                        // The float is the power argument of World.createExplosion(Location,
                        // float), and the message reports the same number as the radius. The
                        // player's location at the moment of the call is the centre, so the player
                        // stands inside the blast.
                        world.createExplosion(player.getLocation(), 2F);
                        player.sendMessage("§3§l[IC] §6Bomb Generated (Radius: 2).");
                    }else{
                        // Because equalsIgnoreCase is used, "FAKE" or "Fake" also match here. For
                        // the digit literals in the other branches, case makes no difference.
                        if(args[0].equalsIgnoreCase("fake")){
                            // A power of zero still makes the createExplosion call, but with no
                            // strength. The numeric branches start at 2, so "fake" is the only way
                            // to get a zero-strength call.
                            world.createExplosion(player.getLocation(), 0F);
                            player.sendMessage("§3§l[IC] §6Fake Bomb generated.");
                        } else{
                            // The order of the tests only changes how many comparisons run before
                            // a match. For example, "30" is compared against every earlier literal
                            // before it reaches its own branch.
                            if(args[0].equalsIgnoreCase("3")){
                                world.createExplosion(player.getLocation(), 3F);
                                player.sendMessage("§3§l[IC] §6Bomb Generated (Radius: 3).");
                            } else {
                                // From here on, each branch repeats the same two steps. First it
                                // explodes at the player's location with the literal's value as a
                                // float, then it echoes that value back in the confirmation.
                                if(args[0].equalsIgnoreCase("4")){
                                    world.createExplosion(player.getLocation(), 4F);
                                    player.sendMessage("§3§l[IC] §6Bomb Generated (Radius: 4).");
                                } else {
                                    if(args[0].equalsIgnoreCase("5")){
                                        world.createExplosion(player.getLocation(), 5F);
                                        player.sendMessage("§3§l[IC] §6Bomb Generated (Radius: 5).");
                                    } else {
                                        if(args[0].equalsIgnoreCase("6")){
                                            world.createExplosion(player.getLocation(), 6F);
                                            player.sendMessage("§3§l[IC] §6Bomb Generated (Radius: 6).");
                                        } else {
                                            // Worked example for "/bomb 7": args is ["7"], so the
                                            // length is 1. With create.expl1 present, the tests
                                            // for "2", "fake" and "3" through "6" fail, and this
                                            // one matches. The result is createExplosion(location,
                                            // 7F) and the reply "Radius: 7".
                                            if(args[0].equalsIgnoreCase("7")){
                                                world.createExplosion(player.getLocation(), 7F);
                                                player.sendMessage("§3§l[IC] §6Bomb Generated (Radius: 7).");
                                            } else {
                                                if(args[0].equalsIgnoreCase("8")){
                                                    world.createExplosion(player.getLocation(), 8F);
                                                    player.sendMessage("§3§l[IC] §6Bomb Generated (Radius: 8).");
                                                } else {
                                                    if(args[0].equalsIgnoreCase("9")){
                                                        world.createExplosion(player.getLocation(), 9F);
                                                        player.sendMessage("§3§l[IC] §6Bomb Generated (Radius: 9).");
                                                    } else {
                                                        // Matching is on the whole string, so "10" has to be
                                                        // typed exactly. A prefix such as "1" does not match
                                                        // this branch or any other.
                                                        if(args[0].equalsIgnoreCase("10")){
                                                            world.createExplosion(player.getLocation(), 10F);
                                                            player.sendMessage("§3§l[IC] §6Bomb Generated (Radius: 10).");
                                                        } else {
                                                            if(args[0].equalsIgnoreCase("11")){
                                                                world.createExplosion(player.getLocation(), 11F);
                                                                player.sendMessage("§3§l[IC] §6Bomb Generated (Radius: 11).");
                                                            } else {
                                                                if(args[0].equalsIgnoreCase("12")){
                                                                    world.createExplosion(player.getLocation(), 12F);
                                                                    player.sendMessage("§3§l[IC] §6Bomb Generated (Radius: 12).");
                                                                } else {
                                                                    if(args[0].equalsIgnoreCase("13")){
                                                                        world.createExplosion(player.getLocation(), 13F);
                                                                        player.sendMessage("§3§l[IC] §6Bomb Generated (Radius: 13).");
                                                                    } else {
                                                                        if(args[0].equalsIgnoreCase("14")){
                                                                            world.createExplosion(player.getLocation(), 14F);
                                                                            player.sendMessage("§3§l[IC] §6Bomb Generated (Radius: 14).");
                                                                        } else {
                                                                            if(args[0].equalsIgnoreCase("15")){
                                                                                world.createExplosion(player.getLocation(), 15F);
                                                                                player.sendMessage("§3§l[IC] §6Bomb Generated (Radius: 15).");
                                                                            } else {
                                                                                if(args[0].equalsIgnoreCase("16")){
                                                                                    world.createExplosion(player.getLocation(), 16F);
                                                                                    player.sendMessage("§3§l[IC] §6Bomb Generated (Radius: 16).");
                                                                                } else {
                                                                                    if(args[0].equalsIgnoreCase("17")){
                                                                                        world.createExplosion(player.getLocation(), 17F);
                                                                                        player.sendMessage("§3§l[IC] §6Bomb Generated (Radius: 17).");
                                                                                    } else {
                                                                                        if(args[0].equalsIgnoreCase("18")){
                                                                                            world.createExplosion(player.getLocation(), 18F);
                                                                                            player.sendMessage("§3§l[IC] §6Bomb Generated (Radius: 18).");
                                                                                        } else {
                                                                                            if(args[0].equalsIgnoreCase("19")){
                                                                                                world.createExplosion(player.getLocation(), 19F);
                                                                                                player.sendMessage("§3§l[IC] §6Bomb Generated (Radius: 19).");
                                                                                            } else {
                                                                                                if(args[0].equalsIgnoreCase("19")){
                                                                                                    world.createExplosion(player.getLocation(), 19F);
                                                                                                    player.sendMessage("§3§l[IC] §6Bomb Generated (Radius: 19).");
                                                                                                } else {
                                                                                                    // Each accepted value adds one more level of else
                                                                                                    // nesting. To support another value, add a branch of
                                                                                                    // the same shape inside the innermost else, ahead of
                                                                                                    // the final reply.
                                                                                                    if(args[0].equalsIgnoreCase("20")){
                                                                                                        world.createExplosion(player.getLocation(), 20F);
                                                                                                        player.sendMessage("§3§l[IC] §6Bomb Generated (Radius: 20).");
                                                                                                    } else {
                                                                                                        if(args[0].equalsIgnoreCase("21")){
                                                                                                            world.createExplosion(player.getLocation(), 21F);
                                                                                                            player.sendMessage("§3§l[IC] §6Bomb Generated (Radius: 21).");
                                                                                                        } else {
                                                                                                            if(args[0].equalsIgnoreCase("22")){
                                                                                                                world.createExplosion(player.getLocation(), 22F);
                                                                                                                player.sendMessage("§3§l[IC] §6Bomb Generated (Radius: 22).");
                                                                                                            } else {
                                                                                                                if(args[0].equalsIgnoreCase("23")){
                                                                                                                    world.createExplosion(player.getLocation(), 23F);
                                                                                                                    player.sendMessage("§3§l[IC] §6Bomb Generated (Radius: 23).");
                                                                                                                } else {
                                                                                                                    if(args[0].equalsIgnoreCase("24")){
                                                                                                                        world.createExplosion(player.getLocation(), 24F);
                                                                                                                        player.sendMessage("§3§l[IC] §6Bomb Generated (Radius: 24).");
                                                                                                                    } else {
                                                                                                                        // Worked example for "/bomb fake" by a player
                                                                                                                        // without create.expl1: the length is 1, the
                                                                                                                        // permission test fails, and none of these branches
                                                                                                                        // is evaluated. Only the refusal at the end of the
                                                                                                                        // block is sent.
                                                                                                                        if(args[0].equalsIgnoreCase("25")){
                                                                                                                            world.createExplosion(player.getLocation(), 25F);
                                                                                                                            player.sendMessage("§3§l[IC] §6Bomb Generated (Radius: 25).");
                                                                                                                        } else {
                                                                                                                            if(args[0].equalsIgnoreCase("26")){
                                                                                                                                world.createExplosion(player.getLocation(), 26F);
                                                                                                                                player.sendMessage("§3§l[IC] §6Bomb Generated (Radius: 26).");
                                                                                                                            } else {
                                                                                                                                if(args[0].equalsIgnoreCase("27")){
                                                                                                                                    world.createExplosion(player.getLocation(), 27F);
                                                                                                                                    player.sendMessage("§3§l[IC] §6Bomb Generated (Radius: 27).");
                                                                                                                                } else {
                                                                                                                                    if(args[0].equalsIgnoreCase("28")){
                                                                                                                                        world.createExplosion(player.getLocation(), 28F);
                                                                                                                                        player.sendMessage("§3§l[IC] §6Bomb Generated (Radius: 28).");
                                                                                                                                    } else {
                                                                                                                                        if(args[0].equalsIgnoreCase("29")){
                                                                                                                                            world.createExplosion(player.getLocation(), 29F);
                                                                                                                                            player.sendMessage("§3§l[IC] §6Bomb Generated (Radius: 29).");
                                                                                                                                        } else {
                                                                                                                                            // 30 is the largest literal tested. No numeric limit
                                                                                                                                            // is computed, so the bound in the reply below holds
                                                                                                                                            // only because the chain of literals ends here.
                                                                                                                                            if(args[0].equalsIgnoreCase("30")){
                                                                                                                                                world.createExplosion(player.getLocation(), 30F);
                                                                                                                                                player.sendMessage("§3§l[IC] §6Bomb Generated (Radius: 30).");
                                                                                                                                            } else {
                                                                                                                                                // Reached by any single argument that no branch
                                                                                                                                                // matched. This includes values below 2 such as "0"
                                                                                                                                                // or "1" and text that is not a number at all, even
                                                                                                                                                // though the wording names only the upper limit. No
                                                                                                                                                // explosion happens on this path.
                                                                                                                                                player.sendMessage("§3§l[IC] §cMax: 30!");
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
            } else {
                // Sent when exactly one argument was given but create.expl1 is missing. The
                // argument's value plays no part here, so a valid strength and "fake" are refused
                // the same way.
                player.sendMessage("§3§l[IC] §c§cNo rights!");
            }
        }
        // Every path reaches a false return, including after a successful explosion. Bukkit reads
        // false from onCommand as unsuccessful use and sends the command's usage text from the
        // plugin description when one is set, in addition to the messages sent above.
        return false;
    }
}
