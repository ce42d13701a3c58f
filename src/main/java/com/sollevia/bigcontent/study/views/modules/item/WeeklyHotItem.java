/*
 * Shows one news entry as a list row: its first thumbnail, its title, an optional read count and a
 * tag. Once the layout is inflated, ButterKnife fills the four view fields and the image height is
 * set from the screen width, so every row keeps the same image shape whatever the device. The list
 * then hands each row its data through onAttachData, which casts it to the news model and fills
 * the views. The context kept from the constructor is reused for image loading and tag drawing.
 */
package com.sollevia.bigcontent.study.views.modules.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.sollevia.bigcontent.R2;
import com.sollevia.bigcontent.study.utils.StudyNewsUtils;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.StringUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.listitem.ListItem;
import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

public class WeeklyHotItem extends ListItem{


    @BindView(R2.id.tv_read_num)
    TextView tvReadNum;
    @BindView(R2.id.tv_hot_title)
    TextView tvHotTitle;
    @BindView(R2.id.imv_hot_pic)
    ImageView imvHotPic;
    @BindView(R2.id.tv_tag)
    TextView tvTag;

    private Context context;

    public WeeklyHotItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onAttachData(Object data) {

        // The row data must be a BXLLearningNewsInfo; any other type fails this cast.
        BXLLearningNewsInfo newsInfo = (BXLLearningNewsInfo) data;
        bindNewsInfo(newsInfo);
    }

    /**
     * 动态计算图片View的尺寸
     */
    public void initImageView(ImageView imageView){

        int width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(20) - SizeUtils.dp2px( 10))/2;
        // The image must sit in a RelativeLayout or this cast fails; only the height is changed,
        // and the width is merely logged.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        LogUtils.e("WeeklyHotItem","params.width="+params.width);

        // Height works out to 96dp × width / 165dp, a 165:96 shape; e.g. a 1080px-wide screen at
        // density 3 gives width (1080 − 60 − 30) / 2 = 495, ratio 495 / 495 = 1, height 288px.
        float ratio = (float)SizeUtils.dp2px(165) / width;
        int height = (int) (SizeUtils.dp2px(96) / ratio);

        params.height = height;

        imageView.setLayoutParams(params);

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);

        // Runs after bind, so imvHotPic is already set when its layout params are read.
        initImageView(imvHotPic);
    }



    protected void bindNewsInfo(BXLLearningNewsInfo newsInfo)
    {

        String title = newsInfo.getTitle();
        String readCount = newsInfo.getReadCount();
        List<String> imageList = newsInfo.getThumbnails();
        // With a null or empty thumbnail list the loader is still called, with a null url, rather
        // than skipped.
        if(imageList != null && imageList.size() > 0) {

            String avatar = imageList.get(0);
            WYImageLoader.getInstance().display(context,avatar,imvHotPic,WYImageOptions.OPTION_SKU);
        }
        else
            WYImageLoader.getInstance().display(context,null,imvHotPic,WYImageOptions.OPTION_SKU);


        tvHotTitle.setText(StringUtils.isEmpty(title)?"":title);

        Boolean isShow = newsInfo.getIsShow();
        // The read count appears only when flagged, with an empty count shown as 0; otherwise the
        // view is GONE and takes no space.
        if(isShow){
            tvReadNum.setVisibility(VISIBLE);
            tvReadNum.setText(StringUtils.isEmpty(readCount) ? "0" : readCount);
        }else {
            tvReadNum.setVisibility(GONE);
        }
        String tagColour = newsInfo.getTagColour();
        String tagName = newsInfo.getTagName();
        StudyNewsUtils.addMediaTag(context, tvTag, tagName, tagColour, false);
    }

 }
