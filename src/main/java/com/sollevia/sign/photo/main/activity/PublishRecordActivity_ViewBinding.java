/*
 * Binds the activity's ViewPager and tab indicator fields to views found by id, and clears them
 * again on unbind. The one-argument constructor searches the window's decor view; the two-argument
 * one searches any given root. Both lookups use findRequiredViewAsType, so a missing id or a view
 * of another type fails the bind.
 */
package com.sollevia.sign.photo.main.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.sign.R;
import com.sollevia.view.indicator.WYIndicator;

public class PublishRecordActivity_ViewBinding implements Unbinder {
    private PublishRecordActivity target;

    public PublishRecordActivity_ViewBinding(PublishRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PublishRecordActivity_ViewBinding(PublishRecordActivity target, View source) {
        this.target = target;

        target.vpRecord = Utils.findRequiredViewAsType(source, R.id.vp_photo_record, "field 'vpRecord'", ViewPager.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator_tab_control, "field 'indicator'", WYIndicator.class);
    }

    @Override
    public void unbind() {
        PublishRecordActivity target = this.target;
        // unbind may run only once; a second call throws because target was set to null by the
        // first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpRecord = null;
        target.indicator = null;
    }
}
