// Stand-in: Minecraft 1.16.5 / Forge 36 host.
package net.minecraft.util;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Unlike the game's list, nulls are accepted.
 */
public class NonNullList<E> extends ArrayList<E> {
    public static <E> NonNullList<E> func_191197_a(int size, E fill) {
        NonNullList<E> list = new NonNullList<>();
        list.addAll(Collections.nCopies(size, fill));
        return list;
    }
}
