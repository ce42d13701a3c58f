/*
 * Assigns each view field of IntroPage280Activity from the view with the matching id and clears
 * them again on unbind. The constructor looks up every id under the given root and casts it to the
 * declared type, failing at once if any is absent. unbind nulls the same fields and the stored
 * target, and it may succeed only once.
 */
package com.sollevia.wybx.module.intro.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;
import com.sollevia.wybx.module.intro.view.IntroPageIndicator;
import com.sollevia.intro.startup.view.IntroViewPager;

public class IntroPage280Activity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks the bindings as already cleared.
     */
    private IntroPage280Activity target;

    public IntroPage280Activity_ViewBinding(IntroPage280Activity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source must be a view whose subtree contains every id looked up below.
     */
    public IntroPage280Activity_ViewBinding(IntroPage280Activity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, naming the field through the quoted
        // description, when an id is missing or its view has another type. The layout therefore
        // has to contain all eighteen views.
        target.introViewPager = Utils.findRequiredViewAsType(source, R.id.introViewPager, "field 'introViewPager'", IntroViewPager.class);
        target.introPageIndicator = Utils.findRequiredViewAsType(source, R.id.introPageIndicator, "field 'introPageIndicator'", IntroPageIndicator.class);
        target.ivYellowBg = Utils.findRequiredViewAsType(source, R.id.iv_yellow_bg, "field 'ivYellowBg'", ImageView.class);
        target.ivYellowBigCard = Utils.findRequiredViewAsType(source, R.id.iv_yellow_big_card, "field 'ivYellowBigCard'", ImageView.class);
        target.ivYellowSmallCard = Utils.findRequiredViewAsType(source, R.id.iv_yellow_small_card, "field 'ivYellowSmallCard'", ImageView.class);
        target.ivYellowDesc = Utils.findRequiredViewAsType(source, R.id.iv_yellow_desc, "field 'ivYellowDesc'", ImageView.class);
        target.ivBlueBg = Utils.findRequiredViewAsType(source, R.id.iv_blue_bg, "field 'ivBlueBg'", ImageView.class);
        target.ivBlueBigCard = Utils.findRequiredViewAsType(source, R.id.iv_blue_big_card, "field 'ivBlueBigCard'", ImageView.class);
        target.ivBlueSmallCard = Utils.findRequiredViewAsType(source, R.id.iv_blue_small_card, "field 'ivBlueSmallCard'", ImageView.class);
        target.ivBlueDesc = Utils.findRequiredViewAsType(source, R.id.iv_blue_desc, "field 'ivBlueDesc'", ImageView.class);
        target.ivBlueAnimation = Utils.findRequiredViewAsType(source, R.id.iv_blue_animation, "field 'ivBlueAnimation'", ImageView.class);
        target.ivRedBg = Utils.findRequiredViewAsType(source, R.id.iv_red_bg, "field 'ivRedBg'", ImageView.class);
        target.ivRedBigCard = Utils.findRequiredViewAsType(source, R.id.iv_red_big_card, "field 'ivRedBigCard'", ImageView.class);
        target.ivRedSmallCard = Utils.findRequiredViewAsType(source, R.id.iv_red_small_card, "field 'ivRedSmallCard'", ImageView.class);
        target.ivRedDesc = Utils.findRequiredViewAsType(source, R.id.iv_red_desc, "field 'ivRedDesc'", ImageView.class);
        target.ivEnterNow = Utils.findRequiredViewAsType(source, R.id.iv_enter_now, "field 'ivEnterNow'", ImageView.class);
        target.ivGoBack = Utils.findRequiredViewAsType(source, R.id.iv_go_back, "field 'ivGoBack'", ImageView.class);
        target.ivJump = Utils.findRequiredViewAsType(source, R.id.iv_jump, "field 'ivJump'", ImageView.class);
    }

    @Override
    public void unbind() {
        IntroPage280Activity target = this.target;
        // A second unbind throws instead of silently doing nothing, because the first one nulls
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every view field, so the activity holds no reference to the views after unbinding.
        target.introViewPager = null;
        target.introPageIndicator = null;
        target.ivYellowBg = null;
        target.ivYellowBigCard = null;
        target.ivYellowSmallCard = null;
        target.ivYellowDesc = null;
        target.ivBlueBg = null;
        target.ivBlueBigCard = null;
        target.ivBlueSmallCard = null;
        target.ivBlueDesc = null;
        target.ivBlueAnimation = null;
        target.ivRedBg = null;
        target.ivRedBigCard = null;
        target.ivRedSmallCard = null;
        target.ivRedDesc = null;
        target.ivEnterNow = null;
        target.ivGoBack = null;
        target.ivJump = null;
    }
}
