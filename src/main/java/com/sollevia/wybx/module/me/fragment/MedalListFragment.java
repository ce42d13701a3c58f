/*
 * Shows the user's honor medals grouped by category, with a subtitle that counts the medals
 * gained. The medal list is requested on every resume, and the popup list once per view creation.
 * A successful list reply is stored in medalWrapper and pushed into the adapter. A verification
 * error sends the user to login, and the login result either reloads the list or closes the
 * screen. Item clicks arrive as handler messages, and handleFragmentMessage turns the clicked
 * medal and the wrapper's card fields into JSON for the detail route.
 */
package com.sollevia.wybx.module.me.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.sollevia.bxs.model.user.BXHonorMedalCategory;
import com.sollevia.bxs.model.user.BXHonorMedalInfo;
import com.sollevia.bxs.model.user.BXHonorMedalWrapper;
import com.sollevia.bxs.service.appconfig.SalesUserService2;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.arouter.WybxRouter;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.model.BusinessCardInfo;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.adapter.HeaderRvAdapter;
import com.sollevia.wybx.R;

import java.util.Collections;
import java.util.List;

/**
 * 我的荣誉勋章列表页
 */
@Route(path = "/wybx/medalListFragment")
public class MedalListFragment extends BaseFragment {
    /**
     * Holds the binding made in onContentViewCreated; onDestroyView unbinds it, and a second
     * unbind throws IllegalStateException.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_left_back) View mLeftBack;
    @BindView(R.id.iv_center_title) TextView mTitle;
    @BindView(R.id.iv_center_subTitle) TextView mSubTitle;
    @BindView(R.id.rv_list) RecyclerView mRecyclerView;

    /**
     * One row per category; it is built with the fragment's handler, so list clicks reach
     * handleFragmentMessage as messages.
     */
    private HeaderRvAdapter<BXHonorMedalCategory> adapter;
    /**
     * Last non-null reply, kept even when its category list is empty; click handling reads the
     * card's company, name, mobile and QR code fields from it and ignores clicks while it is null.
     */
    private BXHonorMedalWrapper medalWrapper;   // 勋章列表（外层可获取用户的二维码链接等卡片数据）

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_medal_list;
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        // Binding must come first because every view field used below, and later in showWrapper
        // and updateSubTitle, is null until it runs.
        unbinder = ButterKnife.bind(this, contentView);
        mLeftBack.setOnClickListener(this::onBackClick);
        mTitle.setText(getText(R.string.personal_medal_list_title));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new HeaderRvAdapter<>(getContext(), R.layout.item_medal_list, getHandler());
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * 显示列表
     */
    private void showWrapper(BXHonorMedalWrapper wrapper) {
        // A null reply leaves the previous wrapper, rows and subtitle as they were.
        if (wrapper == null) return;
        medalWrapper = wrapper;
        List<BXHonorMedalCategory> categoryList = wrapper.getCategoryList();
        // An empty or null category list returns before the adapter and subtitle are touched, so
        // both keep what they showed before.
        if (categoryList == null || categoryList.isEmpty()) {
            return;
        }
        // Runs after every successful load, including the one on each resume.
        adapter.addAllAndNotifyChanged(categoryList, true);
        updateSubTitle(categoryList);
    }

    /**
     * 更新当前页面副标题（展示拥有的勋章个数）
     */
    private void updateSubTitle(List<BXHonorMedalCategory> categoryList) {
        // Counts gained medals two levels deep: a medal without a sub-list counts its own flag,
        // while a medal with a sub-list counts only its gained children. Example: a gained plain
        // medal plus a medal whose three children include two gained ones gives 1 + 2 = 3.
        int gainCount = 0;
        for (BXHonorMedalCategory medalCategory : categoryList) {
            // Categories with a null or empty medal list add nothing to the count.
            if (medalCategory.getHonorMedalList() == null || medalCategory.getHonorMedalList().isEmpty()) {
                continue;
            }
            for (BXHonorMedalInfo medalInfo : medalCategory.getHonorMedalList()) {
                if (medalInfo.getHonorMedalList() == null || medalInfo.getHonorMedalList().isEmpty()) {
                    if (medalInfo.getHasGain()) {
                        gainCount++;
                    }
                } else {
                    for (BXHonorMedalInfo info : medalInfo.getHonorMedalList()) {
                        if (info.getHasGain()) {
                            gainCount++;
                        }
                    }
                }
            }
        }
        // The count fills the placeholder in the subtitle format string.
        mSubTitle.setText(getString(R.string.personal_medal_list_sub_title, gainCount));
    }

