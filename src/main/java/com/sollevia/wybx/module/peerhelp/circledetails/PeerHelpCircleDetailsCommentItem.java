/*
 * Renders one community comment as a list item. The first TextView shows a prefix made of the user
 * name and a separator, linked to that user's home page, plus an optional picture link that opens
 * the image. The second TextView shows the same prefix text followed by the comment content,
 * without links.
 */
package com.sollevia.wybx.module.peerhelp.circledetails;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.community.BXCommunityCommentInfo;
import com.sollevia.module.utils.imagebrowser.ImageBrowserUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.listitem.BaseAttachView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.homepage.homepagemain.HomePageActivity;

public class PeerHelpCircleDetailsCommentItem extends BaseAttachView {
	@BindView(R.id.tv_peerhelp_circle_comment)
	TextView tvPeerHelpCircleComment;
	@BindView(R.id.tv_peerhelp_circle_comment_content)
	TextView tvPeerHelpCircleCommentContent;

	public PeerHelpCircleDetailsCommentItem(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onAttachData(Object data) {
		// Any data that is not a BXCommunityCommentInfo fails this cast with a ClassCastException.
		final BXCommunityCommentInfo info = (BXCommunityCommentInfo) data;
		bindComment(info);
	}

	@Override
	protected int onAttachView() {
		return R.layout.peerhelp_circle_detail_comment_item;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Binding happens only after inflation, because the child text views do not exist before
		// that.
		ButterKnife.bind(this);
	}

	/**
	 * The name span covers [0, nameLength) and the picture span covers [startNum, endNum). For
	 * example, name "Ann" with a 1-character separator and a 4-character link text gives a name
	 * span of 0–3, startNum 4 and endNum 8. A null info leaves both text views as they were.
	 */
	protected void bindComment(final BXCommunityCommentInfo info) {
		if (info != null) {
			final String userName = info.getUserName();
			final String imgUrl = info.getImgUrl();
			final String commentContent = info.getCommentContent();
			StringBuffer sb = new StringBuffer();
			int nameLength;
			int startNum;
			// With no name, nameLength is 0, so the name span below covers [0, 0) and is empty.
			if (TextUtils.isEmpty(userName)) {
				sb.append("");
				nameLength = 0;
				startNum = 0;
			} else {
				sb.append(userName);
				String lookPic = getResources().getString(R.string.peer_circle_comment_maohao);
				sb.append(lookPic);
				nameLength = userName.length();
				startNum = userName.length() + lookPic.length();
			}
			int endNum = startNum;
			if (!TextUtils.isEmpty(imgUrl)) {
				String lookPic = getResources().getString(R.string.peer_circle_comment_look_pic);
				sb.append(lookPic);
				endNum = startNum + lookPic.length();
			}
			SpannableString content = new SpannableString(sb.toString());
			// a "look at picture" link was appended
			if (endNum > startNum) {
				LogUtils.i("PeerHelpCircleDetailsCommentItem", "startNum : " + startNum + "    endNUm : " + endNum + "     sb ： " + sb);
				content.setSpan(new ClickSpan(getContext()) {
					@Override
					public void onClick(View widget) {
						ImageBrowserUtils.viewLargeImage(PeerHelpCircleDetailsCommentItem.this.getContext(), imgUrl);
					}
				}, startNum, endNum, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				content.setSpan(new ClickSpan(getContext()) {
					@Override
					public void onClick(View widget) {
						// Without a user uuid, tapping the name does nothing.
						if (!TextUtils.isEmpty(info.getUserUuid()))
							PeerHelpCircleDetailsCommentItem.this.getContext().startActivity(HomePageActivity.makeHomeIntent(PeerHelpCircleDetailsCommentItem.this.getContext(), info.getUserUuid()));
					}
				}, 0, nameLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				tvPeerHelpCircleComment.setText(content);
				tvPeerHelpCircleComment.setMovementMethod(TextLinkMovement.getInstance());
			} else {
				content.setSpan(new ClickSpan(getContext()) {
					@Override
					public void onClick(View widget) {
						if (!TextUtils.isEmpty(info.getUserUuid()))
							PeerHelpCircleDetailsCommentItem.this.getContext().startActivity(HomePageActivity.makeHomeIntent(PeerHelpCircleDetailsCommentItem.this.getContext(), info.getUserUuid()));
					}
				}, 0, nameLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				tvPeerHelpCircleComment.setText(content);
				tvPeerHelpCircleComment.setMovementMethod(TextLinkMovement.getInstance());
			}
			// Plain string concatenation, so none of the spans carry over to this view.
			tvPeerHelpCircleCommentContent.setText(sb.toString() + commentContent);
		}
	}
}
