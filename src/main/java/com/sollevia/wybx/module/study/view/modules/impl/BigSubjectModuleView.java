/*
 * Shows a subject block made of a header image, a list of news titles and a load-more text.
 * onFinishInflate binds the views, caches the inflater and resizes the image. attachData rebuilds
 * the title rows on every call and loads the image from the section's first thumbnail. The image
 * and load-more both send data message 5; each title row sends message 0 with its own news item.
 */
package com.sollevia.wybx.module.study.view.modules.impl;

import android.content.Context;
import androidx.appcompat.widget.LinearLayoutCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.utils.ViewSizeUtils;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningSection;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.modules.BaseDataView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.study.utils.StudyJumpUtils;

import java.util.List;

public class BigSubjectModuleView extends BaseDataView<BXLLearningSection> implements View.OnClickListener {

    @BindView(R.id.iv_subject_img)
    ImageView ivSubjectImg;
    @BindView(R.id.llc_news_list)
    LinearLayoutCompat llcNewsList;
    @BindView(R.id.tv_click_load_more)
    TextView tvClickLoadMore;

    private LayoutInflater inflater;

    public BigSubjectModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onClick(View v){
        switch (v.getId()){
            // The image and load-more send the same what, 5, so the receiver cannot tell them
            // apart.
            case R.id.iv_subject_img://点击图片
                sendDataWhat(5);
                break;
            case R.id.tv_click_load_more://加载更多
                sendDataWhat(5);
                break;
        }
    }

    /**
     * Returns null when the thumbnail list is null or empty, and that null is then passed on to
     * the image loader.
     */
    private String getFirstThumbnail(BXLLearningSection data) {
        List<String> thumbnailList = data.getThumbnails();
        if (thumbnailList != null && !thumbnailList.isEmpty()) {
            return thumbnailList.get(0);
        }
        return null;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        ButterKnife.bind(this);

        // Cached for attachData, which therefore relies on inflation having finished.
        inflater = LayoutInflater.from(getContext());


        tvClickLoadMore.setOnClickListener(this);
        ivSubjectImg.setOnClickListener(this);
        llcNewsList.setClickable(false);
        // The image height is computed by ViewSizeUtils from the given factor and written over the
        // layout's own height.
        int realHeight = ViewSizeUtils.adjustHeight(getContext(), 0, 0, 5.9016395F);
        ViewGroup.LayoutParams layoutParams = ivSubjectImg.getLayoutParams();
        layoutParams.height = realHeight;
        ivSubjectImg.setLayoutParams(layoutParams);
    }

    @Override
    public void attachData(BXLLearningSection data) {
        super.attachData(data);
        // Cleared on every bind, so rebinding replaces the rows instead of appending to them.
        llcNewsList.removeAllViews();
        List<BXLLearningNewsInfo> subjectList = data.getNewsInfoList();
        if(subjectList!=null && !subjectList.isEmpty()){
            int subjectSize=subjectList.size();
            for(int i=0;i<subjectSize;i++){
                BXLLearningNewsInfo subject=subjectList.get(i);
                // With a null parent, the row's root layout parameters from XML are not applied;
                // addView later gives it the container's defaults.
                View view=inflater.inflate(R.layout.list_item_study_simple_text, null);
                TextView tvTitle=(TextView)view.findViewById(R.id.tv_title);
                TextView tvTag=(TextView)view.findViewById(R.id.tv_tag);
                tvTitle.setText(subject.getTitle());

                // The tag carries the item, so the shared-looking listener reads its own item back
                // from the clicked view.
                view.setTag(subject);

                view.setOnClickListener(v -> {
                    BXLLearningNewsInfo bxlLearningNewsInfo= (BXLLearningNewsInfo) v.getTag();
                    sendDataMessage(getHandler().obtainMessage(0, bxlLearningNewsInfo));
                });

                // The row's tag view is filled from the item's tag name through StudyJumpUtils.
                StudyJumpUtils.addNewsTag(getContext(),tvTag,subject.getTagName(),"999999");

                llcNewsList.addView(view);
            }
        }
        // The image is loaded even when the list is empty, possibly with a null URL.
        String typeUrl = getFirstThumbnail(data);
        WYImageLoader.getInstance().display(getContext(),typeUrl, ivSubjectImg,WYImageOptions.BIG_IMAGE);
    }
}
