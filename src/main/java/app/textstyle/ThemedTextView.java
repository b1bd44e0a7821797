/*
 * A text view that applies the line height from its text appearance when the theme allows it. The
 * constructor wraps the context in the Material theme overlay. If textAppearanceLineHeightEnabled
 * resolves true (true by default) and no line height is set on the view or its style, it reads the
 * text appearance's line height. setTextAppearance repeats this step on every appearance change,
 * but without the precedence check.
 */
package app.textstyle;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.R;

public class ThemedTextView extends AppCompatTextView {
    public ThemedTextView(Context context, AttributeSet attributeSet) {
        // Uses the platform textViewStyle as the default style attribute, so XML inflation picks
        // up the theme's text view style.
        this(context, attributeSet, android.R.attr.textViewStyle);
    }

    public ThemedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        // The context is wrapped before it reaches super, so getContext() and the attribute reads
        // below see the overlay's attributes.
        super(com.google.android.material.theme.overlay.MaterialThemeOverlay.wrap(context, attrs, defStyleAttr, 0), attrs, defStyleAttr);
        applyTextAppearanceAttrs(attrs, defStyleAttr, 0);
    }

    private void applyLineHeight(Resources.Theme theme, int lineHeight) {
        TypedArray taLineHeight = theme.obtainStyledAttributes(lineHeight, R.styleable.MaterialTextAppearance);
        int lineHeightAttr = getFirstDimension(getContext(), taLineHeight, R.styleable.MaterialTextAppearance_android_lineHeight, R.styleable.MaterialTextAppearance_lineHeight);
        taLineHeight.recycle();
        // A result of -1 means neither line-height attribute is in the appearance, so the current
        // line height is left unchanged.
        if (lineHeightAttr >= 0) {
            setLineHeight(lineHeightAttr);
        }
    }

    /**
     * true is passed as the default for the textAppearanceLineHeightEnabled attribute.
     */
    private static boolean isThemeEnabled(Context context) {
        return com.google.android.material.resources.MaterialAttributes.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true);
    }

    private static int getTextAppearanceId(Resources.Theme theme, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray taTextAttr = theme.obtainStyledAttributes(attrs, R.styleable.MaterialTextView, defStyleAttr, defStyleRes);
        // A value of -1 means no text appearance is set, and the caller skips the line-height
        // step.
        int textAppearanceId = taTextAttr.getResourceId(R.styleable.MaterialTextView_android_textAppearance, -1);
        taTextAttr.recycle();
        return textAppearanceId;
    }

    private void applyTextAppearanceAttrs(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        Context context = getContext();
        if (isThemeEnabled(context)) {
            Resources.Theme theme = context.getTheme();
            // A line height given directly on the view or its style wins over the one in the text
            // appearance.
            if (!hasLineHeightAttr(context, theme, attrs, defStyleAttr, defStyleRes)) {
                int textAppearanceId = getTextAppearanceId(theme, attrs, defStyleAttr, defStyleRes);
                if (textAppearanceId != -1) {
                    applyLineHeight(theme, textAppearanceId);
                }
            }
        }
    }

    private static int getFirstDimension(Context context, TypedArray taLineHeight, int... lineHeightAttrIds) {
        int lineHeightAttr = -1;
        // The loop stops at the first id giving a non-negative pixel size. For example, with
        // android:lineHeight unset and lineHeight set to 20px, it reads -1, then 20, and returns
        // 20.
        for (int i = 0; i < lineHeightAttrIds.length && lineHeightAttr < 0; i++) {
            int index = lineHeightAttrIds[i];
            lineHeightAttr = com.google.android.material.resources.MaterialResources.getDimensionPixelSize(context, taLineHeight, index, -1);
        }
        return lineHeightAttr;
    }

    private static boolean hasLineHeightAttr(Context context, Resources.Theme theme, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray tattr = theme.obtainStyledAttributes(attrs, R.styleable.MaterialTextView, defStyleAttr, defStyleRes);
        int lineHeightAttr = getFirstDimension(context, tattr, R.styleable.MaterialTextView_android_lineHeight, R.styleable.MaterialTextView_lineHeight);
        tattr.recycle();
        return lineHeightAttr != -1;
    }

    @Override
    public void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        // Here the appearance's line height is applied even if one was set directly, unlike in the
        // constructor.
        if (isThemeEnabled(context)) {
            applyLineHeight(context.getTheme(), resId);
        }
    }
}
