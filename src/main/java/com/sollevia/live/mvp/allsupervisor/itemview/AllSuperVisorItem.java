/*
 * List row for a single host. It shows the host name, with the search keyword highlighted when one
 * is set, plus a head image and a level icon loaded through WYImageLoader. The list asks
 * onAttachView for the layout, and fields are bound in onFinishInflate. onAttachData then passes
 * each host info to bindHostInfo. setKeywords must be called before binding for the highlight to
 * apply.
 */
package com.sollevia.live.mvp.allsupervisor.itemview;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.videoLive.BXVideoLiveHostInfo;
import com.sollevia.module.search.SearchHighlighter;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.StringUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

public class AllSuperVisorItem extends ListItem {
    @BindView(R.id.imv_anchor_head)
    ImageView imvAnchorHead;
    @BindView(R.id.imv_level)
    ImageView imvLevel;
    @BindView(R.id.tv_anchor_name)
    TextView tvAnchorName;

    private Context context;

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    /**
     * Null or empty means no highlighting. The value stays until setKeywords is called again.
     */
    private String keywords;//用于搜索
    public AllSuperVisorItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
    }

    protected void bindHostInfo(BXVideoLiveHostInfo bxVideoLiveHostInfo){
        String hostName = bxVideoLiveHostInfo.getHostName();
        if (!StringUtils.isEmpty(hostName)){
            if (StringUtils.isEmpty(keywords)){
                tvAnchorName.setText(hostName);
            }else{//有 keyword
                // Highlighting applies only when the name contains the whole keyword. For example,
                // name "abc123" with keyword "c12" goes through SearchHighlighter, while keyword
                // "xyz" falls back to plain text.
                if (hostName.contains(keywords)){
                    SpannableString searchStr = SearchHighlighter.getSearchStr(getContext(), hostName, keywords);
                    tvAnchorName.setText(searchStr);
                }else {
                    tvAnchorName.setText(hostName);
                }
            }
        }else {
            // The text is cleared explicitly, so the view never keeps an earlier host's name when
            // this one has none.
            tvAnchorName.setText("");
        }

        String logoImg = bxVideoLiveHostInfo.getLogoImg();
        WYImageLoader.getInstance().display(context,logoImg,imvAnchorHead, WYImageOptions.OPTION_SKU);
        //等级头像
        WYImageLoader.getInstance().display(context,bxVideoLiveHostInfo.getMemberIconImg(),imvLevel);

    }
    @Override
    protected void onAttachData(Object object) {
        bindHostInfo((BXVideoLiveHostInfo) object);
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

}
