// Stand-in: Minecraft 1.16.5 / Forge 36 host.
package net.minecraft.entity.player;

import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class PlayerEntity extends LivingEntity {
    public final PlayerInventory field_71071_by = new PlayerInventory();
    private final boolean creative;

    public PlayerEntity(World world, boolean creative) {
        super(world, 0.6f, 1.8f);
        this.creative = creative;
    }

    public boolean func_184812_l_() { return creative; }

    /** Takes the result out of a crafting grid into the first free slot, as the game does, and posts the crafted event. */
    public void takeCraftedItem(IInventory craftMatrix, ItemStack result) {
        field_71071_by.field_70462_a.set(field_71071_by.field_70462_a.indexOf(ItemStack.field_190927_a), result);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(this, result, craftMatrix));
    }
}
