/*
 * List row that shows one ranking entry: name, answer count, round avatar, and either a rank
 * number or a medal icon. Child views are bound after inflation in onFinishInflate, and data
 * arrives through onAttachData, which casts it to the rank model and passes it to bindRank. The
 * isSelf flag switches the row to the user's own styling, with a grey background and smaller
 * number, and has to be set before data is bound because bindRank reads it.
 */
package com.sollevia.wybx.module.dailyqa.ranking;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.ask.BXHotNewsExamRank;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

public class DailyQaHotNewsRankingItem extends ListItem {
	@BindView(R.id.tv_ranking_number)
	TextView tvRankingNumber;
	@BindView(R.id.imv_ranking_icon)
	ImageView imvRankingIcon;
	@BindView(R.id.imv_header)
	ImageView imvHeader;
	@BindView(R.id.tv_name)
	TextView tvName;
	@BindView(R.id.tv_answer_number)
	TextView tvAnswerNumber;

	private Context context;
	boolean isSelf;

	public DailyQaHotNewsRankingItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		ButterKnife.bind(this);
	}

	@Override
	protected int onAttachView() {
		return R.layout.item_hot_news_ranking;
	}

	@Override
	protected void onAttachData(Object data) {
		bindRank((BXHotNewsExamRank)data);
	}

	public void setIsSelf(boolean isSelf){
		this.isSelf = isSelf;
	}

	protected void bindRank(BXHotNewsExamRank bxHotNewsExamRank) {
		if(isSelf) {
			setBackgroundColor(getResources().getColor(R.color.color_F8F8F8));
			tvRankingNumber.setTextSize(13);
		}else {
			setBackgroundColor(getResources().getColor(R.color.bxs_color_white));
			tvRankingNumber.setTextSize(15);
		}
		String logoImg = bxHotNewsExamRank.getLogoImg();
		String name = bxHotNewsExamRank.getName();
		String ranking = bxHotNewsExamRank.getRanking();
		Long userAnswerNumber = bxHotNewsExamRank.getUserAnswerNumber();

		tvName.setText(name);
		// A null answer count is shown as "0".
		tvAnswerNumber.setText(userAnswerNumber == null ? "0":userAnswerNumber.toString());
		WYImageLoader.getInstance().display(context, logoImg, imvHeader, WYImageOptions.OPTION_HEAD_CIRCLE);

		// The icon is chosen by list position, not by the ranking text: position 2 shows
		// icon_hot_news_ranking_2 and hides the number, while position 5, or any self row, shows
		// the ranking text and hides the icon. Positions below 1 also take the icon branch but set
		// no image.
		final int position = getPosition();
		if(isSelf || position >= 4) {
			tvRankingNumber.setVisibility(View.VISIBLE);
			imvRankingIcon.setVisibility(GONE);
			tvRankingNumber.setText(ranking);
		}else {
			if(position == 1) {
				imvRankingIcon.setImageResource(R.mipmap.icon_hot_news_ranking_1);
			}else if(position == 2) {
				imvRankingIcon.setImageResource(R.mipmap.icon_hot_news_ranking_2);
			}else if(position == 3) {
				imvRankingIcon.setImageResource(R.mipmap.icon_hot_news_ranking_3);
			}
			tvRankingNumber.setVisibility(GONE);
			imvRankingIcon.setVisibility(View.VISIBLE);
		}
	}
}
