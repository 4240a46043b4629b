// Stand-in for MidnightLib's MidnightConfig: @Entry fields saved as config/<modid>.json with Gson.
package eu.midnightdust.lib.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_2561;
import net.minecraft.class_437;

public abstract class MidnightConfig {
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
	private static final Map<String, Class<?>> CONFIGS = new HashMap<>();

	@Retention(RetentionPolicy.RUNTIME)
	public @interface Entry {}

	public static void init(String modid, Class<?> config) {
		CONFIGS.put(modid, config);
		Path path = Path.of("config", modid + ".json");
		if (!Files.exists(path)) {
			write(modid);
			return;
		}
		// A file that cannot be read or parsed throws here, where MidnightLib rewrites it from the
		// defaults.
		try {
			JsonObject json = GSON.fromJson(Files.readString(path), JsonObject.class);
			for (Field field : config.getFields())
				if (field.isAnnotationPresent(Entry.class) && json.has(field.getName()))
					field.set(null, GSON.fromJson(json.get(field.getName()), field.getGenericType()));
		} catch (IOException | IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	public static void write(String modid) {
		JsonObject json = new JsonObject();
		try {
			for (Field field : CONFIGS.get(modid).getFields())
				if (field.isAnnotationPresent(Entry.class))
					json.add(field.getName(), GSON.toJsonTree(field.get(null), field.getGenericType()));
			Files.createDirectories(Path.of("config"));
			Files.writeString(Path.of("config", modid + ".json"), GSON.toJson(json));
		} catch (IOException | IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	public static class_437 getScreen(class_437 parent, String modid) { return new ConfigScreen(parent, modid); }

	public static class ConfigScreen extends class_437 {
		public final class_437 parent;
		public final String modid;

		ConfigScreen(class_437 parent, String modid) { super(class_2561.method_43470(modid)); this.parent = parent; this.modid = modid; }
		@Override public void method_25419() { field_22787.method_1507(parent); }
	}
}
