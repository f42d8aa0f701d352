/*
 * Defines a saved boolean data attachment that holds the enchanting-table permission and defaults
 * to false. The register must be added to the mod event bus before the supplier is read.
 */
package me.devon.disableenchant.attachments;

import com.mojang.serialization.Codec;

import java.util.function.Supplier;

import me.devon.disableenchant.Disableenchant;

import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class EnchantPermission {
    public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.ATTACHMENT_TYPES, Disableenchant.MODID);

    /**
     * Codec.BOOL saves the flag with the holder's data, and copyOnDeath carries it to the
     * respawned player, so a granted permission survives death.
     */
    public static final Supplier<AttachmentType<Boolean>> ENCHANT_PERM = EnchantPermission.ATTACHMENT_TYPES.register(
            "enchantperm", () -> AttachmentType.builder(() -> false).serialize(Codec.BOOL).copyOnDeath().build());
}
