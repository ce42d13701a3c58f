/*
 * Connects HomePageFansListItem's five view fields to views inside a source view and disconnects
 * them later. Each lookup fails, naming the field, if the id is missing or the view has another
 * type. unbind nulls all five fields and throws if called a second time.
 */
package com.sollevia.bigcontent.homepage.homepagefans;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;

public class HomePageFansListItem_ViewBinding implements Unbinder {
    private HomePageFansListItem target;

    @UiThread
    public HomePageFansListItem_ViewBinding(HomePageFansListItem target) {
        // The item itself is the source, so lookups search the item's own inflated children.
        this(target, target);
    }

    @UiThread
    public HomePageFansListItem_ViewBinding(HomePageFansListItem target, View source) {
        this.target = target;

        // The field names match the item's @BindView fields. Renaming one needs the quoted text
        // here to follow for the error message.
        target.imgHomepageFansItemHead = Utils.findRequiredViewAsType(source, R.id.img_homepage_fans_item_head, "field 'imgHomepageFansItemHead'", ImageView.class);
        target.tvHomepageFansItemName = Utils.findRequiredViewAsType(source, R.id.tv_homepage_fans_item_name, "field 'tvHomepageFansItemName'", TextView.class);
        target.imgHomepageFansItemLogo = Utils.findRequiredViewAsType(source, R.id.img_homepage_fans_item_logo, "field 'imgHomepageFansItemLogo'", ImageView.class);
        target.imgHomepageFansItemVip = Utils.findRequiredViewAsType(source, R.id.img_homepage_fans_item_vip, "field 'imgHomepageFansItemVip'", ImageView.class);
        target.tvHomepageFansItemContent = Utils.findRequiredViewAsType(source, R.id.tv_homepage_fans_item_content, "field 'tvHomepageFansItemContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomePageFansListItem target = this.target;
        // The target is cleared before the fields, so a repeated unbind always throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The nulled fields stop the row from reaching its old views. bindInfo would fail if
        // called after unbind.
        target.imgHomepageFansItemHead = null;
        target.tvHomepageFansItemName = null;
        target.imgHomepageFansItemLogo = null;
        target.imgHomepageFansItemVip = null;
        target.tvHomepageFansItemContent = null;
    }
}
