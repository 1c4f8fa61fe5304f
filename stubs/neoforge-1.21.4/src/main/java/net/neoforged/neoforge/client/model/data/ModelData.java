// Stand-in: Minecraft 1.21.4 / NeoForge 21.4 host.
package net.neoforged.neoforge.client.model.data;

public class ModelData {
    public static final ModelData EMPTY = new ModelData();
}
