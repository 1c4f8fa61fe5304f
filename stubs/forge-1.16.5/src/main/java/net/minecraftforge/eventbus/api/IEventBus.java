// Stand-in: Minecraft 1.16.5 / Forge 36 host.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    void register(Object target);

    boolean post(Event event);
}
