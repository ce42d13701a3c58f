/*
 * Binds a news item to a list row. The view fields are filled once the layout is inflated, and
 * each attached data object is cast to BXLLearningNewsInfo and rendered as a thumbnail, a title,
 * an optional read count and a media tag. onFinishInflate must run before onAttachData, because
 * showNewsInfo uses the bound views directly.
 */
package com.sollevia.bigcontent.study.views.modules.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bigcontent.R2;
import com.sollevia.bigcontent.study.utils.StudyNewsUtils;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.StringUtils;
import com.sollevia.view.listitem.ListItem;

import java.util.List;

/**
 * 图文列表的Item
 */
public class FMListItem extends ListItem {
    /**
     * Context passed to the constructor, used for image loading and tag styling in place of
     * getContext().
     */
    private Context appContext;
    @BindView(R2.id.tv_read_num)
    TextView tvReadNum;
    @BindView(R2.id.tv_hot_title)
    TextView tvHotTitle;
    @BindView(R2.id.imv_hot_pic)
    ImageView imvHotPic;
    @BindView(R2.id.tv_tag)
    TextView tvTag;

    public FMListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        appContext = context;
    }

    @Override
    protected void onAttachData(Object data) {
        // Data that is not a BXLLearningNewsInfo fails here with a ClassCastException, and a null
        // reaches showNewsInfo and fails on getTitle.
        showNewsInfo((BXLLearningNewsInfo) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding happens after super so the child views exist; until then the view fields are
        // null.
        ButterKnife.bind(this);
    }

    protected void showNewsInfo(BXLLearningNewsInfo newsInfo) {
        String title = newsInfo.getTitle();
        String readCount = newsInfo.getReadCount();
        List<String> thumbnails = newsInfo.getThumbnails();
        // Only the first thumbnail is shown, and an empty or null list still calls the loader,
        // with a null URL, so the image view goes through the loader on every bind.
        if (thumbnails != null && thumbnails.size() > 0) {
            String imgUrl = thumbnails.get(0);
            WYImageLoader.getInstance().display(appContext, imgUrl, imvHotPic, WYImageOptions.OPTION_SKU);
        } else {
            WYImageLoader.getInstance().display(appContext, null, imvHotPic, WYImageOptions.OPTION_SKU);
        }
        tvHotTitle.setText(StringUtils.isEmpty(title) ? "" : title);

        //是否显示阅读数
        if (newsInfo.getIsShow()) {
            tvReadNum.setVisibility(VISIBLE);
            // A null or empty read count is shown as "0", and any other string is shown unchanged,
            // with no number formatting.
            tvReadNum.setText(StringUtils.isEmpty(readCount) ? "0" : readCount);

        } else {
            tvReadNum.setVisibility(GONE);
        }

        //添加后台带过来的类型标签
        String tagColour = newsInfo.getTagColour();
        String tagName = newsInfo.getTagName();
        // Tag name and colour come straight from the news info, with no null checks here.
        StudyNewsUtils.addMediaTag(appContext, tvTag, tagName, tagColour, false);
    }

}
