/*
 * Shows a live session's introduction text and, when courseware images exist, a paged slide viewer
 * with a page counter and previous/next buttons. bindInfo reads the introduction, the image list
 * and the courseware title, and passes the last two to setupPpt. setupPpt installs a new
 * LivePptPageAdapter and swaps out any earlier page listener, so repeated binds do not stack
 * listeners. The counter follows onPageSelected, and the buttons step the ViewPager one page at a
 * time, stopping at either end.
 */
package com.sollevia.live.stream.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfo;
import com.sollevia.live.R;
import com.sollevia.live.R2;
import com.sollevia.live.stream.adapter.LivePptPageAdapter;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.widgets.IconFont;

import java.util.List;
import java.util.Locale;

public class ItemLiveShopIntroduce extends ListItem {
    @BindView(R2.id.live_introduce)
    TextView liveIntroduce;
    @BindView(R2.id.cl_ppt)
    ConstraintLayout clPpt;
    @BindView(R2.id.vp_ppt)
    ViewPager vpPpt;
    @BindView(R2.id.tv_course_lesson_ppt_title)
    TextView tvCourseLessonPptTitle;
    @BindView(R2.id.if_pre_ppt)
    IconFont ifPrePpt;
    @BindView(R2.id.if_next_ppt)
    IconFont ifNextPpt;
    /**
     * The constructor's context, handed to the page adapter.
     */
    private Context context;
    /**
     * Kept so the previous listener can be removed before a new one is added on the next bind.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    public ItemLiveShopIntroduce(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onAttachData(Object itemData) {
        bindInfo((BXVideoLiveInfoInteractionInfo) itemData);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        ButterKnife.bind(this);
    }

    protected void bindInfo(BXVideoLiveInfoInteractionInfo bxVideoLiveInfoInteractionInfo) {
        if (bxVideoLiveInfoInteractionInfo == null) {
            return;
        }
        List<String> pages = bxVideoLiveInfoInteractionInfo.getCoursewareImgList();
        String pptTitle = bxVideoLiveInfoInteractionInfo.getCourseware();
        liveIntroduce.setText(bxVideoLiveInfoInteractionInfo.getLiveIntroduce());
        setupPpt(pages, pptTitle);
    }

    private void setupPpt(final List<String> pages, String pptTitle) {
        // A null or empty image list hides the whole slide block.
        if (pages != null && pages.size() != 0) {
            clPpt.setVisibility(VISIBLE);
            LivePptPageAdapter adapter = new LivePptPageAdapter(context, pages, pptTitle, getEventHandler());
            vpPpt.setAdapter(adapter);
            // Without this removal, each bind would add another listener that writes the counter
            // using its own captured page list.
            if (pageChangeListener != null) {
                vpPpt.removeOnPageChangeListener(pageChangeListener);
            }
            pageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // position is zero-based, so selecting index 2 of a 5-page list shows 3 of 5.
                    tvCourseLessonPptTitle.setText(String.format(Locale.getDefault(), getContext().getString(R.string.live_ppt_description), position + 1, pages.size()));
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            };
            vpPpt.addOnPageChangeListener(pageChangeListener);
            // The counter is set to page 1 here rather than waiting for onPageSelected, which only
            // fires on later page changes.
            tvCourseLessonPptTitle.setText(String.format(Locale.getDefault(), getContext().getString(R.string.live_ppt_description), 1, pages.size()));
            ifPrePpt.setOnClickListener(this::previousPage);
            ifNextPpt.setOnClickListener(this::nextPage);
        } else {
            clPpt.setVisibility(GONE);
        }
    }

    private void previousPage(View v) {
        int nowItem = vpPpt.getCurrentItem();
        // Already on the first page, so there is nothing to go back to.
        if (nowItem == 0) {
            return;
        }
        vpPpt.setCurrentItem(nowItem - 1);
    }

    private void nextPage(View v) {
        int nowItem = vpPpt.getCurrentItem();
        // maxPage falls back to 0 when no adapter is set. With 5 pages the last index is 4, so a
        // tap while on index 4 does nothing.
        int maxPage = vpPpt.getAdapter() != null ? vpPpt.getAdapter().getCount() : 0;
        if (nowItem == maxPage - 1) {
            return;
        }
        vpPpt.setCurrentItem(nowItem + 1);
    }
}
