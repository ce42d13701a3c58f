/*
 * Shows a horizontal row of page dots, where one dot carries the selected drawable. playBy and
 * playTo both call setCount first. setCount lazily creates the shared indicatorViews list and
 * grows it to the requested count, and it hides surplus dots instead of removing them. The list
 * therefore never shrinks, and later calls reuse the same ImageViews.
 */
package com.sollevia.customerservice.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import com.sollevia.customerservice.R;

/**
 * Description : 表情分页指示器
 */
public class EmotionIndicatorView extends LinearLayout {
    protected Context context;

    protected LayoutParams itemLayoutParams;
    protected ArrayList<ImageView> indicatorViews;

    protected Drawable pageDrawable;
    protected Drawable selectedPageDrawable;

    public EmotionIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        setOrientation(LinearLayout.HORIZONTAL);

        pageDrawable = getResources().getDrawable(R.mipmap.navigation_page);
        selectedPageDrawable = getResources().getDrawable(R.mipmap
                .navigation_page_now);

        itemLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Every dot, the first included, gets a 9dp left margin, which SizeUtils converts to
        // pixels for the screen density.
        itemLayoutParams.leftMargin = SizeUtils.dp2px(9.0F);
    }

    /**
     * Repaints only two dots: startPosition gets the plain drawable and nowPosition gets the
     * selected one, while other dots keep theirs. A negative position or two equal positions
     * resets both to 0. For example, playBy(2, 2, 5) repaints only dot 0, which ends up selected.
     * Both indexes must be below the list size.
     */
    public void playBy(int startPosition, int nowPosition, int count) {
        setCount(count);

        if (!(startPosition < 0 || nowPosition < 0)) {
            if (nowPosition == startPosition) {
                startPosition = 0;
                nowPosition = 0;
            }
        } else {
            startPosition = 0;
            nowPosition = 0;
        }

        if (startPosition < 0) {
            startPosition = 0;
            nowPosition = 0;
        }

        ImageView startImageView = indicatorViews.get(startPosition);
        ImageView nowImageView = indicatorViews.get(nowPosition);

        startImageView.setImageDrawable(pageDrawable);
        nowImageView.setImageDrawable(selectedPageDrawable);
    }

    /**
     * Resets every dot to plain, hidden ones included, before selecting position. position must be
     * a valid index into the list.
     */
    public void playTo(int position, int count) {
        setCount(count);

        for (ImageView imageView : indicatorViews) {
            imageView.setImageDrawable(pageDrawable);
        }

        indicatorViews.get(position).setImageDrawable(selectedPageDrawable);
    }

    protected void setCount(int count) {
        if (indicatorViews == null) {
            indicatorViews = new ArrayList<>();
        }

        if (count > indicatorViews.size()) {
            for (int i = indicatorViews.size(); i < count; i++) {
                ImageView imageView = new ImageView(context);
                // A newly created dot 0 starts selected so a fresh row marks the first page, while
                // later dots start plain.
                imageView.setImageDrawable(i == 0 ? selectedPageDrawable : pageDrawable);
                addView(imageView, itemLayoutParams);
                indicatorViews.add(imageView);
            }
        }

        // Dots past count are set GONE rather than removed. Shrinking from 5 to 3 keeps dots 3 and
        // 4 in the list, hidden, ready for a later larger count.
        for (int i = 0; i < indicatorViews.size(); i++) {
            ImageView imageView = indicatorViews.get(i);
            if (i < count) {
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
            }
        }
    }
}
