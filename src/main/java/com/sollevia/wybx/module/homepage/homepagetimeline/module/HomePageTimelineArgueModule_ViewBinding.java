/*
 * Connects the argue timeline module to its child views by id and later releases them. The
 * two-argument constructor looks up each id under source, checks the view's class and stores it in
 * the matching field of target. The one-argument form uses the module itself as the source. unbind
 * reverses the process.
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

public class HomePageTimelineArgueModule_ViewBinding implements Unbinder {
    private HomePageTimelineArgueModule target;

    public HomePageTimelineArgueModule_ViewBinding(HomePageTimelineArgueModule target) {
        this(target, target);
    }

    /**
     * Each lookup is required. A missing id, or a view of another class, fails at once with an
     * exception that carries the quoted field description. So every field is non-null once
     * construction returns.
     */
    public HomePageTimelineArgueModule_ViewBinding(HomePageTimelineArgueModule target, View source) {
        this.target = target;

        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
        target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
        target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
        target.tvHeadInfo = Utils.findRequiredViewAsType(source, R.id.tv_head_info, "field 'tvHeadInfo'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_homepage_timeline_answer_content, "field 'tvContent'", TextView.class);
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_homepage_timeline_answer_image, "field 'ivImage'", ImageView.class);
        // ivImageBorder is fetched without a class check, so any view type under that id is
        // accepted.
        target.ivImageBorder = Utils.findRequiredView(source, R.id.iv_homepage_timeline_answer_image_border, "field 'ivImageBorder'");
        target.tvImageNum = Utils.findRequiredViewAsType(source, R.id.tv_homepage_timeline_answer_image_num, "field 'tvImageNum'", TextView.class);
        target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_homepage_timeline_answer_question, "field 'tvQuestion'", ClickSpanTextView.class);
        target.audioView = Utils.findRequiredViewAsType(source, R.id.audio_view, "field 'audioView'", AudioView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    }

    @Override
    public void unbind() {
        HomePageTimelineArgueModule target = this.target;
        // A second unbind finds target already null and throws, so the bindings can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the fields, so that any later unbind on this object sees the bindings as
        // released.
        this.target = null;

        // Nulling every field drops the module's references to its child views. Any use of them
        // after unbind then fails with a NullPointerException instead of touching stale views.
        target.ivHead = null;
        target.tvHeadName = null;
        target.ivLevel = null;
        target.ivVip = null;
        target.tvHeadInfo = null;
        target.tvContent = null;
        target.ivImage = null;
        target.ivImageBorder = null;
        target.tvImageNum = null;
        target.tvQuestion = null;
        target.audioView = null;
        target.tvTime = null;
        target.tvCount = null;
    }
}
