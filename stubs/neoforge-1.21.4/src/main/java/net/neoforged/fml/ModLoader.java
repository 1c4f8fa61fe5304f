// Stand-in: Minecraft 1.21.4 / NeoForge 21.4 host.
package net.neoforged.fml;

import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import net.minecraft.core.registries.Registries;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.registries.RegisterEvent;

/** The loader's part: builds the @Mod class with its mod bus, registers its subscribers and posts the loading events. */
public class ModLoader {
    /**
     * Runs the whole load in one call, with no mod metadata or containers as the real loader has.
     */
    public static Object load(Class<?> modClass, Dist dist, Path gameDir) throws Exception {
        FMLPaths.loadAbsolutePaths(gameDir);
        NeoForge.EVENT_BUS = BusBuilder.builder().build();
        IEventBus modBus = BusBuilder.builder().build();
        // Only a constructor taking a single IEventBus is found, while the real loader also
        // accepts ModContainer and Dist parameters.
        Object mod = modClass.getConstructor(IEventBus.class).newInstance(modBus);
        for (Class<?> c : modClasses(modClass)) {
            EventBusSubscriber subscriber = c.getAnnotation(EventBusSubscriber.class);
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(dist))
                (subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(c);
        }
        // Only blocks and entity types get a RegisterEvent, whereas the real loader posts one for
        // every registry.
        modBus.post(new RegisterEvent(Registries.BLOCK));
        modBus.post(new RegisterEvent(Registries.ENTITY_TYPE));
        modBus.post(new FMLCommonSetupEvent());
        if (dist == Dist.CLIENT) {
            modBus.post(new FMLClientSetupEvent());
            modBus.post(new EntityRenderersEvent.RegisterRenderers());
        }
        return mod;
    }

    /** Every class in the folder or jar that the mod class came from. */
    private static List<Class<?>> modClasses(Class<?> modClass) throws Exception {
        Path root = codeSource(modClass);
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
            if (name.endsWith(".class") && !name.endsWith("-info.class"))
                classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, modClass.getClassLoader()));
        }
        return classes;
    }

    private static Path codeSource(Class<?> modClass) throws URISyntaxException {
        return Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
    }
}
