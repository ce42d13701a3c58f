/*
 * Checks that WYInputView draws its text one character per drawText call, and that a later setText
 * replaces earlier text. A Canvas subclass records the strings passed to drawText instead of
 * drawing them.
 */
package com.sollevia.view.widgets;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WYInputViewTest {

    @Test
    public void aRoomCodeEnteredAtOnceIsDrawnOneCharacterPerCell() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WYInputView input = new WYInputView(activity, Robolectric.buildAttributeSet().build());
        input.setText("1357");
        // Replaces "1357", so only the second code's digits may appear in what is drawn.
        input.setText("2468");
        input.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        input.layout(0, 0, 400, 100);

        List<String> drawn = new ArrayList<>();
        // Only the drawText(String, float, float, Paint) overload is recorded. Other draw calls
        // still reach the backing 400x100 bitmap normally.
        input.draw(new Canvas(Bitmap.createBitmap(400, 100, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.add(text);
            }
        });

        assertEquals(List.of("2", "4", "6", "8"), drawn);
    }
}
