/*
 * Shows a screen with a banner, plan cards, subject cards and a course list, all inside one
 * scrolling list. initView builds the course adapter and adds four header views to it: banner,
 * plan, subject and course title. initData sends two remote calls, and their results fill those
 * headers and the course rows. The callbacks write to views that addHeaders looks up, so they rely
 * on initView having run first. Every click opens a scheme link and records a click statistic with
 * a 1-based position.
 */
package com.sollevia.sign.friendcirclehelper.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.constant.TypeCodes;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourse;
import com.sollevia.bxs.model.friendCircleAssist.BXFriendCircleAssistManagementDigest;
import com.sollevia.bxs.model.friendCircleAssist.BXFriendCircleAssistSubjectCard;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.bxs.service.advertising.AppConfigService;
import com.sollevia.bxs.service.friendcircleassist.FriendCircleAssistApi;
import com.sollevia.module.arouter.provider.IModuleItemViewProvider;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.module.utils.BannerBuilder;
import com.sollevia.module.utils.BxSalesUserUtils;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.sign.R;
import com.sollevia.sign.R2;
import com.sollevia.view.banner.Banner;
import com.sollevia.view.commonrecycler.adapter.HeaderRvAdapter;

import java.util.List;

/**
 * 朋友圈助手
 * 朋友圈管理
 */
public class FriendCircleManageActivity extends BaseActivity {

	/**
	 * 根布局上下滑动控件
	 */
	@BindView(R2.id.srl_friend_circle_manage) BxsSmartRefreshLayout srlManage;

	private TextView             bannerTitle;
	private Banner               banner;//banner
	private CardView        bannerCard;
	/**
	 * 计划容器
	 */
	private LinearLayout        planContainer;
	/**
	 * 专题容器
	 */
	private LinearLayout        subjectContainer;
	/**
	 * 计划模块
	 */
	private LinearLayout        planSection;
	/**
	 * 专题块
	 */
	private LinearLayout        subjectSection;
	/**
	 * 课程模块
	 */
	private LinearLayout        courseSection;
	private HeaderRvAdapter<BXExcellentCoursePayCourse> courseAdapter;// 课程适配器
	/**
	 * banner
	 */
	private ConstraintLayout bannerContainer;


	/**
	 * Adds the headers in the order banner, plan, subject, course, so they sit above the course
	 * rows in that order. It needs courseAdapter to exist already. The last three headers inflate
	 * the same layout, so each view lookup is done on its own copy.
	 */
	private void addHeaders() {
		View headerView = LayoutInflater.from(this).inflate(R.layout.sign_header_manage_banner, null);
		bannerTitle = headerView.findViewById(R.id.tv_manage_banner_title);
		bannerCard = headerView.findViewById(R.id.cv_manage_banner);
		banner = headerView.findViewById(R.id.banner_manage);
		bannerContainer = headerView.findViewById(R.id.cl_manage_banner_container);
		courseAdapter.addHeaderView(headerView);

		//计划
		View planHeaderView = LayoutInflater.from(this).inflate(R.layout.sign_header_manage_content_module, null);
		TextView planTitle = planHeaderView.findViewById(R.id.tv_manage_content_module_title);
		planContainer = planHeaderView.findViewById(R.id.ll_manage_content_module_container);
		planSection = planHeaderView.findViewById(R.id.ll_manage_container);
		planTitle.setText(R.string.sign_friend_circle_helper_manage_plan);
		courseAdapter.addHeaderView(planHeaderView);

		//专题
		View subjectHeaderView = LayoutInflater.from(this).inflate(R.layout.sign_header_manage_content_module, null);
		TextView subjectTitle = subjectHeaderView.findViewById(R.id.tv_manage_content_module_title);
		subjectContainer = subjectHeaderView.findViewById(R.id.ll_manage_content_module_container);
		subjectSection = subjectHeaderView.findViewById(R.id.ll_manage_container);
		subjectTitle.setText(R.string.sign_friend_circle_helper_manage_subject);
		courseAdapter.addHeaderView(subjectHeaderView);

		//课程
		View courseHeaderView = LayoutInflater.from(this).inflate(R.layout.sign_header_manage_content_module, null);
		// Only the section is kept for the course header, because course rows are adapter items
		// and not children of this header.
		courseSection = courseHeaderView.findViewById(R.id.ll_manage_container);
		TextView courseTitle = courseHeaderView.findViewById(R.id.tv_manage_content_module_title);
		courseTitle.setText(R.string.sign_friend_circle_helper_manage_course);
		// Gives the course title its own spacing of 15dp above and 12dp below, converted to
		// pixels.
		courseTitle.setPadding(0, SizeUtils.dp2px(15.0F),0,SizeUtils.dp2px(12.0F));
		courseAdapter.addHeaderView(courseHeaderView);
	}


