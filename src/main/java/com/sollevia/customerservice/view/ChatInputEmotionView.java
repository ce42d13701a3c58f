/*
 * Builds the chat emotion panel after inflation. It walks the keys of EmotionMap.emojiMap and
 * makes an 8-column grid page each time 23 names are collected, plus one for any remainder, then
 * shows the pages in a ViewPager. pageCounts holds the page count of each group, and
 * emotionBarItems holds one bar entry per group at the same index. Tapping a bar entry jumps the
 * pager to that group's first page. Changing page moves the selected bar entry and the indicator.
 * Emotion and delete taps go to the host's listeners.
 */
package com.sollevia.customerservice.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.customerservice.R;
import com.sollevia.customerservice.R2;
import com.sollevia.customerservice.adpater.EmotionAdapter;
import com.sollevia.customerservice.adpater.EmotionPagerAdapter;
import com.sollevia.customerservice.chat.EmotionMap;
import com.sollevia.customerservice.model.IconItem;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天表情页
 */
public class ChatInputEmotionView extends RelativeLayout implements View.OnClickListener {

    @BindView(R2.id.vp_emotion)
    ViewPager vpEmotion;
    @BindView(R2.id.rv_emotion_bar)
    RecyclerView rvEmotionBar;
    @BindView(R2.id.view_emotion_indicator)
    EmotionIndicatorView indicator;

    /**
     * Created in onFinishInflate, so selectEmotionGroup and onPageSelected must not run before
     * inflation.
     */
    private CommonRvAdapter<IconItem> emotionBarAdapter;

    /**
     * Names collected for the page being built; cleared after every full page.
     */
    private List<String> currentEmotionNames = new ArrayList<>();
    private List<IconItem> emotionBarItems = new ArrayList<>();
    private List<EmotionPageView> emotionPages = new ArrayList<>();
    /**
     * Pages per group; group g starts at the sum of the entries before g.
     */
    private List<Integer> pageCounts = new ArrayList<>();

    /**
     * Pager position from the previous onPageSelected, starting at 0; it tells whether the new
     * page came from another group.
     */
    private int currentPosition;
    private int groupPageCount = 0;

    private OnEmotionClickListener onItemClickListener;
    private OnDelClickListener onDelClickListener;

    public ChatInputEmotionView(Context context) {
        super(context);
    }

    public ChatInputEmotionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * With 50 names, pages are made after names 23 and 46, and the last 4 form a third page, so 3
     * is appended to pageCounts. An empty map appends 0.
     */
    private void buildEmotionPages() {
        currentEmotionNames.clear();
        groupPageCount = 0;
        // 每23个表情为一页
        for (String emotionName : EmotionMap.emojiMap.keySet()) {
            currentEmotionNames.add(emotionName);
            if (currentEmotionNames.size() == 23) {
                addEmotionPage();
                ++groupPageCount;
                currentEmotionNames.clear();
            }
        }
        if (currentEmotionNames.size() > 0) {
            addEmotionPage();
            ++groupPageCount;
        }
        // Each call appends one entry, which stands for one group in the bar.
        pageCounts.add(groupPageCount);
    }

