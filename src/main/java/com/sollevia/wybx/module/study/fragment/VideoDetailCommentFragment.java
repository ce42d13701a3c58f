/*
 * Shows the comments and an optional ad banner of one learning series inside a detail screen, and
 * sends comment likes. requestData takes the series, rebuilds one CommentItemView per comment and
 * decides whether the banner shows. It keeps the series so the banner click and the like event can
 * use it later. A like goes through supportComment to LearningApi; if phone verification is
 * required, VerifyPhoneActivity opens with request code 9001 and onActivityResult repeats the like
 * for the remembered comment id. The fragment is on EventBus from onViewCreated to onDestroyView,
 * and a CommentSupportEvent updates the matching comment and redraws the list.
 */
package com.sollevia.wybx.module.study.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.util.StringUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.service.learning.LearningApi;
import com.sollevia.bxs.model.learning.BXLComment;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningSeries;
import com.sollevia.view.dragtoplayout.DragToTopLayout;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.ui.StudyCommentActivity;
import com.sollevia.wybx.base.BaseFragment;
import com.sollevia.wybx.event.CommentSupportEvent;
import com.sollevia.wybx.listener.CommentActionListener;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.module.study.activity.BaseDetailActivity;
import com.sollevia.wybx.module.study.utils.StudyJumpUtils;
import com.sollevia.wybx.module.study.view.CommentItemView;
import com.sollevia.wybx.ui.overscrollview.NewOverScrollView;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class VideoDetailCommentFragment extends BaseFragment {
    private static final Integer ONE=1;
    @BindView(R.id.ll_comment_list)
    LinearLayout llCommentList;
    @BindView(R.id.tv_more_comment)
    TextView tvMoreComment;
    @BindView(R.id.rl_more_comment)
    RelativeLayout rlMoreComment;
    @BindView(R.id.imv_comment_banner)
    ImageView imvCommentBanner;
    @BindView(R.id.tv_banner_title)
    TextView tvBannerTitle;

    @BindView(R.id.sv_video_detail_comment)
    NewOverScrollView svVideoDetailComment;
    @BindView(R.id.tv_show_all)
    TextView tvShowAll;
    @BindView(R.id.sc_show_all)
    ScrollView scShowAll;
    @BindView(R.id.ll_banner)
    LinearLayout llBanner;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    private Context context12;
    BXLLearningSeries learningSeries;

    /**
     * Comment id of the latest like request, kept so that a like interrupted by phone verification
     * can be sent again from onActivityResult.
     */
    private long supportCommentId ;
    public static VideoDetailCommentFragment newInstance(){
        return new VideoDetailCommentFragment();
    }
    @Override
    public boolean canPullDown() {
        // Hands the pull-down decision for the enclosing DragToTopLayout to its check on the
        // comment scroll view.
        return DragToTopLayout.checkContentCanBePulledDown(svVideoDetailComment);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_videodetail_comment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register call in onViewCreated, so no event reaches the fragment after
        // its views are gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered before any data arrives so that like events are received while the views
        // exist; EventBus requires the @Subscribe method below for this call to succeed.
        EventBus.getDefault().register(this);
        context12 = getActivity();
        initView(view);
        initData();
        initListeners();
    }

    @Override
    public void initView(View view) {
        super.initView(view);
    }

    private void initListeners(){

        tvShowAll.setOnClickListener(this);
        llBanner.setOnClickListener(this);
        rlMoreComment.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A retry happens only for result code 1002 with an isLogin extra of true, and only for
        // request 9001, the code used when verification starts from supportComment; other results
        // are ignored.
        switch (resultCode) {
            case 1002:
                if (data.getBooleanExtra("isLogin", false)) {
                    switch (requestCode) {
                        case 9001:
                            supportComment(supportCommentId);
                            break;
                    }
                }
                break;
        }
    }




    /**
     * 评论点赞
     *
     * @param commentId
     */
    private void supportComment(final long commentId) {
        // Success only writes a log line; the shown list changes only when a CommentSupportEvent
        // arrives and is handled below.
        LearningApi learningApi = new LearningApi();
        manageRpcCall(learningApi.addLearningSupport(commentId),new ErrorHandlingSubscriber<Void>(getActivity()) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
            }

            @Override
            public void onSucceed(Void result) {
                LogUtils.d(VideoDetailCommentFragment.this.tag, "点赞成功");
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // Opens phone verification for a result; 9001 matches the request code checked in
                // onActivityResult, which then resends the like using supportCommentId.
                VerifyPhoneActivity.jumpToForResult(VideoDetailCommentFragment.this.getActivity(), 9001);
            }
        });
    }
    @Override
    @Instrumented
    public void onClick(View v) {
        // Reports the click to the GrowingIO agent before the fragment handles it.
        VdsAgent.onClick(this, v);
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_show_all:
                scShowAll.setVisibility(View.GONE);
                tvShowAll.setText("");
                break;
            case R.id.rl_more_comment:
                // The host activity must be a BaseDetailActivity, or the cast throws
                // ClassCastException; its content id and type are passed to StudyCommentActivity.
                startActivity(StudyCommentActivity.getJumpIntent(context12, ((BaseDetailActivity) getActivity()).getContentId(), ((BaseDetailActivity) getActivity()).getContentType()));
                break;
            case R.id.ll_banner:

                // The banner click does nothing until requestData has stored a series; after that
                // all ad fields go to StudyJumpUtils, with false as the last argument.
                if (learningSeries!=null) {
                    Integer advContentId = learningSeries.getAdvContentId();//广告内容ID
                    Integer advContentType = learningSeries.getAdvContentType();//广告内容类型
                    String advUrl = learningSeries.getAdvUrl();//广告URL
                    Integer advType = learningSeries.getAdvType();//广告类型
                    Integer advNewsType = learningSeries.getAdvNewsType();//广告内容类型
                    StudyJumpUtils.jumpTo(context12, advType, advUrl, advNewsType, advContentId, advContentType,false);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Must be called after onCreateView has bound the views, and with a non-null series. Both
     * branches clear llCommentList first, so a repeat call such as the one from the like event
     * replaces rows instead of appending them; a series with 3 comments always ends with exactly 3
     * rows.
     */
    public void requestData(BXLLearningSeries learningSeries) {
        this.learningSeries =learningSeries;
        List<BXLComment> commentList = learningSeries.getCommentList();
        if (commentList!=null&&commentList.size()>0) {
            rlMoreComment.setVisibility(View.VISIBLE);
            tv_no_data.setVisibility(View.GONE);
            llCommentList.removeAllViews();
            for (int i = 0; i < commentList.size(); i++) {
                // The item layout's root must be a CommentItemView for this cast to hold; it is
                // inflated without attaching and added below.
                CommentItemView view = (CommentItemView) LayoutInflater.from(getActivity()).inflate(R.layout.item_comment, llCommentList, false);
                view.onAttachData(commentList.get(i), new CommentActionListener() {
                    @Override
                    public void onShowAll(String comment, TextView tvContent, TextView tvShowAll) {

                    }

                    @Override
                    public void onSupport(long commentId) {
                        // Stored before the call so that a retry after phone verification targets
                        // this comment.
                        supportCommentId=commentId;
                        supportComment(commentId);
                    }

                    @Override
                    public void onReport(int commentId) {

                    }
                });
                llCommentList.addView(view);
            }

        } else {
            llCommentList.removeAllViews();
            rlMoreComment.setVisibility(View.GONE);
            tv_no_data.setVisibility(View.VISIBLE);
        }
        String advDesc = learningSeries.getAdvDesc();//广告描述
        String advImg = learningSeries.getAdvImg();//广告图片URL
        Integer advType = learningSeries.getAdvType();//广告类型
        // Only ad types 1 and 2 show the banner; a null type or a type of 3 hides it. A null or
        // empty description becomes an empty title.
        if (advType!=null&&(advType.intValue()==2||advType.intValue()==1)) {
            llBanner.setVisibility(View.VISIBLE);
            tvBannerTitle.setText(StringUtils.isEmpty(advDesc)?"":advDesc);
            WYImageLoader.getInstance().display(getActivity(),advImg,imvCommentBanner);
        } else {
            llBanner.setVisibility(View.GONE);
        }
    }
    /**
     * 点赞成功后改变评论点赞状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommentSupportEvent event) {
        long commentId = event.getCommentId();
        // Does nothing until requestData has stored a series with a non-null comment list.
        if (learningSeries == null || learningSeries.getCommentList() == null) {
            return;
        }
        List<BXLComment> commentList = learningSeries.getCommentList();
        // Only the first comment whose id equals the event's id is changed, and then the whole
        // list and banner are redrawn from the updated series.
        for (int i = 0; i <commentList.size() ; i++) {
            if (commentList.get(i).getId()==commentId){
                // Changes the comment inside the stored series, so the redraw and any later banner
                // click see the new flag value of 0.
                learningSeries.getCommentList().get(i).setHasSupport(0);
                requestData(learningSeries);
                break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same tag so the analytics SDK can time visits
        // to this page.
        MobclickAgent.onPageStart(tag);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(tag);
    }

}