	private void onBackClick(View view) {
		finish();
	}

	/**
	 * The adapter position counts the header views, so subtracting the header count and adding one
	 * gives the 1-based index among courses. With four headers, position 4 becomes 1. A missing
	 * course id is recorded as "0".
	 */
	private void onCourseClick(View view, int position) {
		BXExcellentCoursePayCourse bxExcellentCoursePayCourse = courseAdapter.getItem(position);
		if (bxExcellentCoursePayCourse != null) {
			BxsScheme.bxsSchemeJump(this, bxExcellentCoursePayCourse.getCourseDetailUrl());
			BxsStatsUtils.recordClickEvent(TAG, "kc_click", bxExcellentCoursePayCourse.getPayCourseId() == null ? "0" : String.valueOf(bxExcellentCoursePayCourse.getPayCourseId()), position - courseAdapter.getHeaderCount() + 1);
		}
	}

	/**
	 * 填充计划/专题卡片
	 *
	 * @param mLinearContainer 卡片容器
	 * @param subjectList      卡片数据
	 * @param recordEvent      点击统计事件名
	 */
	private void fillSubjectCards(LinearLayout mLinearContainer, List<BXFriendCircleAssistSubjectCard> subjectList, String recordEvent) {

		// Clears old cards so that filling the same container again does not duplicate them.
		mLinearContainer.removeAllViews();
		for (int i = 0; i < subjectList.size(); i++) {
			BXFriendCircleAssistSubjectCard card = subjectList.get(i);
			// Passing the container with false takes its layout params without attaching the view,
			// which is added explicitly below.
			View subView = LayoutInflater.from(this).inflate(R.layout.sign_item_manage_content, mLinearContainer, false);
			TextView tvSubTitle = subView.findViewById(R.id.tv_item_manage_content_title);
			TextView tvSubDesc = subView.findViewById(R.id.tv_item_manage_content_desc);
			tvSubTitle.setText(card.getTitle());
			tvSubDesc.setText(card.getCountStr());
			// The loop counter changes on each pass, so it is copied into a fixed local that the
			// lambda can capture.
			int position = i;
			subView.setOnClickListener(v->onSubjectCardClick(card, recordEvent, position, v));
			mLinearContainer.addView(subView);
		}
	}

	private void onSubjectCardClick(BXFriendCircleAssistSubjectCard subjectCard, String recordEvent, int pos, View v) {
		BxsScheme.bxsSchemeJump(this, subjectCard.getJumpUrl());
		// Records a 1-based index (pos + 1) and uses "0" when the card has no id.
		BxsStatsUtils.recordClickEvent(TAG, recordEvent, subjectCard.getId() == null ? "0" : String.valueOf(subjectCard.getId()), pos + 1);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.sign_activity_friend_circle_manage;
	}

	@Override
	public void initData() {
		//获取数据
		loadDigest();
		// The two requests are independent, so their results may arrive in either order.
		loadBanners();
	}

