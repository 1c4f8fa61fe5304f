// Stand-in: Minecraft 1.16.5 / Forge 36 host.
package net.minecraft.item.crafting;

public class Ingredient {
    public static final Ingredient field_193370_a = new Ingredient();
}
