/*
 * Shows a recommend-info item's video cards as a horizontal row inside a drag container, with an
 * optional album title. onFinishInflate binds four child views and sets up the footer drawer and
 * drag listener. attachData sets the title, builds a fresh horizontal adapter and wires the
 * more-area click. Taps on the more area, drag callbacks and card taps reach the module handler as
 * codes 87, 88 and 89.
 */
package com.sollevia.bigcontent.study.views.modules.discover;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bigcontent.R2;
import com.sollevia.bxs.model.bigContent.BXBigContentRecommendInfo;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.horizonaldraglayout.HorizontalDragContainer;
import com.sollevia.view.horizonaldraglayout.drawer.FooterDrawer;
import com.sollevia.view.modules.RelativeLayoutModuleView;
import com.sollevia.view.widgets.RecycleViewInterceptHorizontal;
import com.sollevia.bigcontent.R;

public class ShortVideoModuleView extends RelativeLayoutModuleView<BXBigContentRecommendInfo> {

    @BindView(R2.id.drag_recycler_view) HorizontalDragContainer dragContainer;
    @BindView(R2.id.rl_study_short_video_more) RelativeLayout rlMore;
    @BindView(R2.id.rv_study_short_video) RecycleViewInterceptHorizontal rvShortVideo;
    @BindView(R2.id.tv_study_short_video_title) TextView tvTitle;

    public ShortVideoModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        dragContainer.setFooterDrawer(new FooterDrawer.Builder(getContext())
                .setIconDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_direction_left))
                .setIconSize(11.0F)
                .build());
        // Each drag callback becomes a what-88 message with no payload.
        dragContainer.setDragListener(this::postDragEvent);
    }

    private void postMoreClick(View v){
        notifyHandler(87);
    }
    private void postDragEvent(){
        notifyHandler(88);
    }
    /**
     * There is no bounds check here. obj is the whole info rather than the tapped card, arg1 the
     * zero-based index and arg2 the log index plus one; a log index of 0 gives arg2 of 1.
     */
    private void postVideoClick(BXBigContentRecommendInfo recommendInfo, View v, int index) {
        Message message = getHandler().obtainMessage(89, recommendInfo);
        message.arg1 = index;
        message.arg2 = recommendInfo.getLogIndex() + 1;
        notifyHandler(message);
    }

    @Override
    public void attachData(final BXBigContentRecommendInfo bxBigContentRecommendInfo) {
        if (bxBigContentRecommendInfo != null) {
            // A null or empty album name leaves whatever text tvTitle already holds, including a
            // title set by an earlier attachData.
            if (!TextUtils.isEmpty(bxBigContentRecommendInfo.getVideoAlbumName()))
                tvTitle.setText(bxBigContentRecommendInfo.getVideoAlbumName());
            // The layout manager and adapter are rebuilt on each call, so the card list fully
            // replaces the one shown before.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvShortVideo.setLayoutManager(layoutManager);
            rvShortVideo.setNestedScrollingEnabled(false);
            CommonRvAdapter adapter = new CommonRvAdapter<>(getContext(), R.layout.item_study_discovery_short_video, getModuleHandler());
            rvShortVideo.setAdapter(adapter);
            // The lambda captures this call's info object, which postVideoClick sends as the
            // payload.
            adapter.setOnItemClickListener((v, index) -> postVideoClick(bxBigContentRecommendInfo, v, index));
            adapter.addAllAndNotifyChanged(bxBigContentRecommendInfo.getVideoCardList(), true);


            rlMore.setOnClickListener(this::postMoreClick);
        }
        // Runs for null input as well, so the base class always sees the latest value.
        super.attachData(bxBigContentRecommendInfo);
    }

}
