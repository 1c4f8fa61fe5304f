// Stand-in for the Minecraft 1.21.4 / NeoForge 21.4 host (render side: records, draws nothing).
package net.neoforged.neoforge.client.model.data;

public class ModelData {
    public static final ModelData EMPTY = new ModelData();
}
