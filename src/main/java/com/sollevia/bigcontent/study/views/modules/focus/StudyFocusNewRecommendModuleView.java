/*
 * Shows a block of recommended users in the follow feed as a vertical list, with a "more" link
 * plus "change batch" and "follow all" buttons. attachData and updateList both convert a user list
 * into RecommendUserItem rows. All rows in a batch share one RecommendUserList that holds the
 * users and their id and uuid lists. Both methods also set the two buttons' enabled state from the
 * final and can-focus flags. Taps go up as handler messages: 77 for "more", and 78 and 79 carrying
 * the shared model with the module position in arg1. updateList replaces rows in the adapter that
 * attachData created, so attachData must run first.
 */
package com.sollevia.bigcontent.study.views.modules.focus;

import android.content.Context;
import android.graphics.Color;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bigcontent.R2;
import com.sollevia.bigcontent.study.model.RecommendUserList;
import com.sollevia.bigcontent.study.model.RecommendUserItem;
import com.sollevia.bxs.model.bigContent.BXBigContentFocusNewsInfo35;
import com.sollevia.bxs.model.community.BXColleagueFocusInfo;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.modules.RelativeLayoutModuleView;
import com.sollevia.view.ued.button.BxsCommonButton;

import java.util.ArrayList;
import java.util.List;
import com.sollevia.bigcontent.R;

/**
 * 大内容学习关注推荐用户模块
 */

public class StudyFocusNewRecommendModuleView extends RelativeLayoutModuleView<BXBigContentFocusNewsInfo35> implements View.OnClickListener {

    @BindView(R2.id.rv_study_focus_new_recommend) RecyclerView rvRecommend;
    @BindView(R2.id.tv_study_focus_new_recommend_more) TextView tvMore;
    @BindView(R2.id.bxBtn_study_focus_new_recommend_change) BxsCommonButton btnChange;
    @BindView(R2.id.bxBtn_study_focus_new_recommend_all_focus) BxsCommonButton btnAllFocus;

    /**
     * This stays null until attachData runs with non-null data, and updateList dereferences it.
     */
    private CommonRvAdapter<RecommendUserItem> adapter;
    /**
     * A new object is created on every buildItemModels call, and click messages always send the
     * latest one.
     */
    private RecommendUserList model;
    private List<BXCommunityUserInfo> userInfoList;

    public StudyFocusNewRecommendModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void attachData(BXBigContentFocusNewsInfo35 data) {
        super.attachData(data);
        setTag(getPosition());
        if (data != null){
            // getColleagueFocusInfo is used without a null check, so the data must carry it. A
            // null user list inside it simply yields no rows.
            userInfoList = data.getColleagueFocusInfo().getUserInfoList();
            setupRecycler();

            //点击再换一组是否需要置灰
            if (data.getColleagueFocusInfo().getIsFinal()){
                // On the final batch the button is disabled and grey. Its earlier listener stays
                // attached, so only the disabled state holds clicks back.
                this.btnChange.setEnabled(false);
                this.btnChange.setTextColor(Color.parseColor("#cccccc"));
            }else {
                this.btnChange.setEnabled(true);
                this.btnChange.setTextColor(Color.parseColor("#508cee"));
                this.btnChange.setOnClickListener(this);
            }

            //整体关注是否需要置灰
            if (data.getColleagueFocusInfo().getIsCanFocus()) {
                btnAllFocus.setEnabled(true);
                btnAllFocus.setOnClickListener(this);
            } else {
                btnAllFocus.setEnabled(false);
            }
        }
    }

    private void setupRecycler(){
        // A fresh layout manager and adapter are made on every attachData, so a reused view never
        // shows rows from its previous binding.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvRecommend.setLayoutManager(layoutManager);

        adapter = new CommonRvAdapter<>(getContext(), R.layout.item_study_focus_new_recommend, getModuleHandler());
        rvRecommend.setAdapter(adapter);
        adapter.addAllAndNotifyChanged(buildItemModels(userInfoList),true);
    }

    /**
     * Produces one row per user, and all rows point to the same new model. For example, three
     * users give three rows and a model whose id and uuid lists each hold three entries in user
     * order. A null list returns no rows and a model with no lists set.
     */
    private List<RecommendUserItem> buildItemModels(List<BXCommunityUserInfo> userInfoList) {
        List<RecommendUserItem> itemModels = new ArrayList<>();
        List<Long> userIdList = new ArrayList<>();
        List<String> userUuIdList = new ArrayList<>();

        model = new RecommendUserList();
        if (userInfoList != null){
            model.setbXCommunityUserInfoList(userInfoList);
            for (int i = 0; i < userInfoList.size(); i++) {
                userIdList.add(userInfoList.get(i).getUserId());
                userUuIdList.add(userInfoList.get(i).getUserUuid());
            }

            model.setUserIdList(userIdList);
            model.setUserUuidList(userUuIdList);
            for (int i = 0; i < userInfoList.size(); i++) {
                RecommendUserItem itemModel = new RecommendUserItem();
                itemModel.setBxCommunityUserInfo(userInfoList.get(i));
                itemModel.setPosition(getPosition());
                itemModel.setNewRecommendItemModel(model);
                itemModels.add(itemModel);
            }
        }
        return itemModels;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // Only the "more" link gets its listener at inflation. The two buttons receive theirs in
        // attachData or updateList, and only when enabled.
        tvMore.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Choice is by view id. Code 77 carries nothing, while 78 and 79 send the current model as
        // obj and this module's position in arg1.
        if (v.getId() == R.id.tv_study_focus_new_recommend_more) {
            notifyHandler(77);
        } else if (v.getId() == R.id.bxBtn_study_focus_new_recommend_change) {
            Message message = getHandler().obtainMessage(78,model);
            message.arg1 = getPosition();
            notifyHandler(message);
        } else if (v.getId() == R.id.bxBtn_study_focus_new_recommend_all_focus) {
            Message message = getHandler().obtainMessage(79,model);
            message.arg1 = getPosition();
            notifyHandler(message);
        }
    }

    /**
     * Null data changes nothing. A null or empty user list keeps the current rows, but the button
     * states are still refreshed from the flags.
     */
    public void updateList(final BXColleagueFocusInfo data) {
        if (data != null){
            List<BXCommunityUserInfo> infoList = data.getUserInfoList();

            if (infoList != null && infoList.size() > 0) {
                List<RecommendUserItem> itemModels = buildItemModels(infoList);

                adapter.addAllAndNotifyChanged(itemModels,true);
            }

            //点击再换一组是否需要置灰
            if (data.getIsFinal()){
                this.btnChange.setEnabled(false);
                this.btnChange.setTextColor(Color.parseColor("#cccccc"));
            }else {
                this.btnChange.setEnabled(true);
                this.btnChange.setTextColor(Color.parseColor("#508cee"));
                this.btnChange.setOnClickListener(this);
            }

            //整体关注是否需要置灰
            if (data.getIsCanFocus()) {
                btnAllFocus.setEnabled(true);
                btnAllFocus.setOnClickListener(this);
            } else {
                btnAllFocus.setEnabled(false);
            }
        }
    }
}
