/*
 * Renders one host row. The list framework inflates the row layout, ButterKnife binds the avatar,
 * level icon and name views, and each attached host-info object fills them. The name is
 * highlighted when it contains the keywords given through setKeywords, so keywords must be set
 * before data is attached to affect that row.
 */
package com.sollevia.live.common.activity.allsupervisor.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.videoLive.BXVideoLiveHostInfo;
import com.sollevia.live.R;
import com.sollevia.live.R2;
import com.sollevia.module.search.SearchHighlightUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.StringUtils;
import com.sollevia.view.listitem.ListItem;

public class AllSuperVisorItem extends ListItem {
    private Context context;
    @BindView(R2.id.imv_anchor_head) ImageView imvAnchorHead;
    @BindView(R2.id.imv_level) ImageView imvLevel;
    @BindView(R2.id.tv_anchor_name) TextView tvAnchorName;

    private String keywords;

    public AllSuperVisorItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onAttachData(Object data) {
        bindData((BXVideoLiveHostInfo) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_allsupervisor;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    protected void bindData(BXVideoLiveHostInfo data) {
        CharSequence userName;
        String supervisorName = data.getHostName();
        if(!StringUtils.isEmpty(supervisorName)){
            // Highlighting needs a non-empty keyword that occurs verbatim in the name, since
            // contains is case-sensitive: keyword "Li" matches "Li Ming" but not "li ming".
            if(!StringUtils.isEmpty(keywords) && supervisorName.contains(keywords)){
                userName = SearchHighlightUtils.getSearchStr(getContext(), supervisorName, keywords);
            }else {
                userName = supervisorName;
            }
            tvAnchorName.setText(userName);
        }else {
            // An empty or null name clears the text instead of leaving whatever the view showed
            // before.
            tvAnchorName.setText("");
        }
        String logoUrl = data.getLogoImg();

        // The avatar loads with the SKU image options, while the level icon below uses the
        // loader's default options.
        WYImageLoader.getInstance().display(context, logoUrl, imvAnchorHead, WYImageOptions.OPTION_SKU);
        String memberIconImg = data.getMemberIconImg();
        WYImageLoader.getInstance().display(context, memberIconImg, imvLevel);
    }
}
