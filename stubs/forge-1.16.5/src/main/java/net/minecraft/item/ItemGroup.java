// Stand-in: Minecraft 1.16.5 / Forge 36 host.
package net.minecraft.item;

public class ItemGroup {
    public static final ItemGroup field_78026_f = new ItemGroup();
}
