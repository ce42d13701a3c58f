/*
 * Shows a batch of recommended colleagues as a vertical list with three actions: more, change the
 * batch, and follow all. attachData stores the user list from the colleague focus info, builds a
 * fresh adapter and sets the two buttons from the isFinal and isCanFocus flags. updateList later
 * refills that same adapter with a new batch and resets the buttons the same way. buildItems wraps
 * each user in an item and rebuilds the shared recommendData, which onClick sends with the change
 * and follow-all messages. ButterKnife must bind in onFinishInflate before attachData, and
 * attachData must run before updateList, since only attachData creates the adapter.
 */
package com.sollevia.wybx.module.study.view.modules.impl;

import android.content.Context;
import android.graphics.Color;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.bigContent.BXBigContentFocusNewsInfo35;
import com.sollevia.bxs.model.community.BXColleagueFocusInfo;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.modules.BaseDataView;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.study.mvp.studyfocus.StudyFocusNewRecommendData;
import com.sollevia.wybx.module.study.mvp.studyfocus.StudyFocusNewRecommendItem2;

import java.util.ArrayList;
import java.util.List;

/**
 * 学习模块 - 关注 - 推荐同事
 */

public class StudyFocusNewRecommendModuleView extends BaseDataView<BXBigContentFocusNewsInfo35> implements View.OnClickListener{
    /**
     * These view fields are filled by ButterKnife.bind in onFinishInflate and are null before it.
     */
    @BindView(R.id.rv_study_focus_new_recommend)
    RecyclerView rvRecommend;
    @BindView(R.id.tv_study_focus_new_recommend_more)
    TextView tvMore;
    @BindView(R.id.bxBtn_study_focus_new_recommend_change)
    BxsCommonButton btnChange;
    @BindView(R.id.bxBtn_study_focus_new_recommend_all_focus)
    BxsCommonButton btnAllFocus;

    /**
     * Replaced by a new adapter on every attachData; updateList writes into whichever one was
     * created last.
     */
    private CommonRvAdapter<StudyFocusNewRecommendItem2> adapter;
    private List<BXCommunityUserInfo> userInfos;

    public StudyFocusNewRecommendModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        tvMore.setOnClickListener(this);
    }

    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        rvRecommend.setLayoutManager(linearLayoutManager);
        adapter = new CommonRvAdapter<>(getContext(), R.layout.item_study_focus_new_recommend, getModuleHandler());
        rvRecommend.setAdapter(adapter);
        // buildItems returns an empty list for a null user list, so the list then has no rows.
        adapter.addAllAndNotifyChanged(buildItems(userInfos), true);
    }

    /**
     * Replaced on every buildItems call, so it always describes the batch shown last, and it is
     * what messages 78 and 79 carry. attachData always calls buildItems before it sets a button
     * listener, so this is set by the time those buttons can be clicked.
     */
    private StudyFocusNewRecommendData recommendData;
    /**
     * Makes two passes over the same list. The first gathers user ids and uuids in list order, and
     * the second makes one item per user, each pointing at the one shared recommendData. For users
     * A (id 1, uuid "a") and B (id 2, uuid "b") the id list is [1, 2], the uuid list is ["a",
     * "b"], and two items come out. A null input gives no items and a recommendData with none of
     * its lists set.
     */
    private List<StudyFocusNewRecommendItem2> buildItems(List<BXCommunityUserInfo> bxCommunityUserInfos) {
        List<StudyFocusNewRecommendItem2> items = new ArrayList<>();

        List<Long> bx = new ArrayList<>();
        List<String> uuids = new ArrayList<>();
        recommendData = new StudyFocusNewRecommendData();

        if (bxCommunityUserInfos != null) {
            recommendData.setbXCommunityUserInfoList(bxCommunityUserInfos);

            for (int i = 0; i < bxCommunityUserInfos.size(); i++) {
                bx.add(bxCommunityUserInfos.get(i).getUserId());
                uuids.add(bxCommunityUserInfos.get(i).getUserUuid());
            }

            recommendData.setUserIdList(bx);
            recommendData.setUserUuidList(uuids);

            for (int i = 0; i < bxCommunityUserInfos.size(); i ++) {
                StudyFocusNewRecommendItem2 item = new StudyFocusNewRecommendItem2();
                item.setBxCommunityUserInfo(bxCommunityUserInfos.get(i));
                // Every item gets the module's own position, not its index in the list.
                item.setPosition(getPosition());
                item.setNewRecommendItemModel(recommendData);
                items.add(item);
            }
        }
        return items;
    }


    @Override
    public void attachData(BXBigContentFocusNewsInfo35 bxBigContentFocusNewsInfo35) {
        super.attachData(bxBigContentFocusNewsInfo35);
        setTag(getPosition());
        if (bxBigContentFocusNewsInfo35 != null) {
            userInfos = bxBigContentFocusNewsInfo35.getColleagueFocusInfo().getUserInfoList();
            setupRecyclerView();
            // A final batch greys out and disables the change button; otherwise the button is
            // enabled, turned blue and given this view as its click listener.
            if (bxBigContentFocusNewsInfo35.getColleagueFocusInfo().getIsFinal()) {
                btnChange.setEnabled(false);
                btnChange.setTextColor(Color.parseColor("#cccccc"));
            } else {
                btnChange.setEnabled(true);
                btnChange.setOnClickListener(this);
                btnChange.setTextColor(Color.parseColor("#508cee"));
            }
            // The follow-all button only gets its click listener while isCanFocus is true.
            if (bxBigContentFocusNewsInfo35.getColleagueFocusInfo().getIsCanFocus()) {
                btnAllFocus.setEnabled(true);
                btnAllFocus.setOnClickListener(this);
            } else {
                btnAllFocus.setEnabled(false);
            }
        }
    }


    @Override
    public void onClick(View v) {
        Message message = null;
        switch (v.getId()) {
            case R.id.tv_study_focus_new_recommend_more:
                sendEmptyModuleMessage(77);
                break;
            case R.id.bxBtn_study_focus_new_recommend_change:
                // Both batch actions send the shared recommendData as the message object and the
                // module position in arg1; the more link sends message 77 with no payload.
                message = getHandler().obtainMessage(78, recommendData);
                message.arg1 = getPosition();
                sendModuleMessage(message);
                break;
            case R.id.bxBtn_study_focus_new_recommend_all_focus:
                message = getHandler().obtainMessage(79, recommendData);
                message.arg1 = getPosition();
                sendModuleMessage(message);
                break;
        }
    }

    public void updateList(BXColleagueFocusInfo bxColleagueFocusInfo) {
        if (bxColleagueFocusInfo != null) {
            List<BXCommunityUserInfo> data = bxColleagueFocusInfo.getUserInfoList();
            // A null or empty batch leaves the current rows and recommendData as they are, while
            // the buttons still follow the new flags.
            if (data != null && data.size() > 0) {
                adapter.addAllAndNotifyChanged(buildItems(data), true);
            }
            if (bxColleagueFocusInfo.getIsFinal()) {
                btnChange.setEnabled(false);
                btnChange.setTextColor(Color.parseColor("#cccccc"));
            } else {
                btnChange.setEnabled(true);
                btnChange.setOnClickListener(this);
                btnChange.setTextColor(Color.parseColor("#508cee"));
            }
            if (bxColleagueFocusInfo.getIsCanFocus()) {
                btnAllFocus.setEnabled(true);
                btnAllFocus.setOnClickListener(this);
            } else {
                btnAllFocus.setEnabled(false);
            }
        }
    }
}
