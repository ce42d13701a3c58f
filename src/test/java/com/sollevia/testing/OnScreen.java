package com.sollevia.testing;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * What a screen shows its user, as the framework laid it out (no layout by hand): a text counts
 * when its view is shown, has a size and lies whole inside the window. Tests that check a list's
 * first rows run on a phone-sized window (qualifiers w360dp-h640dp-xhdpi).
 */
public final class OnScreen {
    private OnScreen() {
    }

    /** The view showing this text whole inside the window, or null while there is none. */
    public static TextView text(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && inWindow(root)) return (TextView) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** Shown, with a size, and whole inside the window. */
    public static boolean inWindow(View v) {
        Rect seen = new Rect();
        return v.isShown() && v.getWidth() > 0 && v.getHeight() > 0 && v.getGlobalVisibleRect(seen)
                && seen.width() == v.getWidth() && seen.height() == v.getHeight();
    }
}
