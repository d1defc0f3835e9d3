/*
 * Keeps an open flag on an image view. Every performClick flips the flag and turns the image to
 * 180 degrees or back to 0. resetIcon clears the flag without a click.
 */
package com.galvelio.lot.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Drop-down arrow: turns over on each click; resetIcon() turns it back when the drop-down closes.
 */
public class ToggleImageView extends AppCompatImageView {
    private boolean isOpen = false;

    public ToggleImageView(Context context) {
        super(context);
    }

    public ToggleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ToggleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean performClick() {
        isOpen = !isOpen;
        // The rotation is set before super.performClick runs the click listener, so the listener
        // already sees the turned image.
        setRotation(isOpen ? 180f : 0f);
        return super.performClick();
    }

    public void resetIcon() {
        isOpen = false;
        setRotation(0f);
    }
}
