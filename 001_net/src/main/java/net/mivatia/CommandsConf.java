/*
 * Registers one operator command per setting on the shared static TickPlayerProcedure.settings
 * object. Run bare, a command reports the current value through its FloatGetter. Given a float, it
 * writes that value through its CommandRun. Both paths resolve the sender through
 * commandPreparative, and feedback is shown only to server-side players. Values change only in
 * memory, because nothing here calls Save.
 */
package net.mivatia;

import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import java.util.HashMap;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.common.util.FakePlayerFactory;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

public class CommandsConf {

    @SubscribeEvent
    public void registerCommand(RegisterCommandsEvent event) {
        registerCommand(event, "gravityworldfalllimit", (e,x)->TickPlayerProcedure.settings.limit=x, ()->TickPlayerProcedure.settings.limit);
        registerCommand(event, "gravityworldareah", (e,x)->TickPlayerProcedure.settings.areaH=x, ()->TickPlayerProcedure.settings.areaH);
        registerCommand(event, "gravityworldareav", (e,x)->TickPlayerProcedure.settings.areaV=x, ()->TickPlayerProcedure.settings.areaV);
        // Integer settings truncate the float, so 7.9 becomes 7.
        registerCommand(event, "gravityworldthreads", (e,x)->TickPlayerProcedure.settings.threadsz=(int)x, ()->TickPlayerProcedure.settings.threadsz);
        registerCommand(event, "gravityworldticks", (e,x)->TickPlayerProcedure.settings.ticksz=(int)x, ()->TickPlayerProcedure.settings.ticksz);
        registerCommand(event, "gravityworldgroups", (e,x)->TickPlayerProcedure.settings.limitgroups=(int)x, ()->TickPlayerProcedure.settings.limitgroups);
        // A value is true only when its int cast is above 0, so 0.9 gives false and 1.5 gives
        // true. The getter reports the flag as 1 or 0.
        registerCommand(event, "gravityworldfire", (e,x)->TickPlayerProcedure.settings.fire=(int)x > 0, ()-> TickPlayerProcedure.settings.fire?1f:0f);
        registerCommand(event, "gravityworldexplosions", (e,x)->TickPlayerProcedure.settings.explosions=(int)x > 0, ()-> TickPlayerProcedure.settings.explosions?1f:0f);
        registerCommand(event, "gravityworldprojectilrangemin", (e,x)->TickPlayerProcedure.settings.rangeOfProjectil=(int)x, ()-> TickPlayerProcedure.settings.rangeOfProjectil);
        registerCommand(event, "gravityworldprojectilrangemax", (e,x)->TickPlayerProcedure.settings.rangeOfProjectilMax=(int)x, ()-> TickPlayerProcedure.settings.rangeOfProjectilMax);
    }
    private void registerCommand(RegisterCommandsEvent event, String name, CommandRun r, FloatGetter floats) {
        LiteralArgumentBuilder<CommandSourceStack> comm = Commands.literal(name);
        // Permission level 1 is needed. The bare literal runs message; the "value" argument node
        // sets the setting.
        LiteralArgumentBuilder<CommandSourceStack> actions = comm.requires(s->s.hasPermission(1)).then(comm.executes(arguments -> {
            return message(arguments, name, floats);
        })).then(Commands.argument("value", FloatArgumentType.floatArg()).executes(arguments -> {
            HashMap<String, Object> map = commandPreparative(arguments, name);
            // When no entity could be resolved, the command ends with 0 and changes nothing.
            if (map.containsKey("res")) {
                return 0;
            }
            float f = FloatArgumentType.getFloat(arguments, "value");
            // The confirmation goes to a player on the server side and is shown as an overlay
            // rather than in chat. The value is still applied for non-player senders.
            if (map.get("entity") instanceof Player _player && !_player.level().isClientSide()) {
                _player.displayClientMessage(Component.literal("setting "+name+" to " + f), true);
            }

            Entity ent = null;
            if (map.containsKey("entity")) {
               ent = (Entity) map.get("entity");
            }
            // The entity is passed along, but every lambda registered above ignores it and writes
            // the static settings.
            r.run(ent, f);

            // Success also returns 0.
            return 0;
        } ));
        event.getDispatcher().register(actions);
    }
    private int message(CommandContext<CommandSourceStack> context, String name, FloatGetter floats) {
        HashMap<String, Object> map = commandPreparative(context, name);
        if (map.get("entity") instanceof Player _player && !_player.level().isClientSide()) {
            _player.displayClientMessage(Component.literal("the value " + name + " is setted with " + floats.getFloat()), true);
        }
        return 0;
    }

    private HashMap<String, Object> commandPreparative(CommandContext<CommandSourceStack> arguments, String name) {
        HashMap<String, Object> map = new HashMap<>();
        Level world = arguments.getSource().getUnsidedLevel();

        double x = arguments.getSource().getPosition().x();
        double y = arguments.getSource().getPosition().y();
        double z = arguments.getSource().getPosition().z();
        map.put("world", world);
        map.put("x", x);
        map.put("y", y);
        map.put("z", z);
        Object entity = arguments.getSource().getEntity();

        // When the source has no entity, as with the console, a fake player on a server level
        // stands in so the command can still proceed.
        if (entity == null && world instanceof ServerLevel _servLevel) entity = FakePlayerFactory.getMinecraft(_servLevel);
        // The "res" key marks that no entity was found; both callers check for it before doing
        // anything else.
        if (entity == null) {
            map.put("res", 0);
            return map;
        }
        map.put("entity", entity);
        return map;
    }

}
