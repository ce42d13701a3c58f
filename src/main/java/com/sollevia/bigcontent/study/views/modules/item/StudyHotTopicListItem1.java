/*
 * Shows the first card of a hot-topic list as a single banner in one of two layouts and forwards
 * taps on it. Each attach casts the data to a list of BXBigContentHotTopicCard and reads only
 * element 0. If that card has no V50 image URL, the regular image is shown inset by margins with
 * rounded corners; otherwise the V50 image spans the full screen width with no margins and no
 * rounding. Tapping the container sends message code 20 with the first card and a one-based
 * position.
 */
package com.sollevia.bigcontent.study.views.modules.item;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.R2;
import com.sollevia.bxs.model.bigContent.BXBigContentHotTopicCard;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.ViewUtils;
import com.sollevia.view.listitem.ListItem;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class StudyHotTopicListItem1 extends ListItem{

    @BindView(R2.id.iv_hot_topic_img)
    ImageView ivHotTopicImg;
    @BindView(R2.id.ll_hot_topic_img)
    LinearLayout llHotTopic;

    public StudyHotTopicListItem1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object data) {
        bindList((List<BXBigContentHotTopicCard>) data);
    }

    protected void bindList(final List<BXBigContentHotTopicCard> data) {
        if(data!=null){
            // The list must hold at least one card, because an empty list makes get(0) throw
            // IndexOutOfBoundsException.
            BXBigContentHotTopicCard bxBigContentHotTopicCard = data.get(0);
            String imgUrlV5 = bxBigContentHotTopicCard.getImgUrlV50();
            // TextUtils.isEmpty treats both null and "" as empty, so either value selects the
            // inset branch that uses getImgUrl.
            if (TextUtils.isEmpty(imgUrlV5)){
            int mImgWidth= getNewsImgWidth();
            // Width is the screen width minus two margin_large values, so a 1080 px screen with 45
            // px margins gives 990 px; the height comes from that width with the 4.107143 factor.
            int mImgHeight= ViewUtils.adjustHeight4specificWidth(mImgWidth,4.107143F);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivHotTopicImg.getLayoutParams();
            layoutParams.width = mImgWidth;
            layoutParams.height = mImgHeight;

            // The casts require the image's parent to be a LinearLayout and the container's parent
            // to be a RelativeLayout. Margins are 15 dp on the left, top and right with none at
            // the bottom, where 15 dp of padding is used instead.
            RelativeLayout.LayoutParams paramsP = (RelativeLayout.LayoutParams) llHotTopic.getLayoutParams();
            paramsP.setMargins(SizeUtils.dp2px(15),SizeUtils.dp2px(15),SizeUtils.dp2px(15),0);
            llHotTopic.setPadding(0,0,0,SizeUtils.dp2px(15));
            WYImageLoader.getInstance().display(getContext(), bxBigContentHotTopicCard.getImgUrl(), ivHotTopicImg, WYImageOptions.OPTION_SKU,
                    new RoundedCornersTransformation((int) getResources().getDimension(R.dimen.radius_2), 0));
        } else {
            int screenWidth = ScreenUtils.getScreenWidth();
            int height = ViewUtils.adjustHeight4specificWidth(screenWidth,300 /128f);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivHotTopicImg.getLayoutParams();
            layoutParams.width = screenWidth;
            layoutParams.height = height;
            RelativeLayout.LayoutParams paramsP = (RelativeLayout.LayoutParams) llHotTopic.getLayoutParams();
            // Both branches set margins and padding themselves, so neither relies on values the
            // other branch left on the same view.
            paramsP.setMargins(0,0,0,0);
            llHotTopic.setPadding(0,0,0,0);
            WYImageLoader.getInstance().display(getContext(), imgUrlV5, ivHotTopicImg, WYImageOptions.OPTION_SKU);
        }
        llHotTopic.setOnClickListener(v->onFirstItemClick(data,v));
        }

    }

    private void onFirstItemClick(List<BXBigContentHotTopicCard> data, View view) {
        Message msg = getHandler().obtainMessage(20,data.get(0));
        msg.arg1 = getPosition()+1;
        if (getEventHandler()!=null){
            getEventHandler().sendMessage(msg);
        }
    }

    private int getNewsImgWidth() {
        return ScreenUtils.getScreenWidth() - getResources().getDimensionPixelSize(R.dimen.margin_large)*2;
    }

}
