/*
 * Robolectric tests checking that widgets built from a layout attribute, or given a font through
 * setFont, take their Typeface from the shared FontCache, and that put, remove and clear keep one
 * loaded instance per path. The cache is a process-wide singleton, so every test starts from a
 * cleared cache.
 */
package solvilia.fontdroid;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.util.AttributeSet;

@RunWith(RobolectricTestRunner.class)
public class FontCacheTest {

	private static final String FONT = "fonts/DejaVuSansMono-Oblique.ttf";

	private final Context context = RuntimeEnvironment.getApplication();
	private final AssetManager assets = context.getAssets();

	/**
	 * Without this reset, a font left cached by an earlier test would make the assertNull checks
	 * fail, whatever order the tests run in.
	 */
	@Before
	public void clearCache() {
		FontCache.with().clear();
	}

	private AttributeSet withFont() {
		return Robolectric.buildAttributeSet().addAttribute(R.attr.fontPath, FONT).build();
	}

	@Test
	public void widgetsFromLayoutShareTheCachedTypeface() {
		Typeface clock = new TextClock(context, withFont()).getTypeface();
		Typeface chronometer = new Chronometer(context, withFont()).getTypeface();
		Typeface text = new MultiAutoCompleteTextView(context, withFont()).getTypeface();

		assertNotNull(clock);
		assertSame(FontCache.with().get(FONT), clock);
		// Three separate widgets returning the same object shows the font file was loaded once and
		// then reused.
		assertSame(clock, chronometer);
		assertSame(clock, text);
	}

	@Test
	public void setFontChangesTheTypefaceAtRunTime() {
		TextClock clock = new TextClock(context);
		Typeface before = clock.getTypeface();

		clock.setFont(FONT);

		assertNotSame(before, clock.getTypeface());
		assertSame(FontCache.with().get(FONT), clock.getTypeface());
	}

	@Test
	public void putLoadsOnceAndRemoveOrClearDropsTheFont() {
		IFontCache cache = FontCache.with();
		assertNull(cache.get(FONT));
		Typeface first = cache.put(FONT, assets);
		assertSame(first, cache.put(FONT, assets));

		assertSame(first, cache.remove(FONT));
		assertNull(cache.get(FONT));
		// After remove, put misses the map and loads the asset again, so the assertNotSame below
		// proves a fresh load.
		Typeface second = cache.put(FONT, assets);
		assertNotSame(first, second);
		assertSame(second, cache.get(FONT));

		cache.clear();
		assertNull(cache.get(FONT));
	}

	@Test
	public void widgetWithoutFontPathKeepsTheDefaultTypeface() {
		// An empty attribute set carries no fontPath, so the cache receives null and returns null.
		Chronometer chronometer = new Chronometer(context, Robolectric.buildAttributeSet().build());

		// A null Typeface is drawn as Typeface.DEFAULT.
		assertNull(chronometer.getTypeface());
	}
}
