/*
 * Fills one message-list row from a UserMsg. onAttachData casts the attached object and hands it
 * to renderMessage. renderMessage builds a time label, picks a tag and the content text from the
 * message type, then writes the icon, title, time, unread dot, source line and content. toogle
 * styles the one tag view as either the gift or the birthday variant. ButterKnife must fill the
 * bound child views in onFinishInflate before any data is attached, or every write here hits a
 * null view.
 */
package com.sollevia.wybx.module.message.mvp.messagemessage.itemview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.utils.DateUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.msg.DealMsg;
import com.sollevia.bxs.model.msg.UserMsg;
import com.sollevia.view.listitem.AttachableItemView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;

import java.util.Date;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class MessageMessageItem extends AttachableItemView {
    @BindView(R.id.imv_display) ImageView imvDisplay;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_content) TextView tvContent;
    @BindView(R.id.tv_status) TextView tvStatus;
    @BindView(R.id.tv_is_give) TextView tvIsGive;
    @BindView(R.id.tv_time) TextView tvTime;
    @BindView(R.id.frame_circle) FrameLayout frame_circle;
    @BindView(R.id.cv_msg_msg) LinearLayout cvMsgMsg;
    @BindView(R.id.tv_source) TextView tvSource;
    /**
     * Kept from the constructor for the image loader call and for resolving tag colours in toogle.
     */
    private Context context;


    /**
     * The AttributeSet constructor is the one used when the row is inflated from a layout;
     * onFinishInflate runs after it.
     */
    public MessageMessageItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * 设置数据
     *
     * @param msg message
     */
    @SuppressWarnings("ResourceAsColor")
    protected void renderMessage(UserMsg msg) {
        String title = msg.getMsgTitle();
        int msgType = msg.getMsgType();
        Long createTime = msg.getCreateTime();
        String isRead;
        // The label holds hour:minute on a 24-hour clock when the message was created today, and a
        // two-digit year-month-day string otherwise. A null createTime gives an empty string, so
        // the time view is cleared. Despite its name, isRead holds this label.
        if (createTime!=null) {
            if (DateUtils.isToday(createTime)){
                isRead = DateUtils.getDateString("HH:mm", new Date(createTime));
            }else {
                isRead = DateUtils.getDateString("yy-MM-dd", new Date(createTime));
            }
        }else {
            isRead = "";
        }

        // Drives only the unread dot further down.
        boolean isisRead = msg.getReaded();
        String contentText = msg.getMsgBrief();
        String imageUrl = msg.getIconUrl();
        // Every path below sets tvIsGive's visibility, either directly or through toogle, so a
        // reused row never keeps the previous message's tag. Type 7 and any unlisted type fall to
        // default.
        switch (msgType){
            // Deal message. The deal summary becomes the content written below. With a null deal
            // payload, the tag is hidden and the content stays the brief.
            case 1:
                DealMsg dealMsg = msg.getDealData();
                if (dealMsg!=null){
                    int clientAge = dealMsg.getClientAge();
                    // Example: name "A", age 30 and amount "X" give "A 30岁 X". An empty name or
                    // amount, or an age of 0, is skipped. If all three are skipped, contentText
                    // becomes "" and the content view is cleared instead of showing the brief.
                    StringBuilder sb = new StringBuilder();
                    String clientName = dealMsg.getClientName();
                    int dealType = dealMsg.getDealType();
                    dealMsg.getOrderUrl();
                    String insuredAmoutStr = dealMsg.getInsuredAmoutStr();
                    // Deal type 1 shows the "赠" tag through toogle, and any other type hides it.
                    if (dealType==1){
                       toogle(2);
                    }else {
                       tvIsGive.setVisibility(View.GONE);
                    }
                    if (!StringUtils.isEmpty(clientName)) {
                        sb.append(clientName+" ");
                    }
                    if (clientAge!=0) {
                        sb.append(clientAge + "岁 ");
                    }
                    if (!StringUtils.isEmpty(insuredAmoutStr)) {
                       sb.append(insuredAmoutStr);
                    }
                    contentText = sb.toString();
                }else {
                    tvIsGive.setVisibility(View.GONE);
                }
                break;

            case 2://生日消息
                toogle(1);
                break;
            // Types 2 and 4 keep the brief as content and differ only in the tag: toogle(1) gives
            // the birthday style and toogle(2) the gift style.
            case 4:
                toogle(2);
                break;
            case 5:
                // Type 5 shows no tag and keeps the brief.
                tvIsGive.setVisibility(View.GONE);
                break;

            default://通用消息
                // contentText still holds the same brief on this path, so the final write at the
                // end leaves this text in place.
                tvContent.setText(msg.getMsgBrief());
                tvIsGive.setVisibility(View.GONE);
                break;
        }

        // The source line shows only for type 7 with non-empty bottom info. Any other type, or
        // type 7 with empty info, ends with it GONE.
        if (msgType==7) {
            tvSource.setVisibility(View.VISIBLE);
            if  (!TextUtils.isEmpty(msg.getMsgBottomInfo())) {
                tvSource.setText(msg.getMsgBottomInfo());
                tvSource.setVisibility(VISIBLE);
            }else {
                tvSource.setVisibility(View.GONE);
            }
        }else {
            tvSource.setVisibility(View.GONE);
        }
        // A non-empty URL loads a square icon with corners rounded by R.dimen.radius, truncated to
        // int pixels, and a margin of 0. Otherwise the fallback mipmap is set, which also replaces
        // any image left from a reused row.
        if (!StringUtils.isEmpty(imageUrl)) {
            WYImageLoader.getInstance().display(context,imageUrl,imvDisplay, WYImageOptions.SQUARE_ICON,new RoundedCornersTransformation(getContext(), (int) getResources().getDimension(R.dimen.radius),0));
        }else {
            imvDisplay.setImageResource(R.mipmap.orderfull_2x);
        }

        // A missing title is written as "" so a reused row cannot show an old title.
        if (!StringUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }else {
            tvTitle.setText("");
        }
        if (!StringUtils.isEmpty(isRead)) {
            tvTime.setText(isRead);
        }else {
            tvTime.setText("");
        }
        // INVISIBLE rather than GONE keeps the dot's space, so read and unread rows lay out the
        // same.
        if (!isisRead){
            frame_circle.setVisibility(View.VISIBLE);
        }else {
            frame_circle.setVisibility(View.INVISIBLE);
        }
        // tvContent is written last, after the switch above: the deal summary for a deal message
        // with a payload, otherwise the brief.
        if (!StringUtils.isEmpty(contentText)){
            tvContent.setText(contentText);
        }else {
            tvContent.setText("");
        }

    }



    @Override
    protected void onAttachData(Object data) {
    // The attached object must be a UserMsg, or the cast throws ClassCastException.
    renderMessage((UserMsg) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding waits until inflation has finished because the child views exist only from this
        // point.
        ButterKnife.bind(this);
    }

    /**
     * Type 2 gives the blue "赠" tag on an oval background and type 1 the red "生日" tag. Any other
     * value leaves the tag untouched, including its visibility.
     */
    public void toogle(int type){
        switch (type){
            case 2:
                tvIsGive.setVisibility(View.VISIBLE);
                tvIsGive.setText("赠");
                tvIsGive.setTextColor(context.getResources().getColor(R.color.main_blue));
                tvIsGive.setBackgroundResource(R.drawable.oval_give_bg);
                break;
            case 1:
                tvIsGive.setVisibility(View.VISIBLE);
                tvIsGive.setText("生日");
                tvIsGive.setTextColor(context.getResources().getColor(R.color.ff6b6b));
                tvIsGive.setBackgroundResource(R.drawable.shape_tag_ff6b6b);
                break;
        }
    }
}
