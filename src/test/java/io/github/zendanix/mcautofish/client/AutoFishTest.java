package io.github.zendanix.mcautofish.client;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;

import net.minecraft.client.main.Main;
import net.minecraft.sounds.SoundEvent;

import org.junit.jupiter.api.*;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class AutoFishTest {

	private static final Path SETTINGS = Path.of("config/mcautofish.json");

	@BeforeAll
	static void start() throws Exception {
		Files.createDirectories(SETTINGS.getParent());
		Files.writeString(SETTINGS, "{\"rodProtection\": false}");
		Main.start();
	}

	private static void join(boolean autoFish, boolean autoReplace, boolean rodProtection) {
		Main.join();
		AutoFishConfig.get().autoFish = autoFish;
		AutoFishConfig.get().autoReplace = autoReplace;
		AutoFishConfig.get().rodProtection = rodProtection;
	}

	private static String expect(String expected, String... actions) throws Exception {
		String shown = "";
		for (String action : actions) shown = Main.act(action);
		assertTrue(shown.contains(expected), shown);
		return shown;
	}

	@Test
	@Order(1)
	void settingsOnFileAreReadAtStart() {
		assertFalse(AutoFishConfig.get().rodProtection);
	}

	@Test
	void hotKeysFlipSaveAndShowTheirSetting() throws Exception {
		join(true, false, true);
		expect("mcautofish.msg.autofish: mcautofish.msg.off", "key 45");
		expect("mcautofish.msg.autoreplace: mcautofish.msg.on", "key 46");
		expect("mcautofish.msg.protection: mcautofish.msg.off", "key 49");
		assertEquals("{\n  \"autoFish\": false,\n  \"autoReplace\": true,\n  \"rodProtection\": false\n}",
				Files.readString(SETTINGS));
	}

	@Test
	void biteIsReeledInAndLineCastAgain() throws Exception {
		join(true, true, true);
		expect("64 left, line out", "rod 0 0", "use", "splash 4", "tick 4");
		expect("63 left, line in", "tick 1");
		expect("line in", "tick 20");
		expect("line out", "tick 1");

		Main.hear(new SoundEvent(), 1);
		expect("63 left, line out", "splash 4.1", "tick 30");
		AutoFishConfig.get().autoFish = false;
		expect("63 left, line out", "splash 1", "tick 30");
	}

	@Test
	void lowRodIsSwappedForTheBestSpareOrNotUsed() throws Exception {
		join(true, true, true);
		expect("rod_replaced\nslot 0: rod 54 left", "rod 0 61", "rod 5 10", "rod 20 30", "tick 1");

		join(true, true, true);
		expect("no_spare_rod\n> mcautofish.msg.rod_low", "rod 0 61", "use", "splash 1", "tick 1");
		assertFalse(expect("3 left, line out", "tick 5").contains("rod_low"));
		AutoFishConfig.get().rodProtection = false;
		expect("2 left, line in", "splash 1", "tick 5");
	}

	@Test
	void brokenRodIsReplacedAndLineCastAgain() throws Exception {
		join(true, true, false);
		expect("slot 0: empty, line in", "rod 0 63", "rod 20 0", "use", "splash 1", "tick 5");
		expect("rod_replaced\nslot 0: rod 64 left", "tick 1");
		expect("line out", "tick 20");
	}
}
