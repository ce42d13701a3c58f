/*
 * Binds TradeMainHeaderView's view fields to views in its hierarchy, and clears them again,
 * matching its @BindView fields. The one-argument constructor searches the header itself; the
 * two-argument one searches a given source view. findRequiredView and findRequiredViewAsType fail
 * when an id is absent, naming the field in the message, and the typed form casts to the given
 * class. unbind drops the target reference before clearing the fields, so a second call throws.
 */
package com.sollevia.trade.main.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.banner.Banner;
import com.sollevia.view.widgets.CountDownView;
import com.sollevia.trade.R;

public class TradeMainHeaderView_ViewBinding implements Unbinder {
    private TradeMainHeaderView target;

    public TradeMainHeaderView_ViewBinding(TradeMainHeaderView target) {
        // The header itself is the root that is searched.
        this(target, target);
    }

    public TradeMainHeaderView_ViewBinding(TradeMainHeaderView target, View source) {
        this.target = target;

        target.cardView = Utils.findRequiredView(source, R.id.trade_main_card, "field 'cardView'");
        target.bannerView = Utils.findRequiredView(source, R.id.cv_banner, "field 'bannerView'");
        target.tvRemainTip = Utils.findRequiredViewAsType(source, R.id.tv_time_tip, "field 'tvRemainTip'", TextView.class);
        target.rvTimeContainer = Utils.findRequiredViewAsType(source, R.id.rv_time_container, "field 'rvTimeContainer'", RelativeLayout.class);
        target.countDownView = Utils.findRequiredViewAsType(source, R.id.cdv_time, "field 'countDownView'", CountDownView.class);
        target.ivContentIcon = Utils.findRequiredViewAsType(source, R.id.iv_content_icon, "field 'ivContentIcon'", ImageView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tvBtn'", TextView.class);
        target.tvBottomNumPrefix = Utils.findRequiredViewAsType(source, R.id.tv_num_prefix, "field 'tvBottomNumPrefix'", TextView.class);
        target.tvBottomNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvBottomNum'", TextView.class);
        target.tvBottomNumSuffix = Utils.findRequiredViewAsType(source, R.id.tv_num_suffix, "field 'tvBottomNumSuffix'", TextView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    }

    @Override
    public void unbind() {
        TradeMainHeaderView target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is nulled so the header no longer holds these views.
        target.cardView = null;
        target.bannerView = null;
        target.tvRemainTip = null;
        target.rvTimeContainer = null;
        target.countDownView = null;
        target.ivContentIcon = null;
        target.tvContent = null;
        target.tvBtn = null;
        target.tvBottomNumPrefix = null;
        target.tvBottomNum = null;
        target.tvBottomNumSuffix = null;
        target.banner = null;
    }
}
