// Stand-in for the Minecraft 1.21.4 / NeoForge 21.4 host (Brigadier part).
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public interface ArgumentType<T> {
    T parse(String word) throws CommandSyntaxException;
}
