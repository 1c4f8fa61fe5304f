// Stand-in: Minecraft 1.21.4 / NeoForge 21.4 host.
package net.minecraft.core;

public enum Direction { DOWN, UP, NORTH, SOUTH, WEST, EAST }
