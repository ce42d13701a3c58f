/*
 * Grid cell for one host: its name, with the search keyword highlighted, plus its avatar and level
 * badge. The keyword must be set through setKeywords before data is attached, and
 * SuperVisorAdapter.bindData does this. onAttachData casts the data and passes it to bindInfo, and
 * the view fields are bound in onFinishInflate.
 */
package com.sollevia.wybx.module.livevideo.mvp.allsupervisor.itemview;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.videoLive.BXVideoLiveHostInfo;
import com.sollevia.view.commonrecycler.listitem.InteractiveMessageComponent;
import com.sollevia.wybx.R;
import com.sollevia.wybx.utils.UserUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.wyutils.WyUiUtitls;

public class AllSuperVisorItem extends InteractiveMessageComponent {

    @BindView(R.id.imv_anchor_head)
    ImageView imvAnchorHead;
    @BindView(R.id.imv_level)
    ImageView imvLevel;
    @BindView(R.id.tv_anchor_name)
    TextView tvAnchorName;
    /**
     * Kept from the constructor and passed to the image loader.
     */
    private Context context;

    /***
     * 搜索的关键字
     */
    private String keywords;

    public AllSuperVisorItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * 绑定数据
     */
    protected void bindInfo(BXVideoLiveHostInfo info) {
        // info must not be null, because getHostName is called on it next.
        super.onAttachData(info);

        String name = info.getHostName();
        if (!StringUtils.isEmpty(name)) {
            // Example: name "ZhangSan" with keyword "San" gets a highlighted span, while keyword
            // "Li" or no keyword shows the plain name; contains is a case-sensitive substring
            // test.
            if (StringUtils.isEmpty(keywords)) {
                tvAnchorName.setText(name);
            } else {
                if (name.contains(keywords)) {
                    SpannableString str =
                            WyUiUtitls.getSearchStr(getContext(), name, keywords);
                    tvAnchorName.setText(str);
                } else {
                    tvAnchorName.setText(name);
                }
            }

        } else {
            // An empty name clears the text so that a reused cell does not keep the previous
            // host's name.
            tvAnchorName.setText("");
        }


        String headImg = info.getLogoImg();
        Integer lv = info.getLv(); // 主播的等级

        WYImageLoader.getInstance().display(context, headImg, imvAnchorHead, WYImageOptions.COURSE_IMAGE);
        // The level badge drawable is chosen from lv, which may be null because it is a boxed
        // Integer.
        imvLevel.setImageResource(UserUtils.chooseHostLvImage(lv));
    }

    @Override
    protected void onAttachData(Object data) {
        bindInfo((BXVideoLiveHostInfo) data);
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

    /**
     * 设置关键字
     */
    public void setKeywords(String keywords) {
        // Takes effect the next time data is bound; text already shown does not change.
        this.keywords = keywords;
    }
}
