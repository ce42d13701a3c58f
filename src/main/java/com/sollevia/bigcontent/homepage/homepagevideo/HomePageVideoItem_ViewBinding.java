/*
 * Assigns and clears the item's title, duration and cover view fields. Each view is looked up by
 * id, and the lookup fails if a view is missing or has another type.
 */
package com.sollevia.bigcontent.homepage.homepagevideo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;

public class HomePageVideoItem_ViewBinding implements Unbinder {
    private HomePageVideoItem target;

    public HomePageVideoItem_ViewBinding(HomePageVideoItem target) {
        // The item itself is the root searched for its child views.
        this(target, target);
    }

    public HomePageVideoItem_ViewBinding(HomePageVideoItem target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_homepage_video_title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_homepage_video_time, "field 'tvTime'", TextView.class);
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_homepage_video, "field 'ivImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        HomePageVideoItem target = this.target;
        // A second unbind throws, because the first unbind cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvTime = null;
        target.ivImage = null;
    }
}
