/*
 * Binds the six views of ItemLiveShopIntroduce by layout id and releases them in unbind. The
 * single-argument constructor uses the item itself as the search root. Each lookup is required, so
 * a missing id or a view of another class stops construction with an exception that names the
 * field. unbind nulls the target first and then every field, and a second call throws
 * IllegalStateException.
 */
package com.sollevia.live.stream.view;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;
import com.sollevia.view.widgets.IconFont;

public class ItemLiveShopIntroduce_ViewBinding implements Unbinder {
    private ItemLiveShopIntroduce target;

    public ItemLiveShopIntroduce_ViewBinding(ItemLiveShopIntroduce target) {
        this(target, target);
    }

    public ItemLiveShopIntroduce_ViewBinding(ItemLiveShopIntroduce target, View source) {
        this.target = target;

        // Field names passed as strings only appear in the exception message when a lookup fails.
        target.liveIntroduce = Utils.findRequiredViewAsType(source, R.id.live_introduce, "field 'liveIntroduce'", TextView.class);
        target.clPpt = Utils.findRequiredViewAsType(source, R.id.cl_ppt, "field 'clPpt'", ConstraintLayout.class);
        target.vpPpt = Utils.findRequiredViewAsType(source, R.id.vp_ppt, "field 'vpPpt'", ViewPager.class);
        target.tvCourseLessonPptTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_lesson_ppt_title, "field 'tvCourseLessonPptTitle'", TextView.class);
        target.ifPrePpt = Utils.findRequiredViewAsType(source, R.id.if_pre_ppt, "field 'ifPrePpt'", IconFont.class);
        target.ifNextPpt = Utils.findRequiredViewAsType(source, R.id.if_next_ppt, "field 'ifNextPpt'", IconFont.class);
    }

    @Override
    public void unbind() {
        ItemLiveShopIntroduce target = this.target;
        // A null target means unbind already ran, so repeating it fails fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.liveIntroduce = null;
        target.clPpt = null;
        target.vpPpt = null;
        target.tvCourseLessonPptTitle = null;
        target.ifPrePpt = null;
        target.ifNextPpt = null;
    }
}
