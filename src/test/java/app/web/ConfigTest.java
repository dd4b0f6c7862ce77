/*
 * Checks how MainActivity.json decodes configuration text. Present sections become objects, absent
 * or null sections stay null, unknown keys are skipped at every level, and missing keys take their
 * defaults. The last test checks the string forms of Tab and Element.
 */
package app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.web2native.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class ConfigTest {
    @Test
    public void decodesPresentSectionsAndLeavesAbsentOnesNull() throws Exception {
        // One document mixes every case: an unknown top-level key, an unknown key inside a read
        // section (title), keys inside skipped sections (icon, tabs), an empty list and an
        // explicit null.
        AppConfig config = MainActivity.json.decodeFromString(AppConfig.Companion.serializer(), "{\"splashTiming\": 3,"
                + " \"unknownKey\": {\"x\": 1}, \"iapScreenData\": {\"enabled\": true, \"title\": \"Pro\"},"
                + " \"floatingActionButtonData\": [{\"icon\": \"a\"}, {}], \"appShortcuts\": [],"
                + " \"onboarding\": null, \"stickyFooter\": {\"tabs\": []},"
                + " \"connectData\": {\"data\": {\"widgetId\": \"w1\", \"pageSetting\": {\"pattern\": \"a.*\"}}}}");
        assertEquals(Integer.valueOf(3), config.splashTiming);
        assertEquals(Boolean.TRUE, config.iapScreenData.enabled);
        // Both entries decode, the empty {} too, because the entry serializer requires no keys.
        assertEquals(2, config.floatingActionButtonData.size());
        assertTrue(config.floatingActionButtonData.get(0) instanceof FloatingActionButtonData);
        assertTrue(config.appShortcuts.isEmpty());
        assertTrue(config.stickyFooter instanceof StickyFooterData);
        // An explicit null and an absent key both end up as null.
        assertNull(config.onboarding);
        assertNull(config.noInternetData);
        assertNull(config.admobAds);
        // cssValue falls back to the empty string when absent, not to null.
        assertEquals("", config.cssValue);
        assertEquals("w1", config.connectData.data.widgetId);
        // iconPosition is absent inside the connect data and stays null.
        assertNull(config.connectData.data.iconPosition);
        assertEquals("a.*", config.connectData.data.pageSetting.pattern);
    }

    @Test
    public void givenCssValueAndNullDataAreKept() throws Exception {
        AppConfig config = MainActivity.json.decodeFromString(AppConfig.Companion.serializer(),
                "{\"cssValue\": \"body{}\", \"connectData\": {\"data\": null}}");
        assertEquals("body{}", config.cssValue);
        assertNull(config.connectData.data);
        // Decoding {} must give the same values as the no-argument constructor.
        assertEquals(new AppConfig(), MainActivity.json.decodeFromString(AppConfig.Companion.serializer(), "{}"));
    }

    @Test
    public void decodesTabAndElement() throws Exception {
        // The badge key is unknown to Tab and is dropped.
        Tab tab = MainActivity.json.decodeFromString(Tab.Companion.serializer(),
                "{\"label\": \"Home\", \"link\": \"https://a/\", \"badge\": 1}");
        // The string lists the fields in a fixed order, independent of the JSON key order, and
        // prints absent ones as null.
        assertEquals("Tab(link=https://a/, icon=null, label=Home)", tab.toString());
        Element element = MainActivity.json.decodeFromString(Element.Companion.serializer(),
                "{\"fontWeight\": 700, \"textColor\": \"#fff\", \"type\": \"text\", \"value\": \"Hi\"}");
        assertEquals("Element(fontSize=null, fontWeight=700, textColor=#fff, type=text, fileName=null, value=Hi)",
                element.toString());
    }
}
