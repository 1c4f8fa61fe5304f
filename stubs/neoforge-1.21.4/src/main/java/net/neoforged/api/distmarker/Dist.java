// Stand-in: Minecraft 1.21.4 / NeoForge 21.4 host.
package net.neoforged.api.distmarker;

public enum Dist { CLIENT, DEDICATED_SERVER }
