// Stand-in: Minecraft 1.21.4 / NeoForge 21.4 host.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.world.entity.Entity;

/** Values keyed by accessor; a change tells the owner, as a sync from the other side does. */
public class SynchedEntityData {
    private static final Map<Class<?>, Integer> IDS = new HashMap<>();
    private final Entity owner;
    private final Map<EntityDataAccessor<?>, Object> values;

    private SynchedEntityData(Entity owner, Map<EntityDataAccessor<?>, Object> values) {
        this.owner = owner;
        this.values = values;
    }

    public static synchronized <T> EntityDataAccessor<T> defineId(Class<? extends Entity> clazz, EntityDataSerializer<T> serializer) {
        // Numbers each class from 0 on its own, where the game continues on from the superclass's
        // ids.
        return new EntityDataAccessor<>(IDS.merge(clazz, 1, Integer::sum) - 1);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(EntityDataAccessor<T> key) {
        if (!values.containsKey(key)) throw new IllegalArgumentException("Data " + key.id() + " is not defined");
        return (T) values.get(key);
    }

    public <T> void set(EntityDataAccessor<T> key, T value) {
        if (!Objects.equals(get(key), value)) {
            values.put(key, value);
            owner.onSyncedDataUpdated(key);
        }
    }

    public static class Builder {
        private final Entity owner;
        private final Map<EntityDataAccessor<?>, Object> values = new HashMap<>();

        public Builder(Entity owner) {
            this.owner = owner;
        }

        public <T> Builder define(EntityDataAccessor<T> key, T value) {
            // A second define for the same accessor overwrites, where the game throws on a
            // duplicate id.
            values.put(key, value);
            return this;
        }

        public SynchedEntityData build() {
            return new SynchedEntityData(owner, values);
        }
    }
}
