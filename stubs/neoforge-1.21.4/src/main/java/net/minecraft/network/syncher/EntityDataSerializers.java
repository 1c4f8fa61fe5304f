// Stand-in: Minecraft 1.21.4 / NeoForge 21.4 host.
package net.minecraft.network.syncher;

public class EntityDataSerializers {
    /**
     * Empty markers here: nothing is encoded or sent.
     */
    public static final EntityDataSerializer<Float> FLOAT = new EntityDataSerializer<>();
    public static final EntityDataSerializer<Integer> INT = new EntityDataSerializer<>();
    public static final EntityDataSerializer<Boolean> BOOLEAN = new EntityDataSerializer<>();
    public static final EntityDataSerializer<String> STRING = new EntityDataSerializer<>();
}
