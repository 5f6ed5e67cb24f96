/*
 * Contract for a store of typefaces keyed by font path, whose put takes an AssetManager.
 */
package solvilia.fontdroid;

import android.content.res.AssetManager;
import android.graphics.Typeface;

public interface IFontCache {
	
	Typeface put(final String fontPath, final AssetManager assets);
	Typeface get(final String fontPath);
	Typeface remove(String fontPath);
	void clear();
}
