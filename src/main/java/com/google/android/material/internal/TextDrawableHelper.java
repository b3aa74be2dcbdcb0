/*
 * Measures a string's width with one anti-aliased TextPaint, caches that width, and keeps the
 * paint in step with a TextAppearance. A delegate, held weakly, supplies drawable state. It is
 * told through onTextChanged when the width may have changed, either because a new appearance was
 * set or because an asynchronous font load finished or failed. The cached width stays in use until
 * textWidthDirty is set again, so callers must call setTextWidthDirty(true) when the text itself
 * changes.
 */
package com.google.android.material.internal;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.google.android.material.resources.TextAppearance;
import com.google.android.material.resources.TextAppearanceFontCallback;

import java.lang.ref.WeakReference;

public class TextDrawableHelper {
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextAppearanceFontCallback fontCallback = new TextAppearanceFontCallback() {
        @Override
        public void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
            // Fonts resolved synchronously are skipped here; only fonts that arrive later force a
            // re-measure and a delegate callback.
            if (!fontResolvedSynchronously) {
                TextDrawableHelper.this.textWidthDirty = true;
                TextDrawableDelegate delegate = TextDrawableHelper.this.delegateRef.get();
                if (delegate != null) {
                    delegate.onTextChanged();
                }
            }
        }

        @Override
        public void onFontRetrievalFailed(int reason) {
            // A failed load also clears the cached width and notifies the delegate, the same as a
            // late font.
            TextDrawableHelper.this.textWidthDirty = true;
            TextDrawableDelegate delegate = TextDrawableHelper.this.delegateRef.get();
            if (delegate != null) {
                delegate.onTextChanged();
            }
        }
    };
    private boolean textWidthDirty = true;
    private float textWidth;
    /**
     * The weak reference does not keep the delegate alive; it starts empty, so get() returns null
     * until a delegate is set.
     */
    private WeakReference<TextDrawableDelegate> delegateRef = new WeakReference<>(null);
    private TextAppearance textAppearance;

    public TextPaint getTextPaint() {
        return this.textPaint;
    }

    public void setDelegate(TextDrawableDelegate delegate) {
        this.delegateRef = new WeakReference<>(delegate);
    }

    public void setTextWidthDirty(boolean textWidthDirty) {
        this.textWidthDirty = textWidthDirty;
    }

    /**
     * While the flag is clear, the cached width is returned whatever text is passed. For example,
     * after measuring "abc", a call with "abcdef" still returns the width of "abc" until the flag
     * is set again.
     */
    public float getTextWidth(String text) {
        if (!this.textWidthDirty) {
            return this.textWidth;
        }
        this.textWidth = measureTextWidth(text);
        this.textWidthDirty = false;
        return this.textWidth;
    }

    private float measureTextWidth(CharSequence text) {
        // Null text measures as 0 and still clears the dirty flag in getTextWidth.
        return text == null ? 0.0f : this.textPaint.measureText(text, 0, text.length());
    }

    public TextAppearance getTextAppearance() {
        return this.textAppearance;
    }

    public void setTextAppearance(TextAppearance textAppearance, Context context) {
        // This is a reference comparison, so setting the same instance again does nothing, not
        // even the delegate callbacks.
        if (this.textAppearance != textAppearance) {
            this.textAppearance = textAppearance;
            if (textAppearance != null) {
                textAppearance.updateMeasureState(context, this.textPaint, this.fontCallback);
                TextDrawableDelegate delegate = this.delegateRef.get();
                if (delegate != null) {
                    // The delegate's drawable state is copied onto the paint before
                    // updateDrawState, so colors that depend on state resolve for the current
                    // state.
                    this.textPaint.drawableState = delegate.getState();
                }
                textAppearance.updateDrawState(context, this.textPaint, this.fontCallback);
                this.textWidthDirty = true;
            }
            // The delegate is notified even when the appearance is set to null.
            TextDrawableDelegate delegate2 = this.delegateRef.get();
            if (delegate2 != null) {
                delegate2.onTextChanged();
                delegate2.onStateChange(delegate2.getState());
            }
        }
    }

    public void updateDrawState(Context context) {
        // A TextAppearance must have been set first; with none set this throws a
        // NullPointerException.
        this.textAppearance.updateDrawState(context, this.textPaint, this.fontCallback);
    }

    public TextDrawableHelper(TextDrawableDelegate delegate) {
        setDelegate(delegate);
    }

    public interface TextDrawableDelegate {
        int[] getState();

        void onTextChanged();

        boolean onStateChange(int[] stateSet);
    }
}
