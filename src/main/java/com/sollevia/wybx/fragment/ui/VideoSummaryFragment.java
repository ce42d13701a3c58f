/*
 * Shows a learning series' summary page: a collapsible description, lecturer details, an episode
 * list, a comment list and an optional ad banner. newInstance puts the series into the arguments.
 * onViewCreated registers with EventBus, reads the series, and then runs initView, initData and
 * initListeners in that order. The adapter must exist before requestData fills it, and listeners
 * are attached only after the data is shown. Tapping an episode posts a VideoChangeEvent. Liking a
 * comment calls the support API, and when phone verification is required it opens verification and
 * retries from onActivityResult. The series field is shared by the fill methods, the click handler
 * and the CommentSupportEvent handler.
 */
package com.sollevia.wybx.fragment.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningSeries;
import com.sollevia.view.adapter.BaseListAdapter;
import com.sollevia.view.dragtoplayout.DragContentChecker;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.ui.StudyCommentActivity;
import com.sollevia.wybx.base.BaseFragment;
import com.sollevia.wybx.event.CommentSupportEvent;
import com.sollevia.wybx.event.VideoChangeEvent;
import com.sollevia.wybx.listener.CommentActionListener;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.module.study.activity.BaseDetailActivity;
import com.sollevia.wybx.module.study.utils.StudyJumpUtils;
import com.sollevia.wybx.module.study.view.CommentItemView;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.stats.server.BxsStatsUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoSummaryFragment extends BaseFragment {
	@BindView(R.id.tv_list_title)
	TextView tv_list_title;

	/**
	 * The host activity captured in onViewCreated, used as the context for the screens opened from
	 * clicks.
	 */
	private Context context2;
	@BindView(R.id.tv_comment)
	TextView tvComment;
	@BindView(R.id.iv_display)
	ImageView ivDisplay;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.tv_teacher_comment)
	TextView tvTeacherComment;
	@BindView(R.id.lv_videolist)
	ListView lv_videolist;
	@BindView(R.id.sv_video_summary)
	ScrollView sv_video_summary;
	@BindView(R.id.tv_no_data)
	TextView tv_no_data;
	@BindView(R.id.tv_comment1)
	TextView tvComment1;
	@BindView(R.id.fl_desc)
	FrameLayout flDesc;
	@BindView(R.id.tv_more_summary)
	TextView tvMoreSummary;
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
	@BindView(R.id.ll_course_selection)
	LinearLayout ll_course_selection;
    @BindView(R.id.tv_show_all)
    TextView tvShowAll;
    @BindView(R.id.sc_show_all)
    ScrollView scShowAll;
    @BindView(R.id.ll_banner)
    LinearLayout llBanner;


	private BaseListAdapter<BXLLearningNewsInfo> newsAdapter;
	/**
	 * Read from the arguments in onViewCreated and replaced every time requestDataComment runs.
	 */
	BXLLearningSeries series;


	/**
	 * The id of the last comment the user liked, kept so the same like can be sent again after
	 * phone verification returns.
	 */
	private long pendingSupportId;

	public VideoSummaryFragment() {
	}

	/**
	 * Sends the like for commentId through the fragment's managed RPC call. Only a verification
	 * error gets special handling beyond the default subscriber behaviour.
	 */
	private void supportComment(long commentId) {
		manageRpcCall(new LearningApi().addLearningSupport(commentId),
				new ErrorHandlingSubscriber<Void>(getActivity()) {
					@Override
					public void onVerifyError() {
						super.onVerifyError();
						// Request code 9001 is the one onActivityResult checks before retrying the
						// like.
						VerifyPhoneActivity.jumpToForResult(VideoSummaryFragment.this, 9001);//去绑定手机
					}

					@Override
					public void onApiError(RpcApiError error) {
						super.onApiError(error);
					}

					@Override
					public void onSucceed(Void result) {
						LogUtils.d("VideoSummaryFragment", "点赞成功");
					}
				});
	}

    /**
     * Collapses the description when the full text is taller than the short view. Either height is
     * 0 until layout has measured it, so the method returns false and is retried on the next
     * pre-draw. For example, a short height of 120 and a full height of 300 shows tvShort, hides
     * tvFull and returns true.
     */
    private boolean collapseIfOverflow(TextView tvShort, TextView tvFull) {
        int shortHeight = tvShort.getHeight();
        int fullHeight = tvFull.getHeight();
        // 判断全文高度是否超过折叠后的高度
        if (fullHeight != 0 && shortHeight != 0 && fullHeight > shortHeight) {
            tvShort.setVisibility(View.VISIBLE);
            tvFull.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    private void initListeners() {
        tvMoreSummary.setOnClickListener(this);
        lv_videolist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                VdsAgent.onItemClick(this, adapterView, view, position, l);
                // The tapped row's episode is read from the adapter, and nothing is posted when it
                // is null.
                BXLLearningNewsInfo newsInfo = (BXLLearningNewsInfo) adapterView.getItemAtPosition(position);
                if (newsInfo != null) {
                    EventBus.getDefault().post(new VideoChangeEvent(newsInfo));
                    // Records the episode click under "xj" together with the episode's content id.
                    BxsStatsUtils.recordClickEvent("VideoSummaryFragment", "xj", String.valueOf(newsInfo.getContentId()));
                }
            }
        });
        tvShowAll.setOnClickListener(this);
        llBanner.setOnClickListener(this);
        rlMoreComment.setOnClickListener(this);
    }

    /**
     * 静态返回方法
     */
	public static VideoSummaryFragment newInstance(BXLLearningSeries series) {
		VideoSummaryFragment fragment = new VideoSummaryFragment();
		Bundle args = new Bundle();
		args.putSerializable("bxlLearningSeries", series);
		fragment.setArguments(args);
		return fragment;
	}

    @Override
    public boolean canPullDown() {
        return DragContentChecker.checkContentCanBePulledDown(sv_video_summary);
    }

	/**
	 * Both fill methods read series, so it must be set from the arguments before this runs.
	 */
	@Override
	public void initData() {
		super.initData();
		requestData();
		requestDataComment(series);

	}

	@Override
	public void initView(View v) {
		// The adapter starts with no items and is filled by requestData, which is why initView has
		// to run before initData.
		newsAdapter = new BaseListAdapter<>(getActivity(), null, R.layout.item_video_selection);
		lv_videolist.setAdapter(newsAdapter);
		super.initView(v);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The like is retried only for request 9001, result code 1002 and an "isLogin" extra of
		// true. The retry uses the id stored in pendingSupportId.
		if (resultCode == 1002 && data.getBooleanExtra("isLogin", false)
			&& requestCode == 9001) {
			supportComment(pendingSupportId);
		}
	}

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		super.onClick(v);
		switch (v.getId()) {
			// Hides the full-text overlay and empties its text.
			case R.id.tv_show_all:
				scShowAll.setVisibility(View.GONE);
				tvShowAll.setText("");
				break;
			case R.id.tv_more_summary:
				// Toggles between the two description views. While the full view tvComment1 is
				// visible, a tap collapses to tvComment and shows "更多" with a down arrow.
				// Otherwise it expands and shows "收起" with an up arrow.
				if (tvComment1.getVisibility() == View.VISIBLE) {
					tvComment1.setVisibility(View.GONE);
					tvComment.setVisibility(View.VISIBLE);
					tvMoreSummary.setText("更多");
					tvMoreSummary.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.summary_arrow_down, 0);
				} else {
					tvComment1.setVisibility(View.VISIBLE);
					tvComment.setVisibility(View.GONE);
					tvMoreSummary.setText("收起");
					tvMoreSummary.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.summary_arrow_up, 0);
				}
				break;
			case R.id.rl_more_comment:
				BxsStatsUtils.recordClickEvent("VideoSummaryFragment", "ckgdpl");
				// The host activity is cast to BaseDetailActivity to get the content id and type,
				// so this screen must be hosted by that activity type.
				startActivity(StudyCommentActivity.getJumpIntent(context2, ((BaseDetailActivity) getActivity()).getContentId(),
					((BaseDetailActivity) getActivity()).getContentType()));
				break;
            case R.id.ll_banner:
                // The banner's jump target comes entirely from the series' ad fields. Nothing
                // happens when series is null.
                if (series != null) {
                    Integer advContentId = series.getAdvContentId();
                    Integer advContentType = series.getAdvContentType();
                    String advUrl = series.getAdvUrl();
                    Integer advType = series.getAdvType();
                    Integer advNewsType = series.getAdvNewsType();
                    StudyJumpUtils.jumpTo(context2, advType, advUrl, advNewsType, advContentId, advContentType, false);
                }
                break;
			default:
				break;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		View v = inflater.inflate(R.layout.fragment_video_comment, container, false);
		ButterKnife.bind(this, v);
		return v;
	}

	@Override
	public void onDestroyView() {
		// Pairs with the register call in onViewCreated, so each created view registers exactly
		// once.
		EventBus.getDefault().unregister(this);
		super.onDestroyView();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(CommentSupportEvent event) {
		long postId = event.getCommentId();
		if (series == null || series.getCommentList() == null) {
			return;
		}
		List<BXLComment> commentList = series.getCommentList();
		for (int i = 0; i < commentList.size(); i++) {
			if (commentList.get(i).getId() == postId) {
				series.getCommentList().get(i).setHasSupport(0);
				requestDataComment(series);
				break;
			}
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("VideoSummaryFragment");
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("VideoSummaryFragment");
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// 注册eventBus
		EventBus.getDefault().register(this);

		context2 = getActivity();
		// The key must match the one newInstance writes.
		series = (BXLLearningSeries) getArguments().get("bxlLearningSeries");
		initView(view);
		initData();
		initListeners();
	}

	public void requestData() {
		// The full view is made visible first so it gets measured and the pre-draw check can
		// compare its height.
		tvComment1.setVisibility(View.VISIBLE);
		String newsDesc = series.getNewsDesc();
		tvComment.setText(newsDesc);
		tvComment1.setText(newsDesc);
		Integer resourceNum = series.getResourceNum();
		// A null episode count is shown as 0, so 12 episodes give "选集  (共12集）" and null gives "选集
		// (共0集）".
		String str = "选集  (共" + (resourceNum == null ? 0 : resourceNum) + "集）";
		tv_list_title.setText(str);

        // Runs before every frame of the description container. isMeasued becomes true only once a
        // collapse happens, so while the text fits, the check repeats on every draw and the "more"
        // toggle stays hidden. Returning true always lets the frame draw.
        flDesc.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            boolean isMeasued = false;

            @Override
            public boolean onPreDraw() {
                if (!isMeasued) {
                    isMeasued = collapseIfOverflow(tvComment, tvComment1);

                    if (isMeasued) {
                        tvMoreSummary.setVisibility(View.VISIBLE);
                    } else {
                        tvMoreSummary.setVisibility(View.GONE);
                    }
                }
                return true;
            }
        });
		WYImageLoader.getInstance().display(getActivity(), series.getLecturerImg(), ivDisplay, WYImageOptions.NONE, new jp.wasabeef.glide.transformations.b_2(getActivity()));
		tvTitle.setText(series.getLecturerName());
		tvTeacherComment.setText(series.getLecturerInfo());

		// The episode section is shown only for more than one episode, so a null, empty or
		// single-item list hides it.
		List<BXLLearningNewsInfo> newsInfoList = series.getNewsInfoList();
		//设置选集列表
		if (newsInfoList != null && newsInfoList.size() > 1) {
			ll_course_selection.setVisibility(View.VISIBLE);
		} else {
			ll_course_selection.setVisibility(View.GONE);
		}
		newsAdapter.addAllAndNotifyChanged(newsInfoList, true);
		// Scrolls back to the top after the content is refilled.
		sv_video_summary.smoothScrollTo(0, 0);
	}

	public void requestDataComment(BXLLearningSeries series) {
		// Stores the passed series so later clicks and support events work on the same object.
		this.series = series;
		List<BXLComment> learningcommentList = series.getCommentList();
		if (learningcommentList != null && learningcommentList.size() > 0) {
			rlMoreComment.setVisibility(View.VISIBLE);
			tv_no_data.setVisibility(View.GONE);
			// Old rows are removed first, because this method runs again after a
			// CommentSupportEvent and would otherwise append duplicate rows.
			llCommentList.removeAllViews();
			for (int i = 0; i < learningcommentList.size(); i++) {
				// Inflating with the list as parent but without attaching gives correct layout
				// params. The row is added explicitly below.
				CommentItemView commentItemView = (CommentItemView) LayoutInflater.from(getActivity()).inflate(R.layout.item_comment, llCommentList, false);
				commentItemView.onAttachData(learningcommentList.get(i), new CommentActionListener() {
					@Override
					public void onReport(int index) {
					}

					@Override
					public void onSupport(long commentId) {
						// Saved before the call so onActivityResult can resend this like if
						// verification interrupts it.
						pendingSupportId = commentId;
						supportComment(pendingSupportId);
					}

					@Override
					public void onShowAll(String content, TextView tvComment, TextView tvFullCommnet) {
					}
				});
				llCommentList.addView(commentItemView);
			}
		} else {
			rlMoreComment.setVisibility(View.GONE);
			tv_no_data.setVisibility(View.VISIBLE);
		}

		String advDesc = series.getAdvDesc();
		String advImg = series.getAdvImg();
		Integer advType = series.getAdvType();
		//显示广告
		if (advType != null && (advType == 2 || advType == 1)) {
            llBanner.setVisibility(View.VISIBLE);
			// An empty ad description is shown as an empty title.
			tvBannerTitle.setText(StringUtils.isEmpty(advDesc) ? "" : advDesc);
			WYImageLoader.getInstance().display(getActivity(), advImg, imvCommentBanner);
		} else {
            llBanner.setVisibility(View.GONE);
		}
	}
}