    private void onEmotionSelected(int position, String name) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(position, name);
        }
    }

    private void onDelClicked(View view) {
        if (onDelClickListener != null) {
            onDelClickListener.onDelClick();
        }
    }

    /**
     * Sums the counts of earlier groups to find the target page; with counts [3, 2] and position 1
     * that is page 3. Only the tapped entry is left selected. Moving the pager then fires
     * onPageSelected.
     */
    private void selectEmotionGroup(View view, int position) {
        int targetPage = 0;
        for (int i = 0; i < position; i++) {
            targetPage += pageCounts.get(i);
        }
        for (int i = 0; i < emotionBarItems.size(); i++) {
            emotionBarItems.get(i).setSelectFlag(i == position ? true : false);
        }
        emotionBarAdapter.notifyDataSetChanged();
        vpEmotion.setCurrentItem(targetPage);
    }

    /**
     * Makes one 8-column page and routes its emotion and delete taps back through this view's
     * listener fields.
     */
    private void addEmotionPage() {
        EmotionPageView emotionPageView = new EmotionPageView(getContext());
        emotionPageView.setNumColumns(8);
        EmotionAdapter emotionAdapter = new EmotionAdapter(getContext(), currentEmotionNames);
        emotionPageView.getEmoticonsGridView().setAdapter(emotionAdapter);
        emotionAdapter.setOnItemClickListener((position, name) -> onEmotionSelected(position, name));
        emotionAdapter.setOnDelClickListener(view -> onDelClicked(view));
        emotionPages.add(emotionPageView);
    }

    /**
     * Binding must come first because the pager adapter and indicator use the bound views.
     * pageCounts.get(0) is safe because buildEmotionPages always appends an entry.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);

        buildEmotionPages();
        EmotionPagerAdapter pagerAdapter = new EmotionPagerAdapter(emotionPages);
        vpEmotion.setAdapter(pagerAdapter);
        indicator.playTo(0, pageCounts.get(0));
        vpEmotion.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                int groupStartPage = 0;
                int groupEndPage = 0;
                for (int i = 0; i < pageCounts.size(); i++) {
                    int pageCount = pageCounts.get(i);
                    groupEndPage += pageCount;
                    if (groupEndPage > position) {
                        // The previous page lay past this group, so the user moved back from group
                        // i+1. With counts [3, 2], going from 3 to 2 gives 3 - 0 >= 3, and the
                        // selection moves from entry 1 to entry 0.
                        if (currentPosition - groupStartPage >= pageCount) {
                            emotionBarItems.get(i + 1).setSelectFlag(false);
                            emotionBarItems.get(i).setSelectFlag(true);
                            indicator.playTo(position - groupStartPage, pageCount);
                        } else if (currentPosition - groupStartPage < 0) {
                            emotionBarItems.get(i).setSelectFlag(true);
                            emotionBarItems.get(i - 1).setSelectFlag(false);
                            indicator.playTo(0, pageCount);
                        } else {
                            // Within the same group, the indicator animates from the old offset to
                            // the new one.
                            indicator.playBy(currentPosition - groupStartPage, position - groupStartPage, pageCount);
                        }
                        break;
                    }
                    groupStartPage = groupEndPage;
                }
                emotionBarAdapter.notifyDataSetChanged();
                // Updated last, because the comparisons above need the old position.
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvEmotionBar.setLayoutManager(layoutManager);
        emotionBarAdapter = new CommonRvAdapter<>(getContext(), R.layout.cs_item_chat_emotion_bar);
        rvEmotionBar.setAdapter(emotionBarAdapter);
        // A single bar entry, matching the single group built; its index must line up with
        // pageCounts.
        IconItem emotionBarItem = new IconItem();
        emotionBarItem.setIconUrl(R.drawable.bxemoji7);
        emotionBarItems.add(emotionBarItem);
        emotionBarAdapter.setOnItemClickListener((view, position) -> selectEmotionGroup(view, position));
        emotionBarAdapter.addAllAndNotifyChanged(emotionBarItems, true);
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Receives the position reported by the page's EmotionAdapter and the emotion's name.
     */
    public interface OnEmotionClickListener {
        void onItemClick(int position, String emotionName);
    }

    public interface OnDelClickListener {
        void onDelClick();
    }

    /**
     * Replaces any earlier listener; with null, delete taps are ignored.
     */
    public void setOnDelClickEvent(OnDelClickListener listener) {
        onDelClickListener = listener;
    }

    /**
     * Replaces any earlier listener; with null, emotion taps are ignored.
     */
    public void setOnItemClickEvent(OnEmotionClickListener listener) {
        onItemClickListener = listener;
    }

}
