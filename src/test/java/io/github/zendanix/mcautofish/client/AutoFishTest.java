package io.github.zendanix.mcautofish.client;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;

import net.minecraft.client.main.Main;
import net.minecraft.sounds.SoundEvent;

import org.junit.jupiter.api.*;

/**
 * Order 1 keeps the start-up check first, before other tests overwrite the shared settings.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class AutoFishTest {

	private static final Path SETTINGS = Path.of("config/mcautofish.json");

	@BeforeAll
	static void start() throws Exception {
		Files.createDirectories(SETTINGS.getParent());
		// Written before start, which loads the mod, so the first test sees the value from this
		// file.
		Files.writeString(SETTINGS, "{\"rodProtection\": false}");
		Main.start();
	}

	private static void join(boolean autoFish, boolean autoReplace, boolean rodProtection) {
		Main.join();
		AutoFishConfig.get().autoFish = autoFish;
		AutoFishConfig.get().autoReplace = autoReplace;
		AutoFishConfig.get().rodProtection = rodProtection;
	}

	/**
	 * Only the last action's output is checked; act clears the messages on each call.
	 */
	private static String expect(String expected, String... actions) throws Exception {
		String shown = "";
		for (String action : actions) shown = Main.act(action);
		assertTrue(shown.contains(expected), shown);
		return shown;
	}

	private static void press(int key, String shown, String saved) throws Exception {
		expect(shown, "key " + key);
		assertTrue(Files.readString(SETTINGS).contains(saved));
	}

	@Test
	@Order(1)
	void settingsOnFileAreReadAtStart() {
		assertFalse(AutoFishConfig.get().rodProtection);
	}

	@Test
	void hotKeysFlipSaveAndShowTheirSetting() throws Exception {
		join(true, false, true);
		press(45, "autofish: mcautofish.msg.off", "\"autoFish\": false");
		press(46, "autoreplace: mcautofish.msg.on", "\"autoReplace\": true");
		press(49, "protection: mcautofish.msg.off", "\"rodProtection\": false");
	}

	@Test
	void biteIsReeledInAndLineCastAgain() throws Exception {
		join(true, true, true);
		// The line comes in on the fifth tick after the splash and goes out again 21 ticks later.
		expect("64 left, line out", "rod 0 0", "use", "splash 4", "tick 4");
		expect("63 left, line in", "tick 1");
		expect("line in", "tick 20");
		expect("line out", "tick 1");

		Main.hear(new SoundEvent(), 1);
		// A splash 4.1 blocks from the bobber is not taken as a bite; one at 4 was.
		expect("63 left, line out", "splash 4.1", "tick 30");
		AutoFishConfig.get().autoFish = false;
		expect("63 left, line out", "splash 1", "tick 30");

		join(true, true, true);
		expect("line in", "offhand 0", "use", "splash 1", "tick 5");
	}

	@Test
	void lowRodIsSwappedForTheBestSpareOrNotUsed() throws Exception {
		join(true, true, true);
		// Slot 0 has 3 uses left; the spare with the most, 54 in slot 5, is swapped in.
		expect("rod_replaced\nslot 0: rod 54 left", "rod 0 61", "rod 5 10", "rod 20 30", "tick 1");

		join(true, false, true);
		assertFalse(expect("rod_low", "rod 0 61", "rod 8 62", "use", "splash 1", "tick 1").contains("no_spare"));
		AutoFishConfig.get().autoReplace = true;
		assertFalse(expect("no_spare_rod\nslot 0: rod 3 left, line out", "tick 5").contains("rod_low"));
		AutoFishConfig.get().rodProtection = false;
		expect("2 left, line in", "splash 1", "tick 5");
	}

	@Test
	void brokenRodIsReplacedAndLineCastAgain() throws Exception {
		join(true, false, false);
		expect("slot 0: empty, line in", "rod 0 63", "rod 20 0", "use", "splash 1", "tick 6");
		join(true, true, false);
		expect("slot 0: empty, line in", "rod 0 63", "rod 20 0", "use", "splash 1", "tick 5");
		expect("rod_replaced\nslot 0: rod 64 left", "tick 1");
		expect("line out", "tick 20");
		expect("slot 1: empty", "select 1", "tick 1");
	}
}
