/*
 * Renders one feedback exchange in two parts: the service's reply (logo, name, time, text and
 * images) and the user's question (name, time, text and images). Each text falls back to a default
 * when empty. Each image row is shown only when its URL list is non-empty; it gets a fresh adapter
 * using the image item layout, and a tap opens the large-image browser at the tapped index. The
 * bottom divider is hidden on the last row.
 */
package com.sollevia.wybx.module.message.feedbackhistory;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.sollevia.bxs.model.msg.BXFeedbackMsg;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.imagebrowser.ImageBrowserUtils;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.linearlistview.LinearListView;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

import java.util.List;

public class FeedbackHistoryItem extends ListItem {

    @BindView(R.id.iv_bxs_logo)
    ImageView ivBxsLogo;
    @BindView(R.id.tv_bxs_name)
    TextView tvBxsName;
    @BindView(R.id.tv_bxs_reply_time)
    TextView tvBxsReplyTime;
    @BindView(R.id.tv_bxs_reply_content)
    TextView tvBxsReplyContent;
    @BindView(R.id.llv_bxs_reply_images)
    LinearListView llvBxsReplyImages;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_feedback_time)
    TextView tvUserFeedbackTime;
    @BindView(R.id.tv_user_feedback_content)
    TextView tvUserFeedbackContent;
    @BindView(R.id.llv_user_feedback_images)
    LinearListView llvUserFeedbackImages;
    @BindView(R.id.view_bottom_divider)
    View viewBottomDivider;

    public FeedbackHistoryItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        // bindFeedback has no null check, so null data throws NullPointerException at its first
        // getter.
        bindFeedback((BXFeedbackMsg) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_feedback_history;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindFeedback(BXFeedbackMsg bxFeedbackMsg) {
        //回复部分
        WYImageLoader.getInstance().display(getContext(), bxFeedbackMsg.getReplyIconUrl(), ivBxsLogo, WYImageOptions.OPTION_HEAD_CIRCLE);
        // A null or empty reply name falls back to the default name string.
        tvBxsName.setText(!TextUtils.isEmpty(bxFeedbackMsg.getReplyUsername()) ? bxFeedbackMsg.getReplyUsername() : getResources().getString(R.string.message_item_bxs_name));
        // A null or empty value becomes an empty string, so earlier text in the view is always
        // overwritten.
        tvBxsReplyTime.setText(!TextUtils.isEmpty(bxFeedbackMsg.getReplyTimeStr()) ? bxFeedbackMsg.getReplyTimeStr() : "");
        tvBxsReplyContent.setText(!TextUtils.isEmpty(bxFeedbackMsg.getReplyContent()) ? bxFeedbackMsg.getReplyContent() : "");
        List<String> imgUrlList = bxFeedbackMsg.getReplyImgUrlList();
        // isNotEmpty is false for both null and empty lists, and in either case the image row is
        // hidden.
        if (ObjectUtils.isNotEmpty(imgUrlList)) {
            llvBxsReplyImages.setVisibility(View.VISIBLE);
            // A new adapter is built on every bind over this entry's reply URLs, shown with the
            // image item layout.
            ProviderListAdapter adapter = new ProviderListAdapter<String>(getContext(), getHandler(), R.layout.item_feedback_history_image, imgUrlList);
            llvBxsReplyImages.setAdapter(adapter);
            // The lambda captures this bind's adapter, so the browser opens over this entry's
            // reply images.
            llvBxsReplyImages.setOnItemClickListener((parent, view, position, id) -> viewReplyImage(adapter, parent, view, position, id));
        } else {
            llvBxsReplyImages.setVisibility(View.GONE);
        }
        //用户
        String userName = !TextUtils.isEmpty(bxFeedbackMsg.getAskUsername()) ? bxFeedbackMsg.getAskUsername() + ":" : "";
        tvUserName.setText(userName);
        //用户问题部分
        tvUserFeedbackTime.setText(!TextUtils.isEmpty(bxFeedbackMsg.getAskTimeStr()) ? bxFeedbackMsg.getAskTimeStr() : "");
        tvUserFeedbackContent.setText(!TextUtils.isEmpty(bxFeedbackMsg.getAskContent()) ? bxFeedbackMsg.getAskContent() : "");
        List<String> askImgUrlList = bxFeedbackMsg.getAskImgUrlList();
        if (ObjectUtils.isNotEmpty(askImgUrlList)) {
            llvUserFeedbackImages.setVisibility(View.VISIBLE);
            ProviderListAdapter adapter = new ProviderListAdapter<String>(getContext(), getHandler(), R.layout.item_feedback_history_image, askImgUrlList);
            llvUserFeedbackImages.setAdapter(adapter);
            llvUserFeedbackImages.setOnItemClickListener((parent, view, position, id) -> viewAskImage(adapter, parent, view, position, id));
        } else {
            llvUserFeedbackImages.setVisibility(View.GONE);
        }

        // getIsLast decides whether this row is last; only the last row hides its divider.
        viewBottomDivider.setVisibility(getIsLast() ? GONE : VISIBLE);
    }

    /**
     * 查看回复图片
     */
    private void viewReplyImage(ProviderListAdapter adapter, LinearListView parent, View view, int position, long id) {
        // The adapter was built from a List<String>, so this unchecked cast holds, and position
        // indexes into that list.
        List<String> imageUrlList = (List<String>) adapter.getAllList();
        ImageBrowserUtils.viewLargeImage(getContext(), imageUrlList, position);
    }

    /**
     * 查看问题图片
     */
    private void viewAskImage(ProviderListAdapter adapter, LinearListView parent, View view, int position, long id) {
        // Same as the reply viewer, but over the question's image list captured at bind time.
        List<String> imageUrlList = (List<String>) adapter.getAllList();
        ImageBrowserUtils.viewLargeImage(getContext(), imageUrlList, position);
    }
}
