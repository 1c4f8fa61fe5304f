// Stand-in: Minecraft 1.16.5 / Forge 36 host.
package net.minecraft.item;

public enum Rarity { COMMON, UNCOMMON, RARE, EPIC }
