/*
 * Fills GeneralShareActivity's twelve view fields from a root view and empties them on unbind. The
 * one-argument constructor starts the search at the window's decor view, so it belongs after
 * setContentView. The two-argument form accepts any view that contains these ids.
 */
package com.sollevia.wybx.activity.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class GeneralShareActivity_ViewBinding implements Unbinder {
    private GeneralShareActivity target;

    public GeneralShareActivity_ViewBinding(GeneralShareActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GeneralShareActivity_ViewBinding(GeneralShareActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is absent or the view's class does not match,
        // so the activity's layout must contain every id listed here.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        target.tvProductBxj = Utils.findRequiredViewAsType(source, R.id.tv_product_bxj, "field 'tvProductBxj'", TextView.class);
        target.tvProductBxq = Utils.findRequiredViewAsType(source, R.id.tv_product_bxq, "field 'tvProductBxq'", TextView.class);
        target.tvProductNl = Utils.findRequiredViewAsType(source, R.id.tv_product_nl, "field 'tvProductNl'", TextView.class);
        target.layoutDesc = Utils.findRequiredViewAsType(source, R.id.layout_desc, "field 'layoutDesc'", LinearLayout.class);
        target.layoutShareQq = Utils.findRequiredViewAsType(source, R.id.layout_share_qq, "field 'layoutShareQq'", LinearLayout.class);
        target.layoutShareWechatCircle = Utils.findRequiredViewAsType(source, R.id.layout_share_wechat_circle, "field 'layoutShareWechatCircle'", LinearLayout.class);
        target.layoutShareWechat = Utils.findRequiredViewAsType(source, R.id.layout_share_wechat, "field 'layoutShareWechat'", LinearLayout.class);
        target.ivSharePic = Utils.findRequiredViewAsType(source, R.id.iv_share_pic, "field 'ivSharePic'", ImageView.class);
        // layout_content is cast to RelativeLayout while the other containers are LinearLayout.
        // The class passed here must agree with the field type declared in GeneralShareActivity
        // and with the view in the layout.
        target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", RelativeLayout.class);
        target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'layoutContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        GeneralShareActivity target = this.target;
        // Calling unbind twice throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting each field to null drops the activity's references to its views. A field added
        // to the constructor needs a matching line here.
        target.tvTitle = null;
        target.tvProductName = null;
        target.tvProductBxj = null;
        target.tvProductBxq = null;
        target.tvProductNl = null;
        target.layoutDesc = null;
        target.layoutShareQq = null;
        target.layoutShareWechatCircle = null;
        target.layoutShareWechat = null;
        target.ivSharePic = null;
        target.layoutContent = null;
        target.layoutContainer = null;
    }
}
