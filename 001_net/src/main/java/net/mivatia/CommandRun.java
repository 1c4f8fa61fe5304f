/*
 * Callback a command uses to apply a parsed float value, given the entity that issued the command.
 */
package net.mivatia;

import net.minecraft.world.entity.Entity;

public interface CommandRun {
    void run(Entity e, float value);
}
