package solvilia.fontdroid;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;

/**
 * A TextClock that provides the trait of 
 * font awareness.  This replaces the {DigitalClock}
 * reference on Android version that are at or
 * above API level 17.
 * <p>
 * All the properties and methods of a regular 
 * TextClock apply to this one in addition to the 
 * ability to dynamically set the 
 * font.
 * 
 * @attr R.styleable#Font_fontPath
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
public class TextClock extends android.widget.TextClock implements IFont {

	/**
	 * Without attributes the default typeface stays until setFont is called.
	 */
	public TextClock(Context context) {
		super(context);
	}
	
	public TextClock (Context context,
			AttributeSet attrs) {
		super(context, attrs);
		getStyleable(context, attrs, 0,0); 
	}

	public TextClock (Context context,
			AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		getStyleable(context, attrs, defStyle, 0);
	}

	/**
	 * Only usable from API 21, where the four-argument super constructor exists.
	 */
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public TextClock (Context context,
			AttributeSet attrs,
			int defStyleAttr,
			int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		getStyleable(context, attrs, defStyleAttr, defStyleRes);
	}
	
	private void getStyleable(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Font, defStyleAttr, defStyleRes);
		// Skipped in the layout editor preview. fontPath is null when no fontPath attribute is
		// set.
		if (!isInEditMode()) {
			final String fontPath = a.getString(R.styleable.Font_fontPath);
	        setFont(fontPath);
		}
		// Outside the check so the array is released in edit mode too.
		a.recycle();
	}

	@Override
	public void setFont(String fontPath) {
		// Can also be called after inflation to change the font at runtime.
		Typeface typeface = FontCache.with().put(fontPath, getContext().getAssets());
        setTypeface(typeface);
	}
}