	@Override
	public void initView() {
		//基础设置
		srlManage.setEnableRefresh(false);//禁用下拉刷新
		srlManage.setEnableLoadMore(false);//禁用上拉
		srlManage.setLayoutManager(new LinearLayoutManager(this));//线性布局管理
		//课程条目视图提供者
		IModuleItemViewProvider provider = (IModuleItemViewProvider) ARouter.getInstance().build("/course/courseItemProvider").navigation();
		courseAdapter = new HeaderRvAdapter<>(this, -1);
		// If no provider is found at that route, the adapter is left without an item view
		// provider.
		if (provider != null) {
			courseAdapter.setItemViewProvider(provider::getModuleItemView);
		}
		srlManage.setAdapter(courseAdapter);
		srlManage.hideNoMoreData();
		courseAdapter.setOnItemClickListener((view, position) -> onCourseClick(view, position));//课程点击

		//填充容器
		addHeaders();
	}

	@Override
	public boolean initializeTitleBar() {
		setLeftTitle(R.string.iconfont_arrows_left, v -> onBackClick(v));//返回监听
		setCenterTitle(R.string.sign_friend_circle_helper_manage_title);//标题
		return true;
	}

	/**
	 * 加载摘要
	 */
	private void loadDigest() {
		FriendCircleAssistApi presenter = new FriendCircleAssistApi();
		manageRpcCall(presenter.getManagementDigest(),
				new ErrorHandlingSubscriber<BXFriendCircleAssistManagementDigest>() {
					@Override
					public void onSucceed(BXFriendCircleAssistManagementDigest digest) {
						// A null digest leaves every section as it was.
						if (digest != null) {
							//绘制banner标题
							bannerTitle.setText(digest.getBannerTitle());

							//绘制计划专题
							if (digest.getPlanList() != null && digest.getPlanList().size() > 0) {
								planSection.setVisibility(View.VISIBLE);
								planContainer.setVisibility(View.VISIBLE);
								fillSubjectCards(planContainer, digest.getPlanList(), "jyjh_click");
							} else {
								planSection.setVisibility(View.GONE);
							}

							//绘制专题
							if (digest.getSubjectList() != null && digest.getSubjectList().size() > 0) {
								subjectSection.setVisibility(View.VISIBLE);
								subjectContainer.setVisibility(View.VISIBLE);
								fillSubjectCards(subjectContainer, digest.getSubjectList(), "zt_click");
							} else {
								subjectSection.setVisibility(View.GONE);
							}
							//绘制课程
							if (digest.getPayCourseList() != null && digest.getPayCourseList().size() > 0) {
								courseSection.setVisibility(View.VISIBLE);
								courseAdapter.addAllAndNotifyChanged(digest.getPayCourseList(), true);
							} else {
								courseSection.setVisibility(View.GONE);
							}

						}
					}
				});
	}

	private void loadBanners(){
		//banner
		AppConfigService rpcAppConfigService = new AppConfigService();
		// Requests the banners for this screen's type code, scoped by the user's company id and
		// city code.
		manageRpcCall(rpcAppConfigService.getBannerList(TypeCodes.BANNER_FRIEND_CIRCLE_MANAGE, BxSalesUserUtils.getCompanyId(), BxSalesUserUtils.getCityCode(this)),
				new ErrorHandlingSubscriber<List<BXBanner>>(){
					@Override
					public void onSucceed(List<BXBanner> list) {
						// A null or empty list hides both the card and its container.
						if(list != null && list.size() > 0){
							bannerContainer.setVisibility(View.VISIBLE);
							bannerCard.setVisibility(View.VISIBLE);
							new BannerBuilder(banner)
									.setLayout(R.layout.sign_banner_extend)
									.setRatio(345,70)
									.setCurrentIndicator(0)
									.setOnItemClickListener((view, position) -> onBannerClick(list,view,position))
									.setData(list)
									.build();
						}else{
							bannerCard.setVisibility(View.GONE);
							bannerContainer.setVisibility(View.GONE);
						}
					}

					//banner点击
					private void onBannerClick(List<BXBanner> list, View view, int position) {
						BxsScheme.bxsSchemeJump(FriendCircleManageActivity.this, list.get(position).getUrl());
						// The statistic is recorded only for a non-null item, with a 1-based
						// position and "0" when the id is missing.
						if(list.get(position) != null) {
							BxsStatsUtils.recordClickEvent(TAG, "banner_tb", list.get(position).getId() == null ? "0" : String.valueOf(list.get(position).getId()), position + 1);
						}
					}
				});
	}
}
