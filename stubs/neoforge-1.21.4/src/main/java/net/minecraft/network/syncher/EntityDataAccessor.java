// Stand-in: Minecraft 1.21.4 / NeoForge 21.4 host.
package net.minecraft.network.syncher;

/**
 * Keeps the id but not the serializer, unlike the game.
 */
public class EntityDataAccessor<T> {
    private final int id;

    EntityDataAccessor(int id) {
        this.id = id;
    }

    public int id() { return id; }
}