    /**
     * 返回
     */
    private void onBackClick(View view) {
        // getActivity() is null once the fragment is detached, so the back click does nothing
        // then.
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    /**
     * 获取勋章列表
     */
    private void loadMedalList() {
        SalesUserService2 salesUserService2 = new SalesUserService2();
        manageRpcCall(salesUserService2.getMyHonorMedalList(), new ErrorHandlingSubscriber<BXHonorMedalWrapper>() {
            @Override
            public void onSucceed(BXHonorMedalWrapper bxHonorMedalWrapper) {
                showWrapper(bxHonorMedalWrapper);
            }

            @Override
            public void onVerifyError() {
                // The base handling runs first, then a login screen is started for a result that
                // onActivityResult reads.
                super.onVerifyError();
                LoginRouter.LoginRoute.loginForResult(MedalListFragment.this);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1001 with result code 1002 is handled here; any other result goes only
        // to super.
        if (1001 == requestCode && 1002 == resultCode) {
            // The login screen's "isLogin" extra decides the outcome: true reloads the list, false
            // or absent finishes the hosting activity.
            if (data.getBooleanExtra("isLogin", false)) {
                loadMedalList();
            } else {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view fields once the view is gone.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume means the list is fetched again after returning from login or
        // the detail screen.
        loadMedalList();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The popup request runs once per view creation, not on every resume.
        loadMedalPopup();
    }

    /**
     * Always returns true, so every message counts as handled, including ones that are ignored or
     * stop early.
     */
    @Override protected boolean handleFragmentMessage(Message msg) {
        // 点击列表中的勋章，arg1/arg2 为分类位置与勋章位置
        if (msg.what == 34960 && medalWrapper != null) {
            int mainPosition = msg.arg1;
            int subPosition = msg.arg2;
            // A missing category or a category without a medal list ends handling with no
            // navigation.
            if (adapter.getItem(mainPosition) == null || adapter.getItem(mainPosition).getHonorMedalList() == null) {return true;}
            BusinessCardInfo cardInfo = new BusinessCardInfo();
            BXHonorMedalInfo medalInfo = adapter.getItem(mainPosition).getHonorMedalList().get(subPosition);
            // Position defaults to 0 and stays there for a single medal or when no child id
            // matches.
            cardInfo.setPosition(0);
            if (medalInfo.getHonorMedalList() == null || medalInfo.getHonorMedalList().isEmpty()) {
                // 没有子列表，说明就该位置的勋章自己成一行
                cardInfo.setMedalList(Collections.singletonList(medalInfo));
            } else {
                // 一对多的子列表，设置setPosition() 确定卡片上展示的是哪一枚勋章
                cardInfo.setMedalList(medalInfo.getHonorMedalList());
                // Finds the child whose id equals the clicked medal's id; example: a match on the
                // third child sets position 2 and stops the search.
                for (int i = 0; i < medalInfo.getHonorMedalList().size(); i++) {
                    if (medalInfo.getId().equals(medalInfo.getHonorMedalList().get(i).getId())) {
                        cardInfo.setPosition(i);
                        break;
                    }
                }
            }
            // The wear flag is copied only for gained medals; otherwise the card keeps its
            // default.
            if (medalInfo.getHasGain()) {
                cardInfo.setWearFlag(medalInfo.getWearFlag());
            }
            cardInfo.setCompanyName(medalWrapper.getCompanyName());
            cardInfo.setName(medalWrapper.getName());
            cardInfo.setMobile(medalWrapper.getMobile());
            cardInfo.setQrCodeUrl(medalWrapper.getQrCodeUrl());
            cardInfo.setStyle(3);

            BxsStatsUtils.recordClickEvent(tag, "list", String.valueOf(medalInfo.getId()));
            // The whole card goes to the detail route as one JSON string, navigated from
            // attachedContext.
            WybxRouter.MedalDetail.postcard(2, JSON.toJSONString(cardInfo)).navigation(attachedContext);
        }
        return true;
    }


    /**
     * 获取勋章弹窗
     */
    void loadMedalPopup() {
        manageRpcCall(new SalesUserService2().getHonorMedalPopup(true), new ErrorHandlingSubscriber<List<BXHonorMedalInfo>>() {
            @Override
            public void onSucceed(List<BXHonorMedalInfo> result) {
                // A null or empty popup list opens nothing; otherwise the whole list is passed to
                // the medal route as JSON.
                if (result == null || result.isEmpty()) {return;}
                WybxRouter.Medal.postcard(0, JSON.toJSONString(result)).navigation(attachedContext);
            }
        });
    }
}
