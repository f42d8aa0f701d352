package me.devon.disableenchant;

import me.devon.disableenchant.attachments.EnchantPermission;
import me.devon.disableenchant.commands.EtableCommand;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

// The value here should match an entry in the META-INF/neoforge.mods.toml file
@Mod(Disableenchant.MODID)
public class Disableenchant {
    // Define mod id in a common place for everything to reference
    public static final String MODID = "disableenchant";




    // The constructor for the mod class is the first code that is run when your mod is loaded.
    // FML will recognize some parameter types like IEventBus or ModContainer and pass them in automatically.
    public Disableenchant(IEventBus modEventBus, ModContainer modContainer) {
        NeoForge.EVENT_BUS.register(this);
        NeoForge.EVENT_BUS.register(new EtableCommand());
        // Attachment types are registered on the mod event bus, not the game bus.
        EnchantPermission.ATTACHMENT_TYPES.register(modEventBus);
    }

    @SubscribeEvent
    public void TablePermission(PlayerTickEvent.Post e) {
        e.getEntity().getPersistentData().putBoolean("ENCHANT_PERM", e.getEntity().getData(EnchantPermission.ENCHANT_PERM));
    }


    @SubscribeEvent
        public void DisableTable(PlayerInteractEvent.RightClickBlock e) {
    // Only the server-side event is checked, so the client never decides whether the table opens.
    if(e.getLevel().isClientSide()) return;
    Player ply = e.getEntity();
    BlockPos pos = e.getPos();
    Level level = e.getLevel();
    // A player without the "ENCHANT_PERM" key reads as false, so they are blocked by default.
    boolean perm = ply.getPersistentData().getBoolean("ENCHANT_PERM");
        BlockState state = level.getBlockState(pos);
    if(state.is(Blocks.ENCHANTING_TABLE) && !perm) {
        // Cancelling the right-click stops the enchanting table from opening.
        e.setCanceled(true);
        // Passing true shows the text above the hotbar rather than in chat.
        e.getEntity().displayClientMessage(Component.literal("This device is incomprehensible"), true);
    }
    }
}
