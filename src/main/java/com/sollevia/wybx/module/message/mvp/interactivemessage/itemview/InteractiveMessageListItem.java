/*
 * Fills one list row from a BXUserCommonMsg. onAttachView returns the row's layout id,
 * onFinishInflate binds the @BindView fields to the inflated children, and onAttachData hands the
 * attached object to bindMessage, which writes the logo, unread dot, title, time, reply text,
 * inner text and source line. The two content lines are built the same way: a voice label wins
 * over an image label, and the text is added only when there is no voice. bindMessage depends on
 * the binding step having run first, because it writes straight into the bound fields.
 */
package com.sollevia.wybx.module.message.mvp.interactivemessage.itemview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.msg.BXUserCommonMsg;
import com.sollevia.view.listitem.AttachableItemView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.message.mvp.interactivemessage.util.InteractiveMessageContentChecker;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;

public class InteractiveMessageListItem extends AttachableItemView {
    @BindView(R.id.iv_interactive_message_logo)
    ImageView ivInteractiveMessageLogo;
    @BindView(R.id.tv_interactive_message_red_point)
    TextView tvInteractiveMessageRedPoint;
    @BindView(R.id.tv_interactive_message_time)
    TextView tvInteractiveMessageTime;
    @BindView(R.id.tv_interactive_message_title)
    TextView tvInteractiveMessageTitle;
    @BindView(R.id.tv_interactive_message_responder_content)
    TextView tvInteractiveMessageResponderContent;
    @BindView(R.id.tv_interactive_message_inner_content)
    TextView tvInteractiveMessageInnerContent;
    @BindView(R.id.tv_interactive_message_from)
    TextView tvInteractiveMessageFrom;

    public InteractiveMessageListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only a status of exactly 0 counts as unread; null or any other value is read.
     */
    private boolean isUnread(Integer status) {
        return status != null && status == 0;
    }

    /**
     * A null message changes nothing, so each view keeps whatever it showed before.
     */
    @SuppressWarnings("ConstantConditions")
    protected void bindMessage(BXUserCommonMsg message) {
        if (null != message) {
            message.getType();//消息类型
            WYImageLoader.getInstance()
                         .display(getContext(), message.getMsgImg(), ivInteractiveMessageLogo, WYImageOptions.SQUARE_ICON);

            Integer status = message.getStatus(); //状态，0 未读
            // GONE rather than INVISIBLE, so a read row leaves no empty gap where the dot was.
            tvInteractiveMessageRedPoint.setVisibility(isUnread(status) ? View.VISIBLE : View.GONE);

            tvInteractiveMessageTitle.setText(message.getTitle());
            tvInteractiveMessageTime.setText(message.getShowTime());

            StringBuilder sbAppendResponderContent = new StringBuilder();
            // With a voice URL the reply shows only the voice label and the reply text is dropped.
            // Without one, an image label (if any) comes before the text, e.g. image plus "ok"
            // gives the image label followed by "ok".
            if (InteractiveMessageContentChecker.responderContentHasVoice(message.getResponderVoiceUrl())) {
                sbAppendResponderContent.append(getContext().getString(R.string.content_has_voice));
            } else {
                if (InteractiveMessageContentChecker.responderContentHasImage(message.getResponderImgUrl())) {
                    sbAppendResponderContent.append(getContext().getString(R.string.content_has_image));
                } else {
                    sbAppendResponderContent.append("");
                }
                sbAppendResponderContent.append(message.getResponderContent());
            }
            //回复内容
            tvInteractiveMessageResponderContent.setText(sbAppendResponderContent.toString());


            StringBuilder sbAppendInnerContent = new StringBuilder();
            // The pre-text always comes first, with null read as empty, and then the same voice or
            // image rule as the reply line applies.
            sbAppendInnerContent.append(message.getInnerContentPre() != null ? message.getInnerContentPre() : "");
            if (InteractiveMessageContentChecker.innerContentHasVoice(message.getInnerVoiceUrl())) {
                sbAppendInnerContent.append(getContext().getString(R.string.content_has_voice));
            } else {
                if (InteractiveMessageContentChecker.innerContentHasImage(message.getImgUrl())) {
                    sbAppendInnerContent.append(getContext().getString(R.string.content_has_image));
                } else {
                    sbAppendInnerContent.append("");
                }
                sbAppendInnerContent.append(message.getInnerContent() != null ? message.getInnerContent() : "");

            }

            //内容
            tvInteractiveMessageInnerContent.setText(sbAppendInnerContent.toString());

            String source = message.getSource();//来源

            // TextUtils.isEmpty treats null and "" alike, so either one hides the source line.
            if (!TextUtils.isEmpty(source)) {
                tvInteractiveMessageFrom.setVisibility(View.VISIBLE);
                tvInteractiveMessageFrom.setText(source);
            } else {
                tvInteractiveMessageFrom.setVisibility(View.GONE);
            }
        }
    }


    /**
     * The cast throws ClassCastException for any object that is not a BXUserCommonMsg; a null
     * passes the cast and bindMessage then ignores it.
     */
    @Override
    protected void onAttachData(Object attachedData) {
        bindMessage((BXUserCommonMsg) attachedData);
    }

    @Override
    protected int onAttachView() {
        return R.layout.list_item_interactive_message;
    }

    /**
     * Binding has to wait for inflation so the ids can be found among the children. Calling
     * bindMessage before this point would hit null fields.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }
}
