// Stand-in: Minecraft 1.16.5 / Forge 36 host.
package net.minecraft.state;

public class Property<T extends Comparable<T>> {
    private final String name;
    private final T defaultValue;

    public Property(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public T getDefaultValue() { return defaultValue; }

    /**
     * Gives only the name, while the game's adds the value class and allowed values.
     */
    @Override
    public String toString() { return name; }
}
