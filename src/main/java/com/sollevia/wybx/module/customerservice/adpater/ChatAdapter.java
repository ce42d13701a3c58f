/*
 * Feeds a ListView with ChatMsgModel rows, drawing each as a left or right bubble by isSelf and
 * choosing text, image, voice, system, evaluation or feedback content by message type. getView
 * prepares or reuses the row and wires its click handling, then bindMessage fills the content
 * through the shared holder field. Outside delete mode, taps go to the listeners registered
 * through the set methods. In delete mode, taps toggle a selection that toggleSelect and
 * setDeleteMode keep in both each message's flag and selectList, and drawing a row outside delete
 * mode empties selectList.
 */
package com.sollevia.wybx.module.customerservice.adpater;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.util.StringExUtils;
import com.sollevia.wybx.R;
import com.sollevia.wybx.db.model.ChatMsgModel;
import com.sollevia.wybx.module.customerservice.interf.IChatOverClick;
import com.sollevia.wybx.module.customerservice.utils.MediaControl;
import com.sollevia.wybx.module.customerservice.utils.NoLineClickSpan;
import com.sollevia.wybx.module.customerservice.view.ChatImageView;
import com.sollevia.wybx.module.customerservice.view.ChatOverView;
import com.sollevia.wybx.module.customerservice.view.ChatVoiceView;
import com.sollevia.wybx.module.livevideo.control.SelfUserInfoControl;
import com.sollevia.wybx.module.setting.activity.FeedBackActivity;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.wyutils.DateUtils;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ChatAdapter extends BaseAdapter {

    private final String TAG = "ChatAdapter";
    /**
     * When true, taps toggle selection instead of reaching the listeners and long presses are
     * removed; change it through setDeleteMode so the list is redrawn.
     */
    private boolean deleteMode = false;
    private Context context;
    /**
     * Replaced by the caller's list in the constructor, so the adapter shows that very list object
     * and edits to it appear after notifyDataSetChanged.
     */
    private List<ChatMsgModel> messages = new ArrayList<>();
    /**
     * Messages picked for deletion, kept in step with each message's select flag by toggleSelect
     * and setDeleteMode; emptied whenever a row is drawn while delete mode is off.
     */
    private List<ChatMsgModel> selectList = new ArrayList<>();
    private ResendOnClickListener resendListener;
    private ContentOnClickListener contentClickListener;
    private ContentOnLongClickListener contentLongClickListener;
    private ItemOnClickListener itemClickListener;
    /**
     * May be null; getView compares its current model by reference to decide which voice row
     * animates.
     */
    private MediaControl mediaControl;
    private IChatOverClick chatOverListener;
    /**
     * The row being drawn, set at the start of each getView and read by bindMessage, so
     * bindMessage only works on the row getView has just prepared.
     */
    private ViewHolder holder;
    private View convertView;

    public ChatAdapter(Context context, List<ChatMsgModel> messages, MediaControl mediaControl) {
        this.context = context;
        this.messages = messages;
        this.mediaControl = mediaControl;
    }


    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int i) {
        return messages.get(i);
    }

    /**
     * The position serves as the id, so a message's id changes when items before it are inserted
     * or removed.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Resets only each message's flag; selectList keeps its entries until toggleSelect removes
     * them or a row is drawn outside delete mode.
     */
    public void clearSelectStatus() {
        for (int i = 0; i < messages.size(); i++) {
            messages.get(i).setSelectState(false);
        }
    }

    /**
     * Returns the live list, so callers see later toggles and the clearing done in getView.
     */
    public List<ChatMsgModel> getSelectList() {
        return selectList;
    }

    /**
     * Reuses the tagged ViewHolder of a recycled row or inflates item_chat and caches its views,
     * then sets the send indicators, the click handlers for the current mode, the content via
     * bindMessage, the resend handler and the voice animation, in that order.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled row already carries its ViewHolder as tag, stored when it was first inflated
        // below.
        if (convertView != null) {
            this.convertView = convertView;
            holder = (ViewHolder) this.convertView.getTag();
        } else {
            this.convertView = LayoutInflater.from(context).inflate(R.layout.item_chat, null);
            holder = new ViewHolder();
            holder.leftMsgLayout = (RelativeLayout) this.convertView.findViewById(R.id.rl_left_msg);
            holder.rightMsgLayout = (RelativeLayout) this.convertView.findViewById(R.id.rl_right_msg);
            holder.leftPanel = (RelativeLayout) this.convertView.findViewById(R.id.rl_left_panel);
            holder.rightPanel = (RelativeLayout) this.convertView.findViewById(R.id.rl_right_panel);
            holder.sendingProgress = (ProgressBar) this.convertView.findViewById(R.id.pb_sending);
            holder.sendErrorIcon = (ImageView) this.convertView.findViewById(R.id.iv_sendError);
            holder.systemMsgText = (TextView) this.convertView.findViewById(R.id.tv_system_msg);
            holder.leftHeadIcon = (ImageView) this.convertView.findViewById(R.id.iv_left_head);
            holder.rightHeadIcon = (ImageView) this.convertView.findViewById(R.id.iv_right_head);
            holder.chatDeleteIcon = (ImageView) this.convertView.findViewById(R.id.cb_chat_delete);
            holder.leftMsgText = (TextView) this.convertView.findViewById(R.id.tv_chat_left_msg);
            holder.rightMsgText = (TextView) this.convertView.findViewById(R.id.tv_chat_right_msg);
            holder.leftImage = (ChatImageView) this.convertView.findViewById(R.id.iv_chat_left_image);
            holder.rightImage = (ChatImageView) this.convertView.findViewById(R.id.iv_chat_right_image);
            holder.rightVoice = (ChatVoiceView) this.convertView.findViewById(R.id.cvv_chat_right_voice);
            holder.chatOverView = (ChatOverView) this.convertView.findViewById(R.id.cv_chat_over_image);
            holder.chatItemLayout = (RelativeLayout) this.convertView.findViewById(R.id.rl_chat_item);
            // Storing the holder as tag lets later calls for this row skip the findViewById
            // lookups.
            this.convertView.setTag(holder);
        }
        if (this.messages != null) {
            final ChatMsgModel model = messages.get(position);
            // Every case sets both indicators, because a recycled row may still show those of
            // another message.
            switch (model.getSendStatus()) {
                case 0:
                    holder.sendErrorIcon.setVisibility(View.GONE);
                    holder.sendingProgress.setVisibility(View.GONE);
                    break;
                case 1:
                    // Images hide the shared spinner; their own view shows the upload state
                    // through setUpLoadingStatus in bindMessage.
                    if (model.getMessageType() == 1001) {
                        holder.sendingProgress.setVisibility(View.GONE);
                    } else {
                        holder.sendingProgress.setVisibility(View.VISIBLE);
                    }

                    holder.sendErrorIcon.setVisibility(View.GONE);
                    break;
                case 2:
                    holder.sendErrorIcon.setVisibility(View.VISIBLE);
                    holder.sendingProgress.setVisibility(View.GONE);
                    break;
                default:
                    holder.sendErrorIcon.setVisibility(View.GONE);
                    holder.sendingProgress.setVisibility(View.GONE);
                    break;
            }

            if (deleteMode) {
                // 系统消息和反馈消息不可选择删除
                if (messages.get(position).getMessageType() == 1004 || messages.get(position).getMessageType() == 6001) {
                    // Clearing the handlers matters because a recycled row may still hold toggle
                    // handlers from a selectable message.
                    holder.chatDeleteIcon.setVisibility(View.GONE);
                    holder.chatItemLayout.setOnClickListener(null);
                    holder.leftMsgLayout.setOnClickListener(null);
                    holder.rightMsgLayout.setOnClickListener(null);

                } else {
                    // The icon follows the message's own flag, so flags set by setDeleteMode or
                    // toggleSelect appear after their redraw.
                    if (messages.get(position).isSelectState()) {
                        holder.chatDeleteIcon.setBackgroundResource(R.mipmap.choose);
                    } else {
                        holder.chatDeleteIcon.setBackgroundResource(R.mipmap.chooseno);
                    }
                    holder.chatDeleteIcon.setVisibility(View.VISIBLE);

                    // All three handlers capture this row's position, so a tap anywhere on the row
                    // toggles the same message.
                    holder.chatItemLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            toggleSelect(position);
                        }
                    });
                    holder.leftMsgLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            toggleSelect(position);
                        }
                    });
                    holder.rightMsgLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            toggleSelect(position);
                        }
                    });
                }
                holder.leftMsgLayout.setOnLongClickListener(null);
                holder.rightMsgLayout.setOnLongClickListener(null);

            } else {
                // Drawing any row outside delete mode discards the whole selection list, while the
                // messages keep their select flags until clearSelectStatus runs.
                selectList.clear();
                holder.chatDeleteIcon.setVisibility(View.GONE);
                // The whole-row tap reports to itemClickListener; the bubble taps below go to
                // contentClickListener instead.
                holder.chatItemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(v, model.getMessageType(), model, position);
                        }
                    }
                });

                // Handlers go only on the bubble of the side this message is drawn on; bindMessage
                // hides the panel of the other side.
                if (model.isSelf()) {
                    holder.rightMsgLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            if (contentClickListener != null) {
                                contentClickListener.onClick(v, model.getMessageType(), model, position);
                            }
                        }
                    });

                    // Returning false leaves the long press unconsumed, so Android still delivers
                    // the click to the bubble's click listener when the finger lifts.
                    holder.rightMsgLayout.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (contentLongClickListener != null) {
                                contentLongClickListener.onLongClick(v, model.getMessageType(), model);
                            }
                            return false;
                        }
                    });
                } else {
                    holder.leftMsgLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            if (contentClickListener != null) {
                                contentClickListener.onClick(v, model.getMessageType(), model, position);
                            }
                        }
                    });

                    holder.leftMsgLayout.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (contentLongClickListener != null) {
                                contentLongClickListener.onLongClick(v, model.getMessageType(), model);
                            }
                            return false;
                        }
                    });
                }
            }

            // Content is bound after the handlers, using the holder field this call has just set.
            bindMessage(model, model.isSelf(), position);

            // Set for every row, though the icon shows only for the error status chosen above; the
            // message is looked up by position at the moment of the tap.
            holder.sendErrorIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (resendListener != null) {
                        resendListener.resend(v, messages.get(position), position);
                    }
                }
            });

            // 适配边听音频边滚动时， 相应的model 需要执行播放动画的情况
            if (this.mediaControl != null) {
                // Reference comparison: only the exact model object held by mediaControl animates,
                // and every other row stops the animation, so a recycled row does not carry on
                // animating for a different message.
                if (this.mediaControl.getModel() == messages.get(position)) {
                    holder.rightVoice.startVoicePlayingAnim();
                } else {
                    holder.rightVoice.stopVoicePlayingAnim();
                }
            } else {
                holder.rightVoice.stopVoicePlayingAnim();
            }


        }
        return this.convertView;
    }

    /**
     * Shows the optional time label, picks the left or right panel and head icon by self, then
     * shows only the views for the message type; types outside the switch get just the panel and
     * head icon.
     */
    private void bindMessage(final ChatMsgModel model, boolean self, final int position) {
        holder.chatItemLayout.setVisibility(View.VISIBLE);
        // The time label shares systemMsgText with system and feedback messages, whose cases below
        // overwrite its text and set size 12 instead of 10.
        if (model.isShowTime()) {
            holder.systemMsgText.setVisibility(View.VISIBLE);
            holder.systemMsgText.setText(DateUtils.changeToChatTime(model.getCreateTime()));
            holder.systemMsgText.setTextSize(10);
        } else {
            holder.systemMsgText.setVisibility(View.GONE);
        }

        if (self) {
            holder.rightPanel.setVisibility(View.VISIBLE);
            holder.leftPanel.setVisibility(View.GONE);

            // Own messages use the signed-in user's head icon from SelfUserInfoControl, others use
            // the message's customer image, both with corners rounded by the radius_3 dimension.
            WYImageLoader.getInstance().display(context, SelfUserInfoControl.getInstance().getHeadIcon(), holder.rightHeadIcon, WYImageOptions.CUSTOMER_SERVICE_USER_HEAD,
                    new RoundedCornersTransformation(context, (int) context.getResources().getDimension(
                            R.dimen.radius_3), 0));

        } else {
            holder.rightPanel.setVisibility(View.GONE);
            holder.leftPanel.setVisibility(View.VISIBLE);

            WYImageLoader.getInstance().display(context, model.getCustomerImg(), holder.leftHeadIcon, WYImageOptions.CUSTOMER_SERVICE_HEAD_IMAGE,
                    new RoundedCornersTransformation(context, (int) context.getResources().getDimension(
                            R.dimen.radius_3), 0));
        }

        // Each case hides the views of the other types because the row may be recycled from a
        // message of a different type.
        switch (model.getMessageType()) {
            // 文本消息
            case 1000:
                holder.rightImage.setVisibility(View.GONE);
                holder.leftImage.setVisibility(View.GONE);
                holder.rightVoice.setVisibility(View.GONE);
                holder.chatOverView.setVisibility(View.GONE);
                if (self) {
                    holder.rightMsgText.setVisibility(View.VISIBLE);
                    holder.rightMsgText.setText(model.getMessageContent());
                } else {
                    holder.leftMsgText.setVisibility(View.VISIBLE);
                    holder.leftMsgText.setText(model.getMessageContent());
                }
                break;

            // 图片消息
            case 1001:
                //标志位以显示图片为主 所以只设置图片view 的显示
                holder.rightMsgText.setVisibility(View.GONE);
                holder.leftMsgText.setVisibility(View.GONE);
                holder.rightVoice.setVisibility(View.GONE);
                holder.chatOverView.setVisibility(View.GONE);
                // Without an image payload the view gets a null path and a zero width and height.
                String path = null;
                int imageWidth = 0;
                int imageHeight = 0;
                if (model.getImgMessage() != null) {
                    path = model.getImgMessage().getImgUrl();
                    imageWidth = model.getImgMessage().getWidth();
                    imageHeight = model.getImgMessage().getHeight();
                }
                if (self) {
                    holder.rightImage.setVisibility(View.VISIBLE);
                    holder.rightImage.setImagePath(path, 2, imageWidth, imageHeight);
                    holder.rightImage.setUpLoadingStatus(model.sendStatus);
                } else {
                    holder.leftImage.setVisibility(View.VISIBLE);
                    holder.leftImage.setImagePath(path, 1, imageWidth, imageHeight);
                    holder.leftImage.setUpLoadingStatus(model.sendStatus);
                }
                break;
            // 语音消息
            case 1002:
                holder.rightImage.setVisibility(View.GONE);
                holder.leftImage.setVisibility(View.GONE);
                holder.rightMsgText.setVisibility(View.GONE);
                holder.leftMsgText.setVisibility(View.GONE);
                holder.chatOverView.setVisibility(View.GONE);
                // There is no left-side voice view, so a voice message from the other side gets no
                // voice content here.
                if (self) {
                    holder.rightVoice.setVisibility(View.VISIBLE);
                    // The duration falls back to 0 when the voice payload is missing.
                    int duration = 0;
                    if (model.getVoiceMessage() != null) {
                        duration = model.getVoiceMessage().getDuration();
                    }
                    holder.rightVoice.setVoiceDuration(duration);
                }
                break;

            // 系统消息
            case 1004:
                // A system message replaces the time label text, and with null content the label
                // is hidden even if a time was shown; the whole chat item is hidden, leaving only
                // this label.
                if (model.getMessageContent() == null) {
                    holder.systemMsgText.setVisibility(View.GONE);
                } else {
                    holder.systemMsgText.setVisibility(View.VISIBLE);
                    holder.systemMsgText.setText(model.getMessageContent());
                    holder.systemMsgText.setTextSize(12);
                }

                holder.leftPanel.setVisibility(View.GONE);
                holder.rightPanel.setVisibility(View.GONE);
                holder.chatItemLayout.setVisibility(View.GONE);
                break;
            // Hides the text, image and voice views and hands chatOverView the evaluate payload
            // together with the listener from setIChatOver.
            case 1005:
                holder.rightImage.setVisibility(View.GONE);
                holder.leftImage.setVisibility(View.GONE);
                holder.rightVoice.setVisibility(View.GONE);
                holder.rightMsgText.setVisibility(View.GONE);
                holder.leftMsgText.setVisibility(View.GONE);
                holder.chatOverView.setVisibility(View.VISIBLE);
                holder.chatOverView.setIChatOver(model.getEvaluateMessage(), chatOverListener);
                break;
            // 反馈消息
            case 6001:
                // As with a system message, only systemMsgText stays visible; its text is then
                // replaced by the feedback span, which adds the question link only when a resource
                // file path is present.
                holder.systemMsgText.setVisibility(View.VISIBLE);
                holder.systemMsgText.setText(model.getMessageContent());
                holder.leftPanel.setVisibility(View.GONE);
                holder.rightPanel.setVisibility(View.GONE);
                holder.chatItemLayout.setVisibility(View.GONE);
                if (!StringExUtils.isEmpty(model.getResourceFilePath())) {
                    holder.systemMsgText.setText(buildFeedbackText(true, model.getResourceFilePath()));
                } else {
                    holder.systemMsgText.setText(buildFeedbackText(false, ""));
                }
                holder.systemMsgText.setTextSize(12);
                // LinkMovementMethod routes taps to the click spans inside the text; without it
                // the spans would not react.
                holder.systemMsgText.setMovementMethod(LinkMovementMethod.getInstance());
                holder.rightVoice.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Builds the feedback prompt followed by the feedback link text, coloured and clickable to
     * open FeedBackActivity; with showQuestion it appends the question prompt and link, which
     * opens filePath in GeneralWebViewActivity.
     */
    private SpannableStringBuilder buildFeedbackText(boolean showQuestion, final String filePath) {
        // 反馈消息
        String feedBeforeText = context.getString(R.string.customer_service_feedback_before);
        String feedText = context.getString(R.string.customer_service_feedback);
        SpannableStringBuilder highLightPart = new SpannableStringBuilder(feedBeforeText);
        NoLineClickSpan feedTextSpan = new NoLineClickSpan(feedText);
        feedTextSpan.setOnClickListener(new NoLineClickSpan.onClickListener() {
            @Override
            public void click(View widget) {
                Intent intent = new Intent(context, FeedBackActivity.class);
                context.startActivity(intent);
            }
        });

        highLightPart.append(feedText);

        ForegroundColorSpan fcsFeed = new ForegroundColorSpan(Color.parseColor("#0087fb"));
        // Both spans run from the end of the prefix to the current end, so they cover exactly the
        // feedback link; a 6-character prefix and a 4-character link give the range 6 to 10, and
        // EXCLUSIVE_EXCLUSIVE keeps text appended later out of these spans.
        highLightPart.setSpan(fcsFeed, feedBeforeText.length(), highLightPart.length(), Spanned
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        highLightPart.setSpan(feedTextSpan, feedBeforeText.length(),
                highLightPart.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (showQuestion) {
            String questionBeforeText = context.getString(R.string.customer_service_question_before);
            String questionText = context.getString(R.string.customer_service_question);

            NoLineClickSpan questionTextSpan = new NoLineClickSpan(questionText);
            questionTextSpan.setOnClickListener(new NoLineClickSpan.onClickListener() {
                @Override
                public void click(View widget) {
                    GeneralWebViewActivity.jumpTo(context, filePath);
                }
            });
            highLightPart.append(questionBeforeText);
            highLightPart.append(questionText);
            // 高亮末尾 4 个字符
            ForegroundColorSpan fcsQuestion = new ForegroundColorSpan(Color.parseColor("#0087fb"));
            // Computed after both appends, so with a total length of 20 the range is 16 to 20, and
            // the colour and the click apply to those four characters only.
            highLightPart.setSpan(fcsQuestion, highLightPart.length() - 4, highLightPart.length(), Spanned
                    .SPAN_EXCLUSIVE_EXCLUSIVE);
            highLightPart.setSpan(questionTextSpan, highLightPart.length() - 4,
                    highLightPart.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return highLightPart;
    }

    /**
     * These listeners are read inside the click handlers at tap time, so setting or replacing one
     * also affects rows already on screen.
     */
    public void setResendOnClickListener(ResendOnClickListener listener) {
        this.resendListener = listener;
    }

    public void setContentOnClickListener(ContentOnClickListener listener) {
        this.contentClickListener = listener;
    }

    public void setContentOnLongClickListener(ContentOnLongClickListener listener) {
        this.contentLongClickListener = listener;
    }

    public void setItemOnClickListener(ItemOnClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Read only when a row of that type is bound, so it reaches rows drawn after this call.
     */
    public void setIChatOver(IChatOverClick listener) {
        this.chatOverListener = listener;
    }

    /**
     * Flips the message's flag and adds it to or removes it from selectList to match, then redraws
     * so the check icon updates.
     */
    private void toggleSelect(int position) {
        if (messages.get(position).isSelectState()) {
            messages.get(position).setSelectState(false);
            selectList.remove(messages.get(position));
        } else {
            messages.get(position).setSelectState(true);
            selectList.add(messages.get(position));
        }
        notifyDataSetChanged();
    }

    public boolean isDeleteMode() {
        return deleteMode;
    }

    /**
     * Entering delete mode with a model preselects it, skipping the add if selectList already
     * contains it; leaving delete mode redraws, and that redraw empties selectList in getView.
     */
    public void setDeleteMode(boolean deleteMode, ChatMsgModel model) {
        this.deleteMode = deleteMode;
        if (deleteMode && model != null && !selectList.contains(model)) {
            model.setSelectState(true);
            selectList.add(model);
        }
        notifyDataSetChanged();
    }

    /**
     * Called when the error icon is tapped, with the message found at that position.
     */
    public interface ResendOnClickListener {
        void resend(View v, ChatMsgModel model, int position);
    }

    public interface ContentOnClickListener {
        void onClick(View v, int messageType, ChatMsgModel model, int position);
    }

    /**
     * Unlike the click callbacks, this one receives no position.
     */
    public interface ContentOnLongClickListener {
        void onLongClick(View v, int messageType, ChatMsgModel message);
    }

    public interface ItemOnClickListener {
        void onItemClick(View v, int messageType, ChatMsgModel message, int position);
    }

    /**
     * Views of one inflated item_chat row, looked up once and kept as that row's tag.
     */
    public class ViewHolder {
        public RelativeLayout rightMsgLayout;
        public RelativeLayout leftMsgLayout;
        public TextView rightMsgText;
        public TextView leftMsgText;
        public RelativeLayout leftPanel;
        public RelativeLayout rightPanel;
        public ProgressBar sendingProgress;
        public ImageView sendErrorIcon;
        public TextView systemMsgText;
        public ImageView leftHeadIcon;
        public ImageView rightHeadIcon;
        public ChatVoiceView rightVoice;
        public ImageView chatDeleteIcon;
        public ChatImageView leftImage;
        public ChatImageView rightImage;
        public ChatOverView chatOverView;
        public RelativeLayout chatItemLayout;
    }
}
