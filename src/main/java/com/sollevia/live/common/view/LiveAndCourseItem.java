/*
 * A list item that shows one live or course entry: a section header, host logo, title, host name,
 * subtitle, a start-time or viewer-count line, and a live badge. onAttachData casts the data to
 * LivingCourseInfo, and bindData fills the views from an ItemData that buildItemData builds
 * according to the course type. Type 1 shows the start time and type 2 a viewer-count label. Any
 * other type, or missing interaction info, leaves ItemData empty, so the texts are set to null and
 * the member tag and live badge are hidden. The bound views exist only after onFinishInflate has
 * run.
 */
package com.sollevia.live.common.view;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.constant.PhaseCodes;
import com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfo;
import com.sollevia.live.R;
import com.sollevia.live.R2;
import com.sollevia.live.common.danmu.LivingCourseInfo;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class LiveAndCourseItem extends ListItem {
	@BindView(R2.id.tv_section_name)
	TextView tvSectionName;
	@BindView(R2.id.iv_head_icon)
	ImageView ivHeadIcon;
	@BindView(R2.id.iv_tag_member)
	ImageView ivTagMember;
	@BindView(R2.id.tv_title)
	TextView tvTitle;
	@BindView(R2.id.tv_author_name)
	TextView tvAuthorName;
	@BindView(R2.id.tv_sub_title)
	TextView tvSubTitle;
	@BindView(R2.id.tv_description)
	TextView tvDescription;
	@BindView(R2.id.iv_living_flash_point)
	ImageView ivLivingFlashPoint;
	@BindView(R2.id.cl_status_container)
	ConstraintLayout clStatusContainer;

	public LiveAndCourseItem(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected int onAttachView() {
		return R.layout.item_live_and_course;
	}

	@Override
	protected void onAttachData(Object data) {
		// Any other data type throws ClassCastException here, while null passes through and
		// bindData returns early.
		LivingCourseInfo livingCourseInfo = (LivingCourseInfo) data;
		bindData(livingCourseInfo);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		ButterKnife.bind(this);
	}

	protected void bindData(LivingCourseInfo livingCourseInfo) {
		if (livingCourseInfo == null) return;

		// A null or empty section name hides the header instead of showing blank text.
		if (TextUtils.isEmpty(livingCourseInfo.getSectionName())) {
			tvSectionName.setVisibility(GONE);
		} else {
			tvSectionName.setVisibility(VISIBLE);
			tvSectionName.setText(livingCourseInfo.getSectionName());
		}

		ItemData itemData = buildItemData(livingCourseInfo);
		if (itemData == null) return;

		// The host logo is loaded into the head icon with its corners rounded to 6dp.
		WYImageLoader.getInstance().display(
				getContext(),
				itemData.hostLogoUrl,
				ivHeadIcon, WYImageOptions.OPTION_BRAND_BXS,
				new RoundedCornersTransformation(SizeUtils.dp2px(6.0F), 0)
		);

		ivTagMember.setVisibility(itemData.member ? VISIBLE : GONE);
		// The title is parsed as HTML so its markup is rendered, and a null or empty title becomes
		// empty text.
		tvTitle.setText(!TextUtils.isEmpty(itemData.title) ? Html.fromHtml(itemData.title) : "");
		tvAuthorName.setText(itemData.hostName);
		tvSubTitle.setText(itemData.subTitle);
		tvDescription.setText(itemData.timeText);

		// Only a living item shows the status container, and its flash-point drawable is started
		// when it is animatable.
		if (itemData.living) {
			clStatusContainer.setVisibility(VISIBLE);
			if (ivLivingFlashPoint.getDrawable() instanceof Animatable) {
				((Animatable) ivLivingFlashPoint.getDrawable()).start();
			}
		} else clStatusContainer.setVisibility(GONE);
	}

	private ItemData buildItemData(LivingCourseInfo livingCourseInfo) {
		if (livingCourseInfo == null) return null;
		ItemData itemData = new ItemData();
		// Both course types copy the same fields from the interaction info and differ only in how
		// timeText is built.
		if (1 == livingCourseInfo.getLivingCourseType()) {
			BXVideoLiveInfoInteractionInfo interationInfo = livingCourseInfo.getInteractionInfo();
			if (interationInfo != null) {
				itemData.hostLogoUrl = interationInfo.getHostLogoImg();
				itemData.title = interationInfo.getTitle();
				itemData.hostName = interationInfo.getHostName();
				itemData.subTitle = interationInfo.getSubTitle();
				itemData.timeText = interationInfo.getStartTimeStr();
				// A null status counts as not living.
				itemData.living = interationInfo.getStatus() != null
						&& interationInfo.getStatus().intValue() == PhaseCodes.LIVING.intValue();
				itemData.member = interationInfo.getIsMember();
			}
		} else if (2 == livingCourseInfo.getLivingCourseType()) {
			BXVideoLiveInfoInteractionInfo interationInfo = livingCourseInfo.getInteractionInfo();
			if (interationInfo != null) {
				itemData.hostLogoUrl = interationInfo.getHostLogoImg();
				itemData.title = interationInfo.getTitle();
				itemData.hostName = interationInfo.getHostName();
				itemData.subTitle = interationInfo.getSubTitle();
				// The real audience amount takes priority, and the old-version look-back count
				// string is used only when it is null; for example, an amount of 120 gives the
				// viewer-count label followed by 120.
				itemData.timeText = interationInfo.getRealAudienceAmount() != null ?
						String.format("观看人数：%s", interationInfo.getRealAudienceAmount()) :
						String.format("观看人数：%s", interationInfo.getActualCountStrForOldVersionLookBack());
				itemData.living = interationInfo.getStatus() != null
						&& interationInfo.getStatus().intValue() == PhaseCodes.LIVING.intValue();
				itemData.member = interationInfo.getIsMember();
			}
		}
		return itemData;
	}

	/**
	 * A flat holder that lets both course types reach bindData in one shape; unset fields stay
	 * null or false.
	 */
	private static class ItemData {
		String hostLogoUrl;
		String title;
		String hostName;
		String subTitle;
		String timeText;
		boolean living;
		boolean member;
	}
}
