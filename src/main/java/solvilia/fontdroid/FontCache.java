package solvilia.fontdroid;

import java.util.HashMap;
import java.util.Map;

import android.content.res.AssetManager;
import android.graphics.Typeface;

/**
 * The one cache of Typefaces that every widget's setFont goes through,
 * so that each font file under the assets is loaded once.
 */
public class FontCache implements IFontCache {

	private static final FontCache INSTANCE = new FontCache();

	private final Map<String, Typeface> typefaces = new HashMap<String, Typeface>();

	private FontCache() {
	}

	/**
	 * @return the shared cache
	 */
	public static IFontCache with() {
		return INSTANCE;
	}

	/**
	 * Loads the font the first time and hands out the cached Typeface after that.
	 * A null fontPath, as when the layout sets none, gives null: the default typeface.
	 */
	@Override
	public Typeface put(final String fontPath, final AssetManager assets) {
		if (fontPath == null) {
			return null;
		}
		Typeface typeface = typefaces.get(fontPath);
		if (typeface == null) {
			typeface = Typeface.createFromAsset(assets, fontPath);
			typefaces.put(fontPath, typeface);
		}
		return typeface;
	}

	@Override
	public Typeface get(final String fontPath) {
		return typefaces.get(fontPath);
	}

	@Override
	public Typeface remove(String fontPath) {
		return typefaces.remove(fontPath);
	}

	@Override
	public void clear() {
		typefaces.clear();
	}
}
