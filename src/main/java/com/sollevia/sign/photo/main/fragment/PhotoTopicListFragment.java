/*
 * Lists community topics page by page through the PagedListDelegate returned from
 * createPageDelegate. Each request asks CommunityService for the topic list at the delegate's
 * pageIndex, and the result's topic list is appended to the shown data. Rows use the photo topic
 * layout, and tapping a topic opens its jump URL and records a "list" click with the topic id.
 */
package com.sollevia.sign.photo.main.fragment;

import android.os.Bundle;
import android.view.View;

import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.community.BXCommunityNewsTopic;
import com.sollevia.bxs.service.community.CommunityService;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.base.list.PagedListDelegate;
import com.sollevia.module.base.list.ViewDelegate;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.sign.R;

import java.util.List;

import rx.Observable;

/**
 * @Description: 话题列表
 */

public class PhotoTopicListFragment extends BaseFragment {

    public static PhotoTopicListFragment newInstance() {
        Bundle args = new Bundle();
        PhotoTopicListFragment fragment = new PhotoTopicListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ViewDelegate createPageDelegate() {
        return new PagedListDelegate<BXCommunityNewsTopic>(attachedContext, this, this, 1) {
            @Override
            public int getSkuLayoutId() {
                return R.layout.sign_recycle_item_photo_topic;
            }

            @Override
            public Observable<BXPageResult> getListRequest() {
                CommunityService communityService = new CommunityService();
                return communityService.getMomentsTopicList(pageIndex);
            }

            @Override
            public void dealDataList(List<BXCommunityNewsTopic> dataList, BXPageResult result) {
                // Adds this page's topics after those already loaded, keeping earlier pages in
                // place.
                dataList.addAll(result.getCommunityNewsTopicList());
            }

            @Override
            public void onItemClick(View itemView, int position) {
                // Looks up the tapped topic in the delegate's adapter field by its row position.
                BXCommunityNewsTopic topic = adapter.getItem(position);
                BxsScheme.bxsSchemeJump(PhotoTopicListFragment.this.attachedContext, topic.getJumpUrl());
                // Logged under the fragment's tag with the topic id as text, after the jump has
                // been started.
                BxsStatsUtils.recordClickEvent(PhotoTopicListFragment.this.tag, "list", String.valueOf(topic.getTopicId()));
            }
        };
    }

}
