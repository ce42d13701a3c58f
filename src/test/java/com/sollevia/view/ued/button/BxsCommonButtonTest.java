/*
 * Checks that BxsCommonButton gives itself a ButtonBackground whose colour list follows the
 * enabled and pressed states, that its text colour follows the enabled state, and that callers can
 * replace the background colour. currentBgColor() resolves the background's ColorStateList against
 * the drawable's current state, which is the colour actually shown.
 */
package com.sollevia.view.ued.button;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BxsCommonButtonTest {

    private static int currentBgColor(BxsCommonButton button) {
        ButtonBackground bg = (ButtonBackground) button.getBackground();
        // Resolves the colour list with the drawable's state set. 0 is returned only when no entry
        // matches that state.
        return bg.getColor().getColorForState(bg.getState(), 0);
    }

    @Test
    public void showsItsTextOnAScreenWithThePrimaryBackground() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        BxsCommonButton button = new BxsCommonButton(activity);
        button.setText("立即投保");
        root.addView(button);
        activity.setContentView(root);

        assertEquals("立即投保", button.getText().toString());
        assertTrue(button.getBackground() instanceof ButtonBackground);
        // The enabled, unpressed colour. It is compared again after pressing is released, at the
        // end of the second test.
        assertEquals(Color.parseColor("#508CEE"), currentBgColor(button));
        assertEquals(Color.WHITE, button.getCurrentTextColor());
    }

    @Test
    public void backgroundAndTextFollowDisabledAndPressedStates() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BxsCommonButton button = new BxsCommonButton(activity);

        // Disabling changes both the background and the text colour, checked below.
        button.setEnabled(false);
        assertEquals(Color.parseColor("#A8C5F7"), currentBgColor(button));
        assertEquals(Color.parseColor("#B3FFFFFF"), button.getCurrentTextColor());

        // Enabled is restored before pressing, so the pressed colour is read for an enabled
        // button.
        button.setEnabled(true);
        button.setPressed(true);
        assertEquals(Color.parseColor("#3F73C9"), currentBgColor(button));

        button.setPressed(false);
        assertEquals(Color.parseColor("#508CEE"), currentBgColor(button));
    }

    @Test
    public void callersCanRestyleTheBackgroundThroughButtonBackground() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BxsCommonButton button = new BxsCommonButton(activity);
        ((ButtonBackground) button.getBackground()).setBgData(Color.RED);
        // After setBgData with a single colour, the current state resolves to that colour, so the
        // replacement governs the state lookup.
        assertEquals(Color.RED, currentBgColor(button));
    }
}
