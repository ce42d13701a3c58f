/*
 * Shows a section as a header image above a vertical list of title rows, one per news item.
 * onFinishInflate binds the views, sets the image height from ViewUtils.adjustHeight and wires the
 * image and "load more" clicks. attachData rebuilds the rows and loads the first thumbnail into
 * the image. Row clicks post message 0 with that row's news item, while image and load-more clicks
 * both post code 5.
 */
package com.sollevia.bigcontent.study.views.modules.series;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.R2;
import com.sollevia.bigcontent.study.utils.StudyNewsUtils;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningSection;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.ViewUtils;
import com.sollevia.view.modules.RelativeLayoutModuleView;

import java.util.List;

public class BigSubjectModuleView extends RelativeLayoutModuleView<BXLLearningSection> implements View.OnClickListener {
    @BindView(R2.id.iv_subject_img)
    ImageView ivSubjectImg;
    @BindView(R2.id.llc_news_list)
    LinearLayoutCompat llcNewsList;
    @BindView(R2.id.tv_click_load_more)
    TextView tvClickLoadMore;
    /**
     * Created in onFinishInflate, and attachData depends on it, so data must not be attached
     * before inflation finishes.
     */
    private LayoutInflater inflater;

    public BigSubjectModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        inflater = LayoutInflater.from(getContext());
        tvClickLoadMore.setOnClickListener(this);
        ivSubjectImg.setOnClickListener(this);
        // The list container itself takes no clicks; each row gets its own listener.
        llcNewsList.setClickable(false);
        // The height is computed once here from the given arguments and is not recomputed on later
        // bindings.
        int height = ViewUtils.adjustHeight(getContext(), 0, 0, 5.9016395F);
        ViewGroup.LayoutParams layoutParams = ivSubjectImg.getLayoutParams();
        layoutParams.height = height;
        ivSubjectImg.setLayoutParams(layoutParams);
    }

    @Override
    public void attachData(BXLLearningSection data) {
        super.attachData(data);
        // Rows are cleared first so that rebinding the same view does not append duplicates.
        llcNewsList.removeAllViews();
        List<BXLLearningNewsInfo> newsInfoList = data.getNewsInfoList();
        if (newsInfoList != null && !newsInfoList.isEmpty()) {
            int size = newsInfoList.size();
            for (int i = 0; i < size; i++) {
                BXLLearningNewsInfo info = newsInfoList.get(i);
                // Inflating without a parent means the row root's own layout parameters are not
                // applied; addView gives it default ones.
                View inflate = inflater.inflate(R.layout.item_study_series_simple_text, null);
                TextView tvTitle = inflate.findViewById(R.id.tv_title);
                TextView tvTag = inflate.findViewById(R.id.tv_tag);
                tvTitle.setText(info.getTitle());
                // The tag carries the news item to onItemClick, so no separate lookup is needed on
                // click.
                inflate.setTag(info);
                inflate.setOnClickListener(v -> onItemClick(v));
                StudyNewsUtils.addNewsTag(getContext(), tvTag, info.getTagName(), "999999");
                llcNewsList.addView(inflate);
            }
        }
        // Null when the section has no thumbnails; that null is passed on to the image loader as
        // is.
        String thumbnail = getFirstThumbnail(data);
        WYImageLoader.getInstance().display(getContext(), thumbnail, ivSubjectImg, WYImageOptions.OPTION_BANNER);
    }

    private void onItemClick(View v) {
        BXLLearningNewsInfo info = (BXLLearningNewsInfo) v.getTag();
        notifyHandler(getHandler().obtainMessage(0, info));
    }

    private String getFirstThumbnail(BXLLearningSection data) {
        List<String> thumbnails = data.getThumbnails();
        if (thumbnails != null && !thumbnails.isEmpty()) {
            return thumbnails.get(0);
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Both views post the same code, so the handler cannot tell them apart.
        if (id == R.id.iv_subject_img || id == R.id.tv_click_load_more) {
            notifyHandler(5);
        }
    }
}
