/*
 * Shows a news entry as a title over three equal thumbnails. bindInfo sizes all three image views
 * from the screen width, loads the first three thumbnail URLs, and then applies the edit-mode
 * checkbox and the read count. onAttachData casts the attached object to BXLLearningNewsInfo
 * before calling it.
 */
package com.sollevia.wybx.module.study.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.sollevia.util.ViewUtils;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.BaseAttachView;
import com.sollevia.wybx.R;

import java.util.List;

public class StudyNewsListItem2 extends BaseAttachView{

    @BindView(R.id.cb_news_choose)
    CheckBox cbNewsChoose;
    @BindView(R.id.tv_news_title)
    TextView tvNewsTitle;
    @BindView(R.id.iv_news_img)
    ImageView ivNewsImg;
    @BindView(R.id.iv_news_img2)
    ImageView ivNewsImg2;
    @BindView(R.id.iv_news_img3)
    ImageView ivNewsImg3;
    @BindView(R.id.tv_news_read_count)
    TextView tvNewsReadCount;

    public StudyNewsListItem2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * Splits the screen width, less two medium margins and two space_7 gaps, into three with
     * integer division; e.g. 1080 - 2×30 - 2×14 = 992, and 992 / 3 = 330.
     */
    private int getNewsImgWidth(){
        int newsImgWidth = (ScreenUtils.getScreenWidth()-getResources().getDimensionPixelSize(R.dimen.margin_medium)*2-getResources().getDimensionPixelSize(R.dimen.space_7)*2)/3;
        return newsImgWidth;
    }

    protected void bindInfo(BXLLearningNewsInfo item) {
        tvNewsTitle.setText(item.getTitle());

        int newsImgWidth = getNewsImgWidth();
        // The layout params are changed in place, and the cast assumes the image views sit in a
        // LinearLayout.
        LinearLayout.LayoutParams imgLayoutParams = (LinearLayout.LayoutParams) ivNewsImg.getLayoutParams();
        imgLayoutParams.width = newsImgWidth;
        // All three heights come from the same width and factor, so the three images stay the same
        // size.
        imgLayoutParams.height = ViewUtils.adjustHeight4specificWidth(newsImgWidth,1.2857143f);

        LinearLayout.LayoutParams imgLayoutParams2 = (LinearLayout.LayoutParams) ivNewsImg2.getLayoutParams();
        imgLayoutParams2.width = newsImgWidth;
        imgLayoutParams2.height = ViewUtils.adjustHeight4specificWidth(newsImgWidth,1.2857143f);

        LinearLayout.LayoutParams imgLayoutParams3 = (LinearLayout.LayoutParams) ivNewsImg3.getLayoutParams();
        imgLayoutParams3.width = newsImgWidth;
        imgLayoutParams3.height = ViewUtils.adjustHeight4specificWidth(newsImgWidth,1.2857143f);

        List<String> thumbnails = item.getThumbnails();
        // Fewer than three thumbnails clear all three images rather than showing some of them.
        if (thumbnails!=null && thumbnails.size()>=3){
            WYImageLoader.getInstance().display(getContext(),thumbnails.get(0),ivNewsImg,WYImageOptions.SMALL_IMAGE);
            WYImageLoader.getInstance().display(getContext(),thumbnails.get(1),ivNewsImg2,WYImageOptions.SMALL_IMAGE);
            WYImageLoader.getInstance().display(getContext(),thumbnails.get(2),ivNewsImg3,WYImageOptions.SMALL_IMAGE);
        }
        else {
            WYImageLoader.getInstance().display(getContext(),null,ivNewsImg,WYImageOptions.SMALL_IMAGE);
            WYImageLoader.getInstance().display(getContext(),null,ivNewsImg2,WYImageOptions.SMALL_IMAGE);
            WYImageLoader.getInstance().display(getContext(),null,ivNewsImg3,WYImageOptions.SMALL_IMAGE);
        }


        // Checkbox visible only in edit mode with a status map; checked when the map has a
        // non-null value for the contentId.
        if (isEditMode() && statusMap != null) {
            cbNewsChoose.setVisibility(View.VISIBLE);
            cbNewsChoose.setChecked(statusMap.get(item.getContentId()) == null? false : true);
        } else {
            cbNewsChoose.setVisibility(View.GONE);
        }

        // The read count shows only when the show flag is set and the count string is non-empty.
        if (item.getIsShow()){
            String readNum = item.getReadCount();
            tvNewsReadCount.setText(readNum);
            tvNewsReadCount.setVisibility(TextUtils.isEmpty(readNum)?View.GONE:View.VISIBLE);
        }else {
            tvNewsReadCount.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onAttachData(Object data) {
        // Throws ClassCastException if the attached object is not a BXLLearningNewsInfo.
        bindInfo((BXLLearningNewsInfo) data);
    }


}
