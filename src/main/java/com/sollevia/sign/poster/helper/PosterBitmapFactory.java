/*
 * Builds a transparent bitmap with up to three white text lines drawn top to bottom. Name and
 * phone are included when infoShow is set, then sign when daysShow is set, and any empty string is
 * skipped. The builder only collects strings and flags. create measures the widest line and sizes
 * the bitmap to hold exactly the chosen lines.
 */
package com.sollevia.sign.poster.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the user's lines printed on a poster: name and phone when the info is shown, the sign-in
 * days when those are shown.
 */
public class PosterBitmapFactory {

    public static Builder createBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {
        private String name;
        private String phone;
        private String sign;
        /**
         * Both flags default to true, so every non-empty line is drawn unless a caller turns it
         * off.
         */
        private boolean infoShow = true;
        private boolean daysShow = true;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public Builder setSign(String sign) {
            this.sign = sign;
            return this;
        }

        public Builder needInfoShow(boolean infoShow) {
            this.infoShow = infoShow;
            return this;
        }

        public Builder needDaysShow(boolean daysShow) {
            this.daysShow = daysShow;
            return this;
        }

        public Bitmap create() {
            List<String> lines = new ArrayList<>();
            if (infoShow) {
                if (!TextUtils.isEmpty(name)) lines.add(name);
                if (!TextUtils.isEmpty(phone)) lines.add(phone);
            }
            if (daysShow && !TextUtils.isEmpty(sign)) lines.add(sign);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            paint.setTextSize(SizeUtils.sp2px(14));
            Paint.FontMetrics metrics = paint.getFontMetrics();
            // Line height is the ascent-to-descent span rounded up. Ascent is negative, so ascent
            // -39.2 and descent 10.3 give ceil(49.5) = 50.
            int lineHeight = (int) Math.ceil(metrics.descent - metrics.ascent);
            // Width starts at 1 and height is at least 1 because createBitmap rejects a zero size.
            // With no lines the result is a blank 1x1 bitmap.
            int width = 1;
            for (String line : lines) width = Math.max(width, (int) Math.ceil(paint.measureText(line)));
            Bitmap bitmap = Bitmap.createBitmap(width, Math.max(1, lineHeight * lines.size()), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            for (int i = 0; i < lines.size(); i++) {
                // The baseline of line i is i*lineHeight minus ascent, so each line's glyph tops
                // start at its row's top. With the numbers above, the second baseline is 50 + 39.2
                // = 89.2.
                canvas.drawText(lines.get(i), 0, i * lineHeight - metrics.ascent, paint);
            }
            return bitmap;
        }
    }
}
