/*
 * Renders one search result card for a person in a list: the bound card object is spread over a
 * round avatar, name, resume text, follower count, two optional badge images and a follow icon.
 * Views are looked up once inflation finishes, so data must only be attached after that. Taps on
 * the follow icon or on the item view become events sent through obtainEvent, and whoever receives
 * those events does the follow request or navigation.
 */
package com.sollevia.wybx.module.study.search.expert;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.bigContent.BXBigContentHostCard;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

/**
 * @Description 搜索大家
 */
public class ExpertSearchResultItem extends ListItem implements View.OnClickListener{
	@BindView(R.id.iv_study_search_expert_head)
	ImageView ivHead;
	@BindView(R.id.tv_study_search_expert_name)
	TextView tvName;
	@BindView(R.id.tv_study_search_expert_info)
	TextView tvInfo;
	@BindView(R.id.tv_study_search_expert_num)
	TextView tvNum;
	@BindView(R.id.iv_study_search_expert_label)
	ImageView ivLabel;
	@BindView(R.id.iv_study_search_expert_vip_label)
	ImageView ivVip;
	@BindView(R.id.iv_study_search_expert_focus)
	ImageView ivFocus;
	@BindView(R.id.item_study_search_expert)
	ExpertSearchResultItem studyFocusItem;

	public ExpertSearchResultItem(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate()
	{
		super.onFinishInflate();

		// Fills the @BindView fields; before this they are null and bindCard would throw.
		ButterKnife.bind(this);
	}

	@Override
	protected void onAttachData(Object data) {
		// A null card passes the cast and bindCard then does nothing; any other type throws
		// ClassCastException.
		bindCard((BXBigContentHostCard) data);
	}

	/**
	 * 绑定搜索大家数据
	 * @param card 搜索大家model
	 */
	protected void bindCard(BXBigContentHostCard card) {
		if (card != null) {
			WYImageLoader.getInstance().display(getContext(), card.getLogoImg(), ivHead, WYImageOptions.OPTION_HEAD_CIRCLE);
			String name = card.getName();
			String str = "";
			// The name may contain HTML markup, so it is parsed; an empty or null name shows an
			// empty string and is never passed to Html.fromHtml.
			tvName.setText(ObjectUtils.isEmpty(name) ? str : Html.fromHtml(name));
			tvInfo.setText(card.getResume());
			// Follower count with a fixed suffix, e.g. a count of 12 shows "12关注".
			str = card.getFansCount() + "关注";
			tvNum.setText(str);
			// Each badge is hidden when its URL is empty and shown otherwise; setting visibility
			// in both branches keeps state from an earlier binding from carrying over if the view
			// is bound again.
			if (StringUtils.isEmpty(card.getTitleImgUrl())) {
				ivLabel.setVisibility(GONE);
			} else {
				ivLabel.setVisibility(VISIBLE);
				WYImageLoader.getInstance().display(getContext(),
						card.getTitleImgUrl(), ivLabel, WYImageOptions.NONE);
			}

			if (StringUtils.isEmpty(card.getMemberIconUrl())) {
				ivVip.setVisibility(GONE);
			} else {
				ivVip.setVisibility(VISIBLE);
				WYImageLoader.getInstance().display(getContext(),
						card.getMemberIconUrl(), ivVip, WYImageOptions.NONE);
			}

			// Already-followed cards drop the click listener, so the icon cannot fire the follow
			// event again; unfollowed cards route taps to onClick.
			if (card.getHasFocus()) {
				ivFocus.setOnClickListener(null);
				ivFocus.setImageResource(R.mipmap.expert_focus);
			} else {
				ivFocus.setOnClickListener(this);
				ivFocus.setImageResource(R.mipmap.expert_unfocus);
			}

			studyFocusItem.setOnClickListener(this);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_study_search_expert_focus:
				obtainEvent(53).sendToTarget();
				break;
			case R.id.item_study_search_expert:
				// Event 55 carries the 1-based position, e.g. the first row sends arg1 = 1.
				obtainEvent(55)
						.arg1(getPosition()+1).sendToTarget();
				break;
		}
	}
}
