/*
 * Links each @BindView field of StudyDailyReadingItem to its view in the inflated hierarchy, and
 * clears those fields again on unbind. The two-argument constructor looks up every id under source
 * and checks the result against the field's type. unbind nulls every field and works only once.
 */
package com.sollevia.bigcontent.study.views.modules.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;
import com.sollevia.view.widgets.ClickSpanTextView;
import com.sollevia.view.widgets.IconFont;

public class StudyDailyReadingItem_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which also marks the bindings as cleared.
     */
    private StudyDailyReadingItem target;

    public StudyDailyReadingItem_ViewBinding(StudyDailyReadingItem target) {
        // With the one-argument form, the item itself is the root the views are searched under.
        this(target, target);
    }

    public StudyDailyReadingItem_ViewBinding(StudyDailyReadingItem target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted field name appears in that error. Lookups use R ids, while the annotations use
        // R2.
        target.rlHeadline = Utils.findRequiredViewAsType(source, R.id.rl_study_daily_reading_headline,
            "field 'rlHeadline'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_study_daily_reading_headline_title,
            "field 'tvTitle'", ClickSpanTextView.class);
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_study_daily_reading_headline_image,
            "field 'ivImage'", ImageView.class);
        // viewShadow and viewBorder are declared as plain View, so the lookup does no type cast.
        target.viewShadow = Utils.findRequiredView(source, R.id.view_study_daily_reading_headline_shadow,
            "field 'viewShadow'");
        target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_study_daily_reading_headline_video,
            "field 'ivVideo'", ImageView.class);
        target.icAudio = Utils.findRequiredViewAsType(source, R.id.ic_study_daily_reading_headline_audio,
            "field 'icAudio'", IconFont.class);
        target.viewBorder = Utils.findRequiredView(source, R.id.view_study_daily_reading_headline_border,
            "field 'viewBorder'");
        target.rlSubhead = Utils.findRequiredViewAsType(source, R.id.rl_study_daily_reading_subhead,
            "field 'rlSubhead'", RelativeLayout.class);
        target.ivSubheadIcon = Utils.findRequiredViewAsType(source, R.id.iv_study_daily_reading_subhead,
            "field 'ivSubheadIcon'", ImageView.class);
        target.tvSubheadTag = Utils.findRequiredViewAsType(source, R.id.tv_study_daily_reading_subhead_tag,
            "field 'tvSubheadTag'", TextView.class);
        target.tvSubheadTitle = Utils.findRequiredViewAsType(source, R.id.tv_study_daily_reading_subhead_title,
            "field 'tvSubheadTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        StudyDailyReadingItem target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the item's references to its child views.
        target.rlHeadline = null;
        target.tvTitle = null;
        target.ivImage = null;
        target.viewShadow = null;
        target.ivVideo = null;
        target.icAudio = null;
        target.viewBorder = null;
        target.rlSubhead = null;
        target.ivSubheadIcon = null;
        target.tvSubheadTag = null;
        target.tvSubheadTitle = null;
    }
}
