/*
 * Binds the eight view fields of AboutUsActivity by resource id from a source view and sets each
 * back to null on unbind. Binding has to finish before the activity's code touches any of these
 * fields, and unbind is allowed only once.
 */
package com.sollevia.wybx.module.setting.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.commonlistitem.BxsSingleLineListItem;
import com.sollevia.wybx.R;

public class AboutUsActivity_ViewBinding implements Unbinder {
    private AboutUsActivity target;

    public AboutUsActivity_ViewBinding(AboutUsActivity target) {
        // For an activity, the window's decor view is the search root, so every id below must be
        // present in the inflated layout.
        this(target, target.getWindow().getDecorView());
    }

    public AboutUsActivity_ViewBinding(AboutUsActivity target, View source) {
        this.target = target;

        // Each required lookup throws, naming the field, if its id is missing or the view is not
        // of the given class.
        target.rlVersionInfo = Utils.findRequiredViewAsType(source, R.id.rl_version_info, "field 'rlVersionInfo'", RelativeLayout.class);
        target.ivNewVersion = Utils.findRequiredViewAsType(source, R.id.iv_new_version, "field 'ivNewVersion'", ImageView.class);
        target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
        target.slPraiseLayout = Utils.findRequiredViewAsType(source, R.id.sl_praise_layout, "field 'slPraiseLayout'", BxsSingleLineListItem.class);
        target.slNoticeLayout = Utils.findRequiredViewAsType(source, R.id.sl_notice_layout, "field 'slNoticeLayout'", BxsSingleLineListItem.class);
        target.slInfoPublish = Utils.findRequiredViewAsType(source, R.id.sl_info_publish, "field 'slInfoPublish'", BxsSingleLineListItem.class);
        target.slLaw = Utils.findRequiredViewAsType(source, R.id.sl_law, "field 'slLaw'", BxsSingleLineListItem.class);
        target.slContactUs = Utils.findRequiredViewAsType(source, R.id.sl_contact_us, "field 'slContactUs'", BxsSingleLineListItem.class);
    }

    @Override
    public void unbind() {
        AboutUsActivity target = this.target;
        // Clearing the target before nulling the fields makes any later unbind call throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlVersionInfo = null;
        target.ivNewVersion = null;
        target.tvVersionName = null;
        target.slPraiseLayout = null;
        target.slNoticeLayout = null;
        target.slInfoPublish = null;
        target.slLaw = null;
        target.slContactUs = null;
    }
}
