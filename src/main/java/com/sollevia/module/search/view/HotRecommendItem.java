/*
 * List row for one hot search word. After inflation ButterKnife binds the views. onAttachData
 * casts the data to HotWordModel and fills the row. A money-earning hot word shows the hot icon.
 * Any other word shows its position number in a small rounded badge, colored by rank.
 */
package com.sollevia.module.search.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.module.R2;
import com.sollevia.module.ui.AvianTypeFaceSpan;
import com.sollevia.view.flowlayout.model.HotWordModel;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.module.R;

public class HotRecommendItem extends ListItem {

    @BindView(R2.id.imv_hot)
    ImageView imvHot;

    @BindView(R2.id.tv_recommend_position)
    TextView tvRecommendPosition;

    @BindView(R2.id.tv_hot_recommend_title)
    TextView tvHotRecommendTitle;

    public HotRecommendItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Takes the position as given. Values 1 to 3 get white text on their own background color
     * resources. Any other value gets secondary text on the standard background color.
     */
    private void updatePositionStyle(int index) {
        int backgroundColor, textColor;
        switch (index) {
            case 1:
                backgroundColor = getResources().getColor(R.color.color_f4333c);
                textColor = getResources().getColor(R.color.bxs_color_white);
                break;
            case 2:
                backgroundColor = getResources().getColor(R.color.color_FB6B01);
                textColor = getResources().getColor(R.color.bxs_color_white);
                break;
            case 3:
                backgroundColor = getResources().getColor(R.color.color_F8B811);
                textColor = getResources().getColor(R.color.bxs_color_white);
                break;
            default:
                backgroundColor = getResources().getColor(R.color.bxs_color_bg);
                textColor = getResources().getColor(R.color.bxs_color_text_secondary);
                break;
        }
        tvRecommendPosition.setTextColor(textColor);
        GradientDrawable gradientDrawable;
        // Reuses the background when it is already a GradientDrawable, otherwise creates a new
        // one. The color, radius and stroke set below apply in both cases.
        if (tvRecommendPosition.getBackground() instanceof GradientDrawable) {
            gradientDrawable = (GradientDrawable) tvRecommendPosition.getBackground();
        }else {
            gradientDrawable = new GradientDrawable();
        }
        gradientDrawable.setColor(backgroundColor);
        // The 1.5 dp radius is converted to pixels for the current screen density.
        gradientDrawable.setCornerRadius(SizeUtils.dp2px(1.5f));
        // Zero stroke width means the badge has no border.
        gradientDrawable.setStroke(0, 0);
        tvRecommendPosition.setBackgroundDrawable(gradientDrawable);
    }

    private void setSpannedText(TextView textView, String title) {
        // An empty string leaves the old text in place. The position text is never empty, since it
        // comes from String.valueOf.
        if (TextUtils.isEmpty(title)) return;
        // Unlike the ranking row, this span is not made bold.
        AvianTypeFaceSpan textSpan = new AvianTypeFaceSpan(12);
        SpannableString spannableString = new SpannableString(title);
        spannableString.setSpan(
                textSpan, 0, title.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        textView.setText(spannableString);
    }

    @Override
    protected void onAttachData(Object data) {
        // Any other data type makes this cast throw ClassCastException.
        HotWordModel item = (HotWordModel) data;
        bindData(item);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_hot_recommend;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Must run before bindData, which uses the bound fields.
        ButterKnife.bind(this);
    }

    protected void bindData(HotWordModel item) {
        if (item.isEarnMoneyHotWord()) {
            imvHot.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the badge's space in the layout, so titles line up whether the row
            // shows the icon or the number.
            tvRecommendPosition.setVisibility(View.INVISIBLE);
        } else {
            imvHot.setVisibility(View.INVISIBLE);
            tvRecommendPosition.setVisibility(View.VISIBLE);
            // Shows getPosition directly, without adding one. For example, position 2 shows "2" on
            // the second color, and position 5 uses the default style.
            setSpannedText(tvRecommendPosition, String.valueOf(item.getPosition()));
            updatePositionStyle(item.getPosition());
        }

        tvHotRecommendTitle.setText(item.getHotWord());
    }
}
