package com.sollevia.wybx.module.livevideo.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.sollevia.view.pulltorefresh.PtrFrameLayout;

/**
 * Binds each annotated field of the activity to its view. findRequiredView throws if the view is
 * not in the layout, so every field is non-null after inject.
 */
public class LivePersonalCenterActivity$$ViewInjector<T extends LivePersonalCenterActivity> implements Injector<T> {
    /**
     * Each pair looks up the view, then castView converts it to the field's type. The quoted text
     * names the field in any error message.
     */
    @Override public void inject(Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, 2131624296, "field 'llBack'");
        target.llBack = (LinearLayout) finder.castView(view, 2131624296, "field 'llBack'");
        view = finder.findRequiredView(source, 2131624298, "field 'llPrestige'");
        target.llPrestige = (LinearLayout) finder.castView(view, 2131624298, "field 'llPrestige'");
        view = finder.findRequiredView(source, 2131624299, "field 'tvPrestigeNum'");
        target.tvPrestigeNum = (TextView) finder.castView(view, 2131624299, "field 'tvPrestigeNum'");
        view = finder.findRequiredView(source, 2131625075, "field 'ivHead'");
        target.ivHead = (ImageView) finder.castView(view, 2131625075, "field 'ivHead'");
        view = finder.findRequiredView(source, 2131625076, "field 'ivLv'");
        target.ivLv = (ImageView) finder.castView(view, 2131625076, "field 'ivLv'");
        view = finder.findRequiredView(source, 2131625077, "field 'tvName'");
        target.tvName = (TextView) finder.castView(view, 2131625077, "field 'tvName'");
        view = finder.findRequiredView(source, 2131625078, "field 'tvFans'");
        target.tvFans = (TextView) finder.castView(view, 2131625078, "field 'tvFans'");
        view = finder.findRequiredView(source, 2131625079, "field 'tvSummary'");
        target.tvSummary = (TextView) finder.castView(view, 2131625079, "field 'tvSummary'");
        view = finder.findRequiredView(source, 2131625082, "field 'tvFocus'");
        target.tvFocus = (TextView) finder.castView(view, 2131625082, "field 'tvFocus'");
        view = finder.findRequiredView(source, 2131625083, "field 'tvFocusMore'");
        target.tvFocusMore = (TextView) finder.castView(view, 2131625083, "field 'tvFocusMore'");
        view = finder.findRequiredView(source, 2131625088, "field 'tvRecord'");
        target.tvRecord = (TextView) finder.castView(view, 2131625088, "field 'tvRecord'");
        view = finder.findRequiredView(source, 2131625080, "field 'rlMeeting'");
        target.rlMeeting = (RelativeLayout) finder.castView(view, 2131625080, "field 'rlMeeting'");
        view = finder.findRequiredView(source, 2131625081, "field 'rlFocus'");
        target.rlFocus = (RelativeLayout) finder.castView(view, 2131625081, "field 'rlFocus'");
        view = finder.findRequiredView(source, 2131625087, "field 'rlRecord'");
        target.rlRecord = (RelativeLayout) finder.castView(view, 2131625087, "field 'rlRecord'");
        view = finder.findRequiredView(source, 2131625085, "field 'rvFocus'");
        target.rvFocus = (RecyclerView) finder.castView(view, 2131625085, "field 'rvFocus'");
        view = finder.findRequiredView(source, 2131625090, "field 'rvRecord'");
        target.rvRecord = (RecyclerView) finder.castView(view, 2131625090, "field 'rvRecord'");
        view = finder.findRequiredView(source, 2131624301, "field 'svCenter'");
        target.svCenter = (ScrollView) finder.castView(view, 2131624301, "field 'svCenter'");
        // The refresh handler reads ptrDisplay and svCenter, so both must be bound before the
        // header is set up.
        view = finder.findRequiredView(source, 2131624300, "field 'ptrDisplay'");
        target.ptrDisplay = (PtrFrameLayout) finder.castView(view, 2131624300, "field 'ptrDisplay'");
        view = finder.findRequiredView(source, 2131625084, "field 'tvNoFocus'");
        target.tvNoFocus = (TextView) finder.castView(view, 2131625084, "field 'tvNoFocus'");
        view = finder.findRequiredView(source, 2131625089, "field 'tvNoRecord'");
        target.tvNoRecord = (TextView) finder.castView(view, 2131625089, "field 'tvNoRecord'");
        view = finder.findRequiredView(source, 2131625086, "field 'llLiveRecord'");
        target.llLiveRecord = (LinearLayout) finder.castView(view, 2131625086, "field 'llLiveRecord'");
    }

    /**
     * Clears exactly the fields that inject sets. A field added to inject needs a matching line
     * here.
     */
    @Override public void reset(T target) {
        target.llBack = null;
        target.llPrestige = null;
        target.tvPrestigeNum = null;
        target.ivHead = null;
        target.ivLv = null;
        target.tvName = null;
        target.tvFans = null;
        target.tvSummary = null;
        target.tvFocus = null;
        target.tvFocusMore = null;
        target.tvRecord = null;
        target.rlMeeting = null;
        target.rlFocus = null;
        target.rlRecord = null;
        target.rvFocus = null;
        target.rvRecord = null;
        target.svCenter = null;
        target.ptrDisplay = null;
        target.tvNoFocus = null;
        target.tvNoRecord = null;
        target.llLiveRecord = null;
    }
}
