package com.britevan.eyetv;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

import java.io.File;

public class AribTypefaceSpan extends TypefaceSpan {

	protected static AribTypefaceSpan instance = null;
	
	/**
	 * The font file is read when each span is built, so AppConfig.init must already have run to
	 * set the resources path.
	 */
	protected final Typeface typeface = Typeface.createFromFile(AppConfig.getResourcesPath() + File.separator + "heiseikakuarib.ttf");

	/**
	 * Empty constructor, simply set typeface.
	 */
	public AribTypefaceSpan() {
		// The family name is left empty because the typeface is applied directly in applyTypeface.
		super("");
	}
	
	/**
	 * Obtain a TypefaceSpan with the ARIB font.
	 * 
	 * @return The instance of a TypefaceSpan.
	 */
	public static TypefaceSpan getInstance() {
		if (null == instance) {
			instance = new AribTypefaceSpan();
		}
		return instance;
	}

	/**
	 * Applies the typeface.
	 * 
	 * @param paint
	 *            The Paint object to apply the typeface on.
	 * @param tf
	 *            The Typeface object.
	 */
	private static void applyTypeface(Paint paint, Typeface tf) {
		
		int oldStyle;
		
		Typeface old = paint.getTypeface();
		if (old == null) {
			oldStyle = 0;
		} else {
			oldStyle = old.getStyle();
		}

		// Styles the current typeface has but tf lacks are imitated. For example, old BOLD_ITALIC
		// (3) with tf NORMAL (0) gives 3, so fake bold and skew are both applied.
		int fake = oldStyle & ~tf.getStyle();
		
		if ((fake & Typeface.BOLD) != 0) {
			paint.setFakeBoldText(true);
		}

		if ((fake & Typeface.ITALIC) != 0) {
			// A negative skew slants glyphs to the right to imitate italics.
			paint.setTextSkewX(-0.25f);
		}

		paint.setTypeface(tf);
		
	}

	@Override
	public void updateDrawState(TextPaint ds) {
		applyTypeface(ds, typeface);
	}

	@Override
	public void updateMeasureState(TextPaint paint) {
		applyTypeface(paint, typeface);
	}
	
}
