package solvilia.fontdroid;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;

/**
 * A MultiAutoCompleteTextView that provides the trait of 
 * font awareness.
 * <p>
 * All the properties and methods of a regular 
 * MultiAutoCompleteTextView apply to this one in 
 * addition to the ability to dynamically set the 
 * font.
 * 
 * @attr R.styleable#Font_fontPath
 */
public class MultiAutoCompleteTextView extends android.widget.MultiAutoCompleteTextView implements IFont {

	/**
	 * Without attributes no font is applied until setFont is called.
	 */
	public MultiAutoCompleteTextView(Context context) {
		super(context);
	}

	public MultiAutoCompleteTextView (Context context,
			AttributeSet attrs) {
		super(context, attrs);
		getStyleable(context, attrs, 0,0); 
	}

	public MultiAutoCompleteTextView (Context context,
			AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		// defStyle is passed as defStyleAttr, with no default style resource.
		getStyleable(context, attrs, defStyle, 0); 

	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public MultiAutoCompleteTextView (Context context,
			AttributeSet attrs,
			int defStyleAttr,
			int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		getStyleable(context, attrs, defStyleAttr, defStyleRes);
	}

	/**
	 * fontPath may come from the XML tag, the style attribute or the style resource, in that
	 * order.
	 */
	private void getStyleable(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Font, defStyleAttr, defStyleRes);
		// Not run in the layout editor preview, where the default typeface remains.
		if (!isInEditMode()) {
			final String fontPath = a.getString(R.styleable.Font_fontPath);
			setFont(fontPath);
		}
		// Runs on both paths so the TypedArray is always released.
		a.recycle();
	}

	@Override
	public void setFont(String fontPath) {
		Typeface typeface = FontCache.with().put(fontPath, getContext().getAssets());
		setTypeface(typeface);
	}
}
