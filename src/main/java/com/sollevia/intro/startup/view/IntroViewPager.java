/*
 * A ViewPager that passes every scroll progress update to the IntroAnimator instances registered
 * on it, in the order they were added.
 */
package com.sollevia.intro.startup.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.sollevia.intro.startup.animation.IntroAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义ViewPager用于动画处理
 */
public class IntroViewPager extends ViewPager {

    /**
     * 引导页动画集合
     */
    private List<IntroAnimator> animations = new ArrayList<>();

    public IntroViewPager(Context context) {super(context);}

    public IntroViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 添加动画
     * @param animator 动画
     */
    public void addAnimation(IntroAnimator animator) {
        // The list accepts duplicates, and nothing removes entries; an animator added twice is
        // applied twice per scroll.
        animations.add(animator);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        if (animations != null && !animations.isEmpty()) {
            int size = animations.size();
            for (int i = 0; i < size; i++) {
                // position is the index of the leftmost visible page, and positionOffset is the
                // fraction from 0 toward 1 of the way to the next page.
                animations.get(i).applyAnimation(position, positionOffset);
            }
        }
    }
}
