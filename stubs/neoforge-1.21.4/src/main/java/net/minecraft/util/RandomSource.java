// Stand-in: Minecraft 1.21.4 / NeoForge 21.4 host.
package net.minecraft.util;

import java.util.Random;

/**
 * Offers no draw methods such as nextInt, unlike the real RandomSource interface.
 */
public class RandomSource {
    private final Random random;

    private RandomSource(Random random) {
        this.random = random;
    }

    public static RandomSource create() { return new RandomSource(new Random()); }
    public static RandomSource create(long seed) { return new RandomSource(new Random(seed)); }
}
