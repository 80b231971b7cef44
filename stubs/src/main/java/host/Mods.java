// Part of the stand-in host for Minecraft 1.20.1 and Forge (not the real loader): finds and loads mods as FML does.
package host;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.moandjiezana.toml.Toml;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/** A mod file: the classpath root whose META-INF/mods.toml names its mods, with the files it holds. */
final class Mods {
	static final Gson GSON = new Gson();
	final String root;
	final List<String> modIds = new ArrayList<>();
	final List<String> files = new ArrayList<>();

	private Mods(String root) {
		this.root = root;
	}

	/** Every mod file on the classpath, in classpath order. */
	static List<Mods> discover() {
		List<Mods> found = new ArrayList<>();
		try {
			Enumeration<URL> tomls = Mods.class.getClassLoader().getResources("META-INF/mods.toml");
			for (URL url : Collections.list(tomls)) {
				String text = url.toString();
				Mods mods = new Mods(text.substring(0, text.length() - "META-INF/mods.toml".length()));
				try (InputStream in = url.openStream()) {
					for (Toml mod : new Toml().read(in).getTables("mods"))
						mods.modIds.add(mod.getString("modId"));
				}
				mods.list();
				found.add(mods);
			}
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read the mods on the classpath", e);
		}
		return found;
	}

	private void list() throws IOException {
		if (root.startsWith("jar:")) {
			String jar = root.substring("jar:".length(), root.indexOf("!/"));
			try (JarFile file = new JarFile(Paths.get(URI.create(jar)).toFile())) {
				file.stream().filter(e -> !e.isDirectory()).forEach(e -> files.add(e.getName()));
			}
		} else {
			Path dir = Paths.get(URI.create(root));
			try (Stream<Path> walk = Files.walk(dir)) {
				walk.filter(Files::isRegularFile).forEach(p -> files.add(dir.relativize(p).toString().replace('\\', '/')));
			}
		}
		Collections.sort(files);
	}

	JsonObject json(String file) {
		try (InputStream in = new URL(root + file).openStream()) {
			return GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read " + root + file, e);
		}
	}

	/** Files under the folder, by the rest of their path. */
	Map<String, String> under(String folder) {
		Map<String, String> result = new LinkedHashMap<>();
		for (String file : files)
			if (file.startsWith(folder))
				result.put(file.substring(folder.length()), file);
		return result;
	}

	/** Builds each of the chosen mods of this file with its own mod bus, then registers its subscribers as FML does. */
	void load(List<String> chosen) {
		ClassLoader loader = Mods.class.getClassLoader();
		List<Class<?>> classes = new ArrayList<>();
		for (String file : files)
			if (file.endsWith(".class") && !file.equals("module-info.class")) {
				try {
					// Every class file is loaded, without being initialised, to read its
					// annotations. FML reads annotations from scanned class data without loading
					// the classes.
					classes.add(Class.forName(file.substring(0, file.length() - 6).replace('/', '.'), false, loader));
				} catch (ClassNotFoundException | LinkageError e) {
					// a class the runtime cannot load holds no mod
				}
			}
		for (String modId : modIds) {
			if (!chosen.contains(modId))
				continue;
			IEventBus bus = new EventBus();
			FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(bus));
			Object instance = null;
			for (Class<?> cls : classes) {
				Mod mod = cls.getAnnotation(Mod.class);
				if (mod != null && mod.value().equals(modId)) {
					try {
						instance = cls.getDeclaredConstructor().newInstance();
					} catch (ReflectiveOperationException e) {
						throw new IllegalStateException("Failed to create mod instance of " + modId, e.getCause() != null ? e.getCause() : e);
					}
				}
			}
			if (instance == null)
				throw new IllegalStateException("mods.toml names " + modId + " but no @Mod class has that id");
			ModList.get().add(new ModList.ModContainer(modId, bus, instance));
			for (Class<?> cls : classes) {
				Mod.EventBusSubscriber sub = cls.getAnnotation(Mod.EventBusSubscriber.class);
				// The side is fixed to CLIENT here, whereas FML uses the side it is running on.
				if (sub == null || !(sub.modid().isEmpty() ? modIds.size() == 1 : sub.modid().equals(modId)) || !List.of(sub.value()).contains(Dist.CLIENT))
					continue;
				try {
					Class<?> initialized = Class.forName(cls.getName(), true, loader);
					(sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? bus : MinecraftForge.EVENT_BUS).register(initialized);
				} catch (ClassNotFoundException e) {
					throw new IllegalStateException(e);
				}
			}
			FMLJavaModLoadingContext.set(null);
		}
	}
}
