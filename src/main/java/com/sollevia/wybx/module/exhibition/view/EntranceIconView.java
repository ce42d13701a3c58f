/*
 * Fills one entrance tile from a BXIconInfo with an icon, a title and a red-dot badge.
 * onFinishInflate binds the view fields and builds the badge on flRedPoint. Each later
 * onAttachData call goes through bindInfo, which needs those fields and the badge to exist
 * already.
 */
package com.sollevia.wybx.module.exhibition.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.model.common.BXIconInfo;
import com.sollevia.module.utils.BXIconInfoUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.badgeview.Badge;
import com.sollevia.view.badgeview.WyBadgeView;
import com.sollevia.view.listitem.BaseAttachView;
import com.sollevia.wybx.R;

public class EntranceIconView extends BaseAttachView<BXIconInfo> {
    @BindView(R.id.fl_red_point)
    FrameLayout flRedPoint;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;

    /**
     * Created in onFinishInflate, so it is null until inflation finishes and data must not be
     * bound before then.
     */
    private Badge badgeHelper;

    public EntranceIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // "mipmap://" urls point to bundled resources instead of remote images
    private boolean isRemoteUrl(String url){
        return !TextUtils.isEmpty(url) && !url.startsWith("mipmap://");
    }

    /**
     * Picks the icon source with isRemoteUrl. An empty or bundled url is turned into a resource id
     * by BXIconInfoUtils, and any other url is loaded remotely with the entrance placeholder.
     */
    protected void bindInfo(BXIconInfo iconInfo){
        if(isRemoteUrl(iconInfo.getIconUrl())){
            WYImageLoader.getInstance().display(getContext(), iconInfo.getIconUrl(), ivIcon, WYImageOptions.ENTRANCE_PLACEHOLDER);
        }else {
            ivIcon.setImageResource(BXIconInfoUtils.getIconResId(iconInfo.getIconUrl()));
        }
        tvName.setText(iconInfo.getTitle());
        boolean isShowRedDotTag = BXIconInfoUtils.isRedDotTagVisible(iconInfo);
        LogUtils.d("EntranceIconView","identifier: "+iconInfo.getIdentifier()+ " redDotTag: "+iconInfo.getRedDotTag()+" isShowRedDotTag: "+isShowRedDotTag);
        // Both branches overwrite the badge, so a tile rebound with data whose tag is hidden does
        // not keep the text from its earlier data; in that case the count is reset to zero.
        if (isShowRedDotTag){
            badgeHelper.setBadgeText(iconInfo.getRedDotTag());
        }else {
            badgeHelper.setBadgeNumber(0);
        }
    }

    @Override
    protected void onAttachData(BXIconInfo iconInfo) {
        bindInfo(iconInfo);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_exhibition_icon_view;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        badgeHelper = new WyBadgeView(getContext())
                .bindTarget(flRedPoint);
    }
}
