/*
 * Checks how LocaleConfig picks a locale from a main list, a minor list and the device's locale,
 * that a choice saved through setLocale beats the device, and that LocaleManager's codes and
 * tables survive a JSON write and read. Headless.start gives each test a new preferences folder,
 * so a saved choice never leaks between tests.
 */
package app.game2;

import static org.junit.Assert.assertEquals;

import app.Headless;
import app.game.LocaleConfig;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class LocaleTest {

    @Before
    public void start() {
        Headless.start();
    }

    private static String choose(String device) {
        new LocaleConfig(new String[] { "en_US", "pt_BR", "vi_VN", "in_ID", "th_TH", "ru_RU" },
                new String[] { "en_GB", "pt_PT" }, device);
        return LocaleConfig.getLocale();
    }

    @Test
    public void localeConfigChoosesExactThenSameLanguageThenMinorThenFirst() {
        assertEquals("vi_VN", choose("vi_VN"));
        // pt_AO is listed nowhere; pt_BR shares its language in the main list and wins.
        assertEquals("pt_BR", choose("pt_AO"));
        // An exact match in the minor list wins over the same-language pt_BR.
        assertEquals("pt_PT", choose("pt_PT"));
        assertEquals("pt_PT", LocaleConfig.getLocales()[1]);
        // No locale shares de, so the first main locale is used.
        assertEquals("en_US", choose("de_DE"));
    }

    @Test
    public void localeConfigKeepsTheSavedChoice() {
        choose("en_US");
        LocaleConfig.setLocale("ru_RU");
        assertEquals("ru_RU", choose("vi_VN"));
    }

    @Test
    public void translationTableRoundTripsThroughJson() {
        LocaleManager read = new LocaleManager(Util.readFile("data/translate.json"));
        String written = read.writeJson().h0(h.c.a.z.q.c_2.json);
        new LocaleManager(written);
        List<String> heard = new ArrayList<>();
        LocaleManager.addListener("test", heard::add);

        // Only vi is set before xx, so the leading en must come when the listener is added, and
        // the unknown xx reports nothing.
        LocaleManager.setCode("vi");
        LocaleManager.setCode("xx");

        assertEquals(List.of("en", "vi"), heard);
        assertEquals(read.codes, LocaleManager.instance.codes);
        assertEquals("Thông báo", LocaleManager.translate("alert"));
        assertEquals(read.tables.keySet(), LocaleManager.instance.tables.keySet());
    }
}
