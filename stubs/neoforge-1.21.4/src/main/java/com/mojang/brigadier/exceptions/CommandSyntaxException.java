// Stand-in: Minecraft 1.21.4 / NeoForge 21.4 host.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    /**
     * Takes plain text, unlike Brigadier's exception type and message.
     */
    public CommandSyntaxException(String message) {
        super(message);
    }
}
