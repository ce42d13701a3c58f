/*
 * Fills a MarqueeView with one inflated row per roll word, each showing an optional round icon and
 * HTML-formatted text. Flipping starts only when there is more than one row. The constructor
 * installs the slide-in and slide-out animations once, so later binds only replace the rows.
 */
package com.sollevia.bigcontent.moneycourse;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollevia.bigcontent.R;
import com.sollevia.bxs.model.earnmoney.BXEarnMoneyRollWord;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.module.study.view.MarqueeView;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

class MoneyCourseMarqueeBinder {
    private MarqueeView marqueeView;

    MoneyCourseMarqueeBinder(MarqueeView marqueeView) {
        this.marqueeView = marqueeView;
        setupAnimations();
    }

    private void setupAnimations() {
        Animation inAnimation = AnimationUtils.loadAnimation(marqueeView.getContext(), R.anim.bc_slide_bottom_in_marquee);
        // Both animations are forced to 500 ms, whatever durations the animation resources
        // declare.
        inAnimation.setDuration(500L);
        Animation outAnimation = AnimationUtils.loadAnimation(marqueeView.getContext(), R.anim.bc_slide_top_out_marquee);
        outAnimation.setDuration(500L);
        marqueeView.setInAnimation(inAnimation);
        marqueeView.setOutAnimation(outAnimation);
    }

    void bindRollWords(List<BXEarnMoneyRollWord> messages) {
        // Old rows are cleared first, so a null or empty list leaves the marquee blank without
        // changing whether it is flipping.
        marqueeView.removeAllViews();
        if (messages != null && !messages.isEmpty()) {
            for (BXEarnMoneyRollWord msg : messages) {
                // Inflated with attachToRoot false so the layout params come from the marquee; the
                // row is then added explicitly below.
                View marqueeItem = LayoutInflater.from(marqueeView.getContext()).inflate(R.layout.item_money_course_marquee_news, marqueeView, false);
                ImageView icon = (ImageView) marqueeItem.findViewById(R.id.icon);
                String iconImg = msg.getLogoImg();
                if (!TextUtils.isEmpty(iconImg)) {
                    icon.setVisibility(View.VISIBLE);
                    WYImageLoader.getInstance().display(marqueeView.getContext(), iconImg, icon, WYImageOptions.OPTION_HEAD_CIRCLE, new CropCircleTransformation());
                } else {
                    icon.setVisibility(View.GONE);
                }
                ((TextView) marqueeItem.findViewById(R.id.content)).setText(TextUtils.isEmpty(msg.getRollWord()) ? "" : Html.fromHtml(msg.getRollWord()));
                marqueeView.addView(marqueeItem);
            }
            if (messages.size() > 1) {
                marqueeView.startFlipping();
            } else {
                marqueeView.stopFlipping();
            }
        }
    }
}
