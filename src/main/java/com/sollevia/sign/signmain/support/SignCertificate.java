/*
 * Renders a sign-in certificate into a Bitmap off screen. Callers set the name, puzzle name, rank
 * and date on the builder, then call create(), which inflates the certificate layout, fills its
 * text views, forces a fixed 285×410 dp layout and draws the view onto a new bitmap. The name and
 * puzzle name must be set before create(), since both are read without a null check.
 */
package com.sollevia.sign.signmain.support;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.sign.R;

public class SignCertificate {

    public static Builder createBuilder(Context context) {
        return new Builder(context);
    }

    /**
     * Fields stay set after create(), so one builder can be reused to render the certificate
     * again.
     */
    public static class Builder {

        private Context context;

        private TextView nameView;
        private TextView contentView;
        private TextView rankView;
        private TextView timeView;

        private String name;
        private String puzzleName;
        private Integer rank;
        private Long date;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setPuzzleName(String puzzleName) {
            this.puzzleName = puzzleName;
            return this;
        }

        public Builder setRank(Integer rank) {
            this.rank = rank;
            return this;
        }

        public Builder setDate(Long date) {
            this.date = date;
            return this;
        }

        public Bitmap create() {
            View view = LayoutInflater.from(context).inflate(R.layout.sign_view_certificate, null);

            nameView = view.findViewById(R.id.tv_sign_certificate_name);
            contentView = view.findViewById(R.id.tv_sign_certificate_content);
            rankView = view.findViewById(R.id.tv_sign_certificate_rank);
            timeView = view.findViewById(R.id.tv_sign_certificate_time);

            // Names longer than eight characters are cut, so "abcdefghij" becomes "abcdefgh...".
            // The field itself is overwritten.
            if (name.length() > 8) {
                name = name.substring(0, 8);
                name += "...";
            }

            String nameStr = String.format(context.getString(R.string.sign_certificate_name), name);
            nameView.setText(nameStr);

            String contentStr = String.format(context.getString(R.string.sign_certificate_content), puzzleName);
            SpannableString ss = new SpannableString(contentStr);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FF5000"));
            // Colours the puzzle name by assuming the format string places it at character offset
            // 7. A name of length 5 is highlighted over characters 7 to 12.
            ss.setSpan(foregroundColorSpan, 7, 7 + puzzleName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            contentView.setText(ss);

            // Rank is hidden when null but its text is still formatted.
            rankView.setVisibility(rank != null ? View.VISIBLE : View.GONE);
            rankView.setText(String.format(context.getString(R.string.sign_certificate_rank), rank));

            // Without a date, the time view keeps whatever text the layout declares.
            if (date != null) {
                timeView.setText(TimeUtils.millis2String(date, "yyyy年MM月dd日"));
            }

            // The view is never attached to a window, so it must be measured and laid out
            // explicitly. Without this it would have zero size and draw nothing.
            view.measure(View.MeasureSpec.makeMeasureSpec(SizeUtils.dp2px(285), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(SizeUtils.dp2px(410), View.MeasureSpec.EXACTLY));
            view.layout(0, 0, SizeUtils.dp2px(285), SizeUtils.dp2px(410));

            // The bitmap matches the laid-out size exactly, so the drawn view fills it with no
            // cropping or padding.
            Bitmap bitmap = Bitmap.createBitmap(SizeUtils.dp2px(285), SizeUtils.dp2px(410), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view.draw(canvas);
            return bitmap;
        }
    }
}
