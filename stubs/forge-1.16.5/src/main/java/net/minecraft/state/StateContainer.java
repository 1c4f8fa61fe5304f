// Stand-in: Minecraft 1.16.5 / Forge 36 host.
package net.minecraft.state;

import java.util.LinkedHashSet;
import java.util.Set;

public class StateContainer<O, S> {
    public static class Builder<O, S> {
        public final Set<Property<?>> properties = new LinkedHashSet<>();

        /**
         * Repeats across calls are silently kept once here, while the game's builder throws on a
         * duplicate name.
         */
        public Builder<O, S> func_206894_a(Property<?>... properties) {
            this.properties.addAll(Set.of(properties));
            return this;
        }
    }
}
