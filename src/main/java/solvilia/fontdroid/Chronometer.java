/*
 * Extends the platform chronometer so that, when built from XML, it reads the Font styleable's
 * fontPath attribute and applies a typeface obtained through FontCache from the app's assets. Each
 * attribute-taking constructor passes its style arguments to getStyleable, which skips the font
 * lookup in edit mode; setFont can also be called at any later time.
 */
package solvilia.fontdroid;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;

public class Chronometer extends android.widget.Chronometer implements IFont {
	
	
	
	/**
	 * Built without attributes, so no custom font is applied until setFont is called.
	 */
	public Chronometer(Context context) {
		super(context);
	}

	public Chronometer (Context context,	AttributeSet attrs) {
		super(context, attrs);
		getStyleable(context, attrs, 0,0); 
	}

	public Chronometer (Context context,	AttributeSet attrs,	int defStyle)  {
		super(context, attrs, defStyle);
		getStyleable(context, attrs, defStyle, 0);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public Chronometer (Context context,	AttributeSet attrs,	int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		getStyleable(context, attrs, defStyleAttr, defStyleRes);
	}
	
	private void getStyleable(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Font, defStyleAttr, defStyleRes);
		if (!isInEditMode()) {
			final String fontPath = a.getString(R.styleable.Font_fontPath);
	        setFont(fontPath);
		}
		// Recycles the TypedArray after the path is read, as obtainStyledAttributes requires.
		a.recycle();
	}

	@Override
	public void setFont(String fontPath) {
		Typeface typeface = FontCache.with().put(fontPath, getContext().getAssets());
        setTypeface(typeface);
	}
		
}
