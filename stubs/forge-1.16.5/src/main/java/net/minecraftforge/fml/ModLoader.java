// Stand-in: Minecraft 1.16.5 / Forge 36 host.
package net.minecraftforge.fml;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;
import sun.misc.Unsafe;

/**
 * The loader's part: builds the @Mod class with its namespace active, posts the block and item registry events on
 * its mod bus, fills its @ObjectHolder fields after each, then posts common setup.
 */
public class ModLoader {
    public static String activeNamespace = "minecraft";

    public static Object load(Class<?> modClass) throws Exception {
        Class.forName(Blocks.class.getName());
        Class.forName(Items.class.getName());
        MinecraftForge.EVENT_BUS = new EventBus();
        IEventBus modBus = new EventBus();
        FMLJavaModLoadingContext.get().modEventBus = modBus;
        activeNamespace = modClass.getAnnotation(Mod.class).value();
        try {
            Object mod = modClass.getConstructor().newInstance();
            List<Class<?>> classes = modClasses(modClass);
            // Only blocks and items get registry events here; the game fires one for every
            // registry, sounds and entity types included.
            modBus.post(new RegistryEvent.Register<>(Block.class, ForgeRegistries.BLOCKS));
            fillObjectHolders(classes, Block.class, ForgeRegistries.BLOCKS);
            modBus.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
            fillObjectHolders(classes, Item.class, ForgeRegistries.ITEMS);
            modBus.post(new FMLCommonSetupEvent());
            return mod;
        } finally {
            activeNamespace = "minecraft";
        }
    }

    /** The fields are static final, which reflection cannot set, so they are written as the JVM stores them. */
    private static void fillObjectHolders(List<Class<?>> classes, Class<?> type, IForgeRegistry<?> registry) throws Exception {
        Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Unsafe unsafe = (Unsafe) theUnsafe.get(null);
        for (Class<?> c : classes) {
            for (Field field : c.getDeclaredFields()) {
                ObjectHolder holder = field.getAnnotation(ObjectHolder.class);
                if (holder == null || !Modifier.isStatic(field.getModifiers()) || !type.isAssignableFrom(field.getType())) continue;
                // A value without a namespace reads as minecraft here, and class-level holders are
                // not read, unlike the game, which takes the namespace from them.
                Object value = registry.getValue(new ResourceLocation(holder.value()));
                if (value != null) unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
            }
        }
    }

    /** Every class in the folder or jar that the mod class came from, initialised. */
    private static List<Class<?>> modClasses(Class<?> modClass) throws Exception {
        Path root = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<String> names;
        if (Files.isDirectory(root)) {
            try (Stream<Path> files = Files.walk(root)) {
                names = files.map(p -> root.relativize(p).toString().replace('\\', '/')).toList();
            }
        } else {
            try (JarFile jar = new JarFile(root.toFile())) {
                names = jar.stream().map(JarEntry::getName).toList();
            }
        }
        List<Class<?>> classes = new ArrayList<>();
        for (String name : names) {
            // Every class is loaded and initialised here; the game finds annotations by scanning
            // without loading.
            if (name.endsWith(".class") && !name.endsWith("-info.class"))
                classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), true, modClass.getClassLoader()));
        }
        return classes;
    }
}
