/*
 * Links a HomePageTimelineAnswerModule to the thirteen child views that its attachData uses, and
 * later clears them. Construction finds every view by id and writes it into the target's field.
 * unbind drops the target and nulls the same fields, after which a second unbind throws.
 */
package com.sollevia.wybx.module.homepage.homepagetimeline.module;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.widgets.ClickSpanTextView;
import com.sollevia.wybx.R;
import com.sollevia.module.ui.audio.AudioView;

public class HomePageTimelineAnswerModule_ViewBinding implements Unbinder {
    private HomePageTimelineAnswerModule target;

    /**
     * Uses the module itself as the root view searched for each id.
     */
    public HomePageTimelineAnswerModule_ViewBinding(HomePageTimelineAnswerModule target) {
        this(target, target);
    }

    public HomePageTimelineAnswerModule_ViewBinding(HomePageTimelineAnswerModule target, View source) {
        this.target = target;

        // Every lookup throws if its id is missing from the module's layout or the view has
        // another type, and the message names the field; a layout that drops one of these ids
        // therefore fails at bind time.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
        target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
        target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
        target.tvHeadInfo = Utils.findRequiredViewAsType(source, R.id.tv_head_info, "field 'tvHeadInfo'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_homepage_timeline_answer_content, "field 'tvContent'", TextView.class);
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_homepage_timeline_answer_image, "field 'ivImage'", ImageView.class);
        // The border is the only view typed as a plain View, since the module only toggles its
        // visibility.
        target.ivImageBorder = Utils.findRequiredView(source, R.id.iv_homepage_timeline_answer_image_border, "field 'ivImageBorder'");
        target.tvImageNum = Utils.findRequiredViewAsType(source, R.id.tv_homepage_timeline_answer_image_num, "field 'tvImageNum'", TextView.class);
        target.audioView = Utils.findRequiredViewAsType(source, R.id.audio_view, "field 'audioView'", AudioView.class);
        target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_homepage_timeline_answer_question, "field 'tvQuestion'", ClickSpanTextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    }

    @Override
    public void unbind() {
        HomePageTimelineAnswerModule target = this.target;
        // Nulling this.target before the fields is what makes a repeated call reach this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHead = null;
        target.tvHeadName = null;
        target.ivLevel = null;
        target.ivVip = null;
        target.tvHeadInfo = null;
        target.tvContent = null;
        target.ivImage = null;
        target.ivImageBorder = null;
        target.tvImageNum = null;
        target.audioView = null;
        target.tvQuestion = null;
        target.tvTime = null;
        target.tvCount = null;
    }
}
