// Stand-in: Minecraft 1.21.4 / NeoForge 21.4 host.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public interface ArgumentType<T> {
    /**
     * Takes the word as a string, where Brigadier's takes a StringReader.
     */
    T parse(String word) throws CommandSyntaxException;
}
