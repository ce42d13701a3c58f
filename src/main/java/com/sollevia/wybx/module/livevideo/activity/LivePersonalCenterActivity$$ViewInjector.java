/*
 * Binds the activity's view fields to views in its layout and clears them again. inject repeats
 * one two-step pattern per field: it looks up the view with the given id under source, then casts
 * it to the field's declared type and assigns it straight to the target's package-private field.
 * reset sets each of the same fields back to null. ButterKnife.inject(this) in the activity's
 * onCreate reaches this injector, so the fields are usable only from that call until reset.
 */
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
 * The bound on T lets the injector serve this activity or any subclass, since it only touches
 * fields declared on LivePersonalCenterActivity.
 */
public class LivePersonalCenterActivity$$ViewInjector<T extends LivePersonalCenterActivity> implements Injector<T> {
    /**
     * finder decides how source is searched, and target receives the fields. findRequiredView
     * throws when the id is absent and castView throws when the view is of another class, each
     * quoting the field in its message, so the layout must hold all twenty-one ids with matching
     * view types.
     */
    @Override public void inject(Finder finder, final T target, Object source) {
        // One local is reused for every lookup; only the cast result is kept.
        View view;
        // The quoted string is only message text; the lookup uses the id alone.
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.ll_back, "field 'llBack'");
        target.llBack = (LinearLayout) finder.castView(view, com.sollevia.wybx.R.id.ll_back, "field 'llBack'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.ll_prestige, "field 'llPrestige'");
        target.llPrestige = (LinearLayout) finder.castView(view, com.sollevia.wybx.R.id.ll_prestige, "field 'llPrestige'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_prestige_num, "field 'tvPrestigeNum'");
        target.tvPrestigeNum = (TextView) finder.castView(view, com.sollevia.wybx.R.id.tv_prestige_num, "field 'tvPrestigeNum'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.iv_head, "field 'ivHead'");
        target.ivHead = (ImageView) finder.castView(view, com.sollevia.wybx.R.id.iv_head, "field 'ivHead'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.iv_lv, "field 'ivLv'");
        target.ivLv = (ImageView) finder.castView(view, com.sollevia.wybx.R.id.iv_lv, "field 'ivLv'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_name, "field 'tvName'");
        target.tvName = (TextView) finder.castView(view, com.sollevia.wybx.R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_fans, "field 'tvFans'");
        target.tvFans = (TextView) finder.castView(view, com.sollevia.wybx.R.id.tv_fans, "field 'tvFans'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_summary, "field 'tvSummary'");
        target.tvSummary = (TextView) finder.castView(view, com.sollevia.wybx.R.id.tv_summary, "field 'tvSummary'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_focus, "field 'tvFocus'");
        target.tvFocus = (TextView) finder.castView(view, com.sollevia.wybx.R.id.tv_focus, "field 'tvFocus'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_focus_more, "field 'tvFocusMore'");
        target.tvFocusMore = (TextView) finder.castView(view, com.sollevia.wybx.R.id.tv_focus_more, "field 'tvFocusMore'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_record, "field 'tvRecord'");
        target.tvRecord = (TextView) finder.castView(view, com.sollevia.wybx.R.id.tv_record, "field 'tvRecord'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.rl_meeting, "field 'rlMeeting'");
        target.rlMeeting = (RelativeLayout) finder.castView(view, com.sollevia.wybx.R.id.rl_meeting, "field 'rlMeeting'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.rl_focus, "field 'rlFocus'");
        target.rlFocus = (RelativeLayout) finder.castView(view, com.sollevia.wybx.R.id.rl_focus, "field 'rlFocus'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.rl_record, "field 'rlRecord'");
        target.rlRecord = (RelativeLayout) finder.castView(view, com.sollevia.wybx.R.id.rl_record, "field 'rlRecord'");
        // Both RecyclerView fields need the androidx widget type imported above, or the cast
        // throws.
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.rv_focus, "field 'rvFocus'");
        target.rvFocus = (RecyclerView) finder.castView(view, com.sollevia.wybx.R.id.rv_focus, "field 'rvFocus'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.rv_record, "field 'rvRecord'");
        target.rvRecord = (RecyclerView) finder.castView(view, com.sollevia.wybx.R.id.rv_record, "field 'rvRecord'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.sv_center, "field 'svCenter'");
        target.svCenter = (ScrollView) finder.castView(view, com.sollevia.wybx.R.id.sv_center, "field 'svCenter'");
        // ptrDisplay is the pull-to-refresh container that the activity later configures with a
        // header and handler in initPtrDisplay.
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.ptr_display, "field 'ptrDisplay'");
        target.ptrDisplay = (PtrFrameLayout) finder.castView(view, com.sollevia.wybx.R.id.ptr_display, "field 'ptrDisplay'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_no_focus, "field 'tvNoFocus'");
        target.tvNoFocus = (TextView) finder.castView(view, com.sollevia.wybx.R.id.tv_no_focus, "field 'tvNoFocus'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_no_record, "field 'tvNoRecord'");
        target.tvNoRecord = (TextView) finder.castView(view, com.sollevia.wybx.R.id.tv_no_record, "field 'tvNoRecord'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.ll_live_record, "field 'llLiveRecord'");
        target.llLiveRecord = (LinearLayout) finder.castView(view, com.sollevia.wybx.R.id.ll_live_record, "field 'llLiveRecord'");
    }

    /**
     * Nulls exactly the fields inject set, so the target stops holding the views; any later use of
     * these fields meets null.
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
