package io.github.zendanix.mcautofish.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

/**
 * In-game toggleable settings, stored as a plain JSON file in the config dir.
 */
public class AutoFishConfig {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path PATH = FabricLoader.getInstance().getConfigDir().resolve("mcautofish.json");

    private static AutoFishConfig instance = new AutoFishConfig();

    public boolean autoFish = true;
    /** Auto-fish: swap in another (unbroken) rod from inventory when the held one is about to break. */
    public boolean autoReplace = true;
    /** Guard: never cast with a rod at <=3 durability. */
    public boolean rodProtection = true;

    public static AutoFishConfig get() {
        return instance;
    }

    public static void load() {
        try {
            if (Files.exists(PATH)) {
                AutoFishConfig parsed = GSON.fromJson(Files.readString(PATH), AutoFishConfig.class);
                if (parsed != null) instance = parsed;
            }
        } catch (Exception ignored) {
        }
    }

    public void save() {
        try {
            Files.writeString(PATH, GSON.toJson(this));
        } catch (Exception ignored) {
        }
    }
}
