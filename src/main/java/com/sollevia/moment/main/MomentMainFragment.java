/*
 * Community home fragment on BaseMomentListFragment. A PagedListDelegate loads posts sorted by
 * SortType.HOTTEST page by page into a MomentMainAdapter with two item layouts and a latest-topic
 * header. The delegate's onPreRequest reloads the latest subject, whose result shows or hides that
 * header. The post button opens a bottom sheet for choosing a publish type. Coming back from phone
 * verification with a login reloads the list from the first page.
 */
package com.sollevia.moment.main;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.community.BXCommunityNews;
import com.sollevia.bxs.model.community.BXCommunityNewsSubject;
import com.sollevia.bxs.service.community.CommunityService;
import com.sollevia.module.arouter.MomentRouter;
import com.sollevia.module.base.list.PagedListDelegate;
import com.sollevia.module.base.list.ViewDelegate;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.moment.BaseMomentListFragment;
import com.sollevia.moment.R;
import com.sollevia.view.commonrecycler.adapter.BasicRvAdapter;
import com.sollevia.view.commonrecycler.adapter.HeaderAndMultiRvAdapter;
import com.sollevia.view.ued.dialog.BottomListSheetDialog;

import java.util.List;

import rx.Observable;

/**
 * 同业圈首页: 头部是最新话题(点开最新话题列表), 下面是按热度排的帖子列表, 右下角发帖
 */
@Route(path = "/moment/mainFragment")
public class MomentMainFragment extends BaseMomentListFragment {
    /**
     * Created in createAdapter and filled by loadLatestSubject; null until the adapter exists.
     */
    private MomentLatestTopicItem latestTopicItem;

    @Override
    protected ViewDelegate createPageDelegate() {
        return new PagedListDelegate<BXCommunityNews>(getContext(), this, null, getHandler(), 0) {
            @Override
            public int getLayoutId() {
                return R.layout.moment_fragment_main;
            }

            @Override
            public int getSkuLayoutId() {
                return R.layout.moment_item_main;
            }

            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            protected BasicRvAdapter<BXCommunityNews> createAdapter(Context context, int layoutId, Handler handler,
                                                                    List<BXCommunityNews> dataList) {
                MomentMainAdapter mainAdapter = new MomentMainAdapter(context, handler, dataList);
                // Item type 0 uses the layout passed in and type 1 the pk layout.
                mainAdapter.addItemType(0, layoutId);
                mainAdapter.addItemType(1, R.layout.moment_item_main_pk);
                // The header goes in when the adapter is built and stays hidden until a latest
                // subject arrives.
                addLatestTopicHeader(mainAdapter);
                return mainAdapter;
            }

            @Override
            public Observable<BXPageResult> getListRequest() {
                // Asks for the delegate's current pageIndex sorted by hotness; the last argument
                // is left null.
                return new CommunityService().getInsuranceList(pageIndex, SortType.HOTTEST.getType(), null);
            }

            @Override
            protected void onPreRequest() {
                // Refreshes the header alongside the list request; its result arrives separately
                // and does not hold up the list.
                loadLatestSubject();
            }

            @Override
            public void dealDataList(List<BXCommunityNews> dataList, BXPageResult result) {
                // A page without a news list adds nothing; items are appended to dataList rather
                // than replacing it.
                if (result.getCommunityNewsList() != null) {
                    dataList.addAll(result.getCommunityNewsList());
                }
            }

            @Override
            protected void onHeaderAttached(FrameLayout headerLayout) {

            }
        }.enableVerifyPhone(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 验证手机号返回(1002): 登录了就从第一页重新加载
        if (resultCode == 1002 && data != null && data.getBooleanExtra("isLogin", false) && pageDelegate != null) {
            pageDelegate.resetRequestParam();
            pageDelegate.requestData();
        }
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        ((TextView) contentView.findViewById(R.id.tv_post)).setOnClickListener(this::onPostClick);
    }

    private void addLatestTopicHeader(HeaderAndMultiRvAdapter adapter) {
        // Inflated with a null parent, so layout params are set just below. The cast needs the
        // layout's root to be a MomentLatestTopicItem.
        latestTopicItem = (MomentLatestTopicItem) LayoutInflater.from(getContext()).inflate(R.layout.moment_item_latest_topic, null);
        latestTopicItem.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        latestTopicItem.setVisibility(View.GONE);
        adapter.addHeaderView(latestTopicItem);
    }

    private void loadLatestSubject() {
        manageRpcCall(new CommunityService().getLatestSubject(), new ErrorHandlingSubscriber<BXCommunityNewsSubject>() {
            @Override
            public void onSucceed(BXCommunityNewsSubject subject) {
                // Guards against a response arriving before createAdapter has made the header.
                if (latestTopicItem == null) {
                    return;
                }
                // 没有最新话题时不显示头部
                latestTopicItem.setVisibility(subject == null ? View.GONE : View.VISIBLE);
                if (subject != null) {
                    latestTopicItem.attachData(subject);
                    latestTopicItem.showDivider(true);
                }
            }
        });
    }

    private void onPostClick(View v) {
        // The two titles reach onPublishTypeSelected as positions 0 and 1.
        BottomListSheetDialog.createBuilder(attachedContext)
                .setTitles(getResources().getString(R.string.moment_main_post_text_image),
                        getResources().getString(R.string.moment_main_post_video))
                .setOnItemClickListener(this::onPublishTypeSelected)
                .build().show();
        // Recorded with this fragment's tag as the page, whether or not a type is then chosen.
        BxsStatsUtils.recordClickEvent(tag, "ftp");
    }

    private void onPublishTypeSelected(int position) {
        // 0 图文帖, 1 视频帖
        if (position == 0 || position == 1) {
            // Position 0 becomes publish type 1 and position 1 type 2; any other position is
            // ignored.
            MomentRouter.Publish.postcard(position + 1).navigation();
        }
    }
}
