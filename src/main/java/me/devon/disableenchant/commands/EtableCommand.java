/*
 * Defines an operator-only "/etable <player> <allowed>" command that stores a true or false value
 * under ENCHANT_PERM on one player and reports the change. The method is an instance event
 * listener, so an instance of this class must be registered on the event bus for the command to
 * exist.
 */
package me.devon.disableenchant.commands;

import com.mojang.brigadier.arguments.BoolArgumentType;

import me.devon.disableenchant.attachments.EnchantPermission;

import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

public class EtableCommand {
    @SubscribeEvent
    public void RegisterEtable(RegisterCommandsEvent e) {
        // Only the innermost node runs code, so the command fails unless both arguments are given.
        e.getDispatcher().register(Commands.literal("etable")
                // Permission level 2 means only operators can run it.
                .requires(source -> source.hasPermission(2))
                .then(Commands.argument("player", EntityArgument.player())
                        .then(Commands.argument("allowed", BoolArgumentType.bool())
                                .executes(ctx -> {
                                    // If the selector matches no player or more than one, this
                                    // throws a command error.
                                    ServerPlayer ply = EntityArgument.getPlayer(ctx, "player");
                                    boolean perm = BoolArgumentType.getBool(ctx, "allowed");
                                    ply.setData(EnchantPermission.ENCHANT_PERM, perm);
                                    // Passing true also broadcasts the message to other operators
                                    // and the server log.
                                    ctx.getSource().sendSuccess(() -> Component.literal(ply.getName().getString()
                                            + (perm ? " may now" : " may no longer") + " use enchanting tables"), true);
                                    return 1;
                                }))));
    }
}
