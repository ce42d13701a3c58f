/*
 * Shows one weekly-hot article card: the first thumbnail, the title, an optional read count and a
 * media tag built by MediaTagUtils. After binding views in onFinishInflate, it sizes the picture's
 * height from the screen width, so each card's image keeps the same aspect ratio. Data arrives
 * through onAttachData as a BXLLearningNewsInfo.
 */
package com.sollevia.wybx.module.study.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.study.utils.MediaTagUtils;

import java.util.List;

public class WeeklyHotItem extends ListItem {
    @BindView(R.id.tv_read_num)
    TextView tvReadNum;
    @BindView(R.id.tv_hot_title)
    TextView tvHotTitle;
    @BindView(R.id.imv_hot_pic)
    ImageView imvHotPic;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    /**
     * Context kept from the constructor for the image loader and the tag helper.
     */
    private Context context;

    public WeeklyHotItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context =  context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        //调整imageView的高度
        initImageView(imvHotPic);
    }

    @Override
    protected void onAttachData(Object dataInfo) {
        // Unchecked cast, so other data types throw ClassCastException.
        bindInfo((BXLLearningNewsInfo) dataInfo);
    }

    protected void bindInfo(BXLLearningNewsInfo info) {
        String title = info.getTitle();
        String readCount = info.getReadCount();
        List<String> thumbnails = info.getThumbnails();
        // Without a thumbnail, display is still called, with a null URL, rather than skipped.
        if (thumbnails!=null && thumbnails.size()>0){
            WYImageLoader.getInstance().display(context, thumbnails.get(0), imvHotPic, WYImageOptions.SMALL_IMAGE);
        } else {
            WYImageLoader.getInstance().display(context, null, imvHotPic, WYImageOptions.SMALL_IMAGE);
        }
        tvHotTitle.setText(StringUtils.isEmpty(title) ? "" : title);
        // getIsShow decides whether the read count appears. An empty count shows "0".
        if (info.getIsShow()) {
            tvReadNum.setVisibility(VISIBLE);
            tvReadNum.setText(StringUtils.isEmpty(readCount) ? "0" : readCount);
        } else {
            tvReadNum.setVisibility(GONE);
        }
        String tagColour = info.getTagColour();
        String tagName = info.getTagName();
        // Tag name and colour are passed on unchanged, and MediaTagUtils fills tvTag.
        MediaTagUtils.addMediaTag(context, tvTag, tagName, tagColour, false);
    }

    /**
     * Sets only the height, keeping the SizeUtils.dp2px(165) : SizeUtils.dp2px(96) ratio at the computed column
     * width. Example with ScreenUtils.getScreenWidth() 1440 and SizeUtils.dp2px giving 3 per unit: font_width =
     * (1440 − 60 − 30) / 2 = 675, scale = 495 / 675 ≈ 0.733, height = (int)(288 / 0.733) = 392.
     * Width is left unchanged.
     */
    public void initImageView(ImageView imvHotPic) {
        // Half of the screen width left after subtracting SizeUtils.dp2px(20) and
        // SizeUtils.dp2px(10), giving the width of one of two columns.
        int font_width =  (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(20) - SizeUtils.dp2px(10))/2;
        //动态加载imagView的宽高
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imvHotPic.getLayoutParams();
        // Logs the width held in the layout params before the height is changed.
        LogUtils.e("WeeklyHotItem", "params.width="+params.width);
        int localwidth = SizeUtils.dp2px(165);
        float scale = (float) localwidth / font_width;
        int localheight = SizeUtils.dp2px(96);
        // Equal to dp2px(96) × font_width / dp2px(165). The int cast drops the fraction.
        int imageHeight = (int) (localheight / scale);
        params.height = imageHeight;
        LogUtils.e("WeeklyHotItem", "font_width="+font_width+",localwidth="+localwidth+
                ",scale="+scale+",localheight="+localheight+
                ",imageHeight="+imageHeight+",totalwidth="+getMeasuredWidth()+ScreenUtils.getScreenWidth()+"params.width="+params.width);
        // Setting the params back requests a new layout with the new height.
        imvHotPic.setLayoutParams(params);
    }
}
