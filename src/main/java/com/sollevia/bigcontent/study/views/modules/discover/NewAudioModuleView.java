/*
 * Shows a single audio card defined by this view's own layout rather than an inflated one. After
 * super.attachData, any non-null data goes to the first child when that child is an audio item.
 * The read history, position and module handler are passed along with it.
 */
package com.sollevia.bigcontent.study.views.modules.discover;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import butterknife.ButterKnife;

import com.sollevia.bigcontent.study.views.modules.item.StudyDiscoveryAudioItem;
import com.sollevia.bxs.model.bigContent.BXBigContentRecommendInfo;
import com.sollevia.view.modules.RelativeLayoutModuleView;

import java.util.List;

/**
 * @Description 首页最新音频
 */

public class NewAudioModuleView extends RelativeLayoutModuleView<BXBigContentRecommendInfo> implements View.OnClickListener{

    //浏览足迹
    private List<String> readArticleIdArray;

    public NewAudioModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void attachData(BXBigContentRecommendInfo info) {
        super.attachData(info);
        if (info!=null) {
            // getChildAt returns null when there is no child, which fails the instanceof check and
            // skips the binding.
            View child = getChildAt(0);
            if (child instanceof StudyDiscoveryAudioItem) {
                StudyDiscoveryAudioItem audioItem = (StudyDiscoveryAudioItem) child;
                audioItem.setReadArticleIdArray(readArticleIdArray);
                audioItem.setPosition(getPosition());
                // The item receives only the audio detail, not the whole recommend info.
                audioItem.attachData(info.getAudioDetail());
                audioItem.setHandler(getModuleHandler());
            }
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void setReadArticleIdArray(List<String> readArticleIdArray) {
        this.readArticleIdArray = readArticleIdArray;
    }
}
