// Stand-in: Minecraft 1.21.4 / NeoForge 21.4 host.
package net.minecraft.core;

public interface Holder<T> {
    T value();

    static <T> Holder<T> direct(T value) {
        return () -> value;
    }
}
