/*
 * Supplies a setting's current value as a float so a command can report it.
 */
package net.mivatia;

public interface FloatGetter {
    float getFloat();
}
