/*
 * Renders an incoming underwriting message whose content UnderwritingForm parses into rows. Each
 * row is inflated into the container with an optional title, a three-column form line and an
 * image. As the rows are added, their measured heights are summed into totalHeight, which decides
 * whether the card is shown in full or clipped behind a "more" toggle. The expanded state lives in
 * the ChatMsgModel's expend flag, so toggleExpand and later rebinds of the same message agree on
 * the layout. Collapsing through the toggle posts event 19 with the item's position.
 */
package com.sollevia.customerservice.item;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.customerservice.R;
import com.sollevia.customerservice.R2;
import com.sollevia.customerservice.model.UnderwritingForm;
import com.sollevia.customerservice.model.ChatRuleConfig;
import com.sollevia.customerservice.db.ChatMsgModel;
import com.sollevia.customerservice.view.ChatSendingView;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.DateUtils;

import java.util.List;

/**
 * 收到的核保消息
 */
public class IncomingUnderwritingMessageItem extends BaseChatListItem {

    @BindView(R2.id.tv_msg_time)        TextView        tvMsgTime;
    @BindView(R2.id.iv_msg_header)      ImageView       ivMsgHeader;
    @BindView(R2.id.ll_msg_underwriting_container)    LinearLayout    llContainer;
    @BindView(R2.id.rl_msg_underwriting_operate)        RelativeLayout  rlOperate;
    @BindView(R2.id.tv_msg_underwriting_operate)        TextView        tvOperate;
    @BindView(R2.id.iv_msg_underwriting_arrow)          ImageView       icArrow;

    /**
     * Pixel sum of the measured row heights from the latest addDetailRows call.
     */
    private int totalHeight = 0; //展示详情的总高度

    public IncomingUnderwritingMessageItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override protected void onAttachData(Object data) {
        bindSendingStatus((ChatMsgModel) data);
    }

    @Override protected int onAttachView() {
        return R.layout.cs_item_incoming_underwriting_message;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);

    }

    @Override protected ChatSendingView getSendingView() {
        return null;
    }

    @Override protected void bindSendingStatus(ChatMsgModel data) {
        super.bindSendingStatus(data);

        if (data != null) {
            tvMsgTime.setVisibility(data.isShowTime() ? VISIBLE : GONE);
            tvMsgTime.setText(DateUtils.getFriendlyMessageTime(data.getCreateTime() * 1000L));

            ivMsgHeader.setImageResource(R.drawable.robot_icon_incoming_header);

            // Must be zeroed before addDetailRows, which only adds to it; otherwise a recycled
            // view would fold based on the previous message's heights too.
            totalHeight = 0;

            // Clears old rows even when parsing fails, since addDetailRows removes views only for
            // a non-empty list.
            llContainer.removeAllViews();
            UnderwritingForm form = UnderwritingForm.createFrom(data.getMessageContent());
            if (form != null) {//展示核保详情
                addDetailRows(llContainer, form.getParseList());
            }

            // Message not marked expanded: whether to fold is decided from the summed heights.
            if (!data.isExpendFlag()) {//未被展开 则求高

                rlOperate.setVisibility(GONE);
                icArrow.setImageResource(R.drawable.cs_icon_chat_arrow_down);
                tvOperate.setText(getResources().getString(R.string.cs_chat_underwriting_more));

                // Fold rule is rows plus 72dp above 537dp. Rows of 480dp give 552dp, so the
                // container is clipped to 505dp (537 minus 32) and the toggle is shown. Rows of
                // 400dp give 472dp, so they are shown in full with the toggle hidden. Both sides
                // are converted with dp2px, so the rule compares pixels at any density.
                if (totalHeight + SizeUtils.dp2px(72) > SizeUtils.dp2px(537)) { //详情高度加72dp超过537dp时折叠展示
                    data.setExpendFlag(false);

                    rlOperate.setVisibility(VISIBLE);

                    tvOperate.setText(getResources().getString(R.string.cs_chat_underwriting_more));
                    llContainer.getLayoutParams().height = SizeUtils.dp2px(537 - 32);
                } else {
                    // Short content gets full height and no toggle; the up arrow and pack-up text
                    // are set but stay hidden.
                    llContainer.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    rlOperate.setVisibility(GONE);
                    icArrow.setImageResource(R.drawable.cs_icon_chat_arrow_up);
                    tvOperate.setText(getResources().getString(R.string.cs_chat_underwriting_pack_up));
                }
            } else {
                // Expanded message: full height, with the toggle offering to pack up.
                llContainer.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                rlOperate.setVisibility(VISIBLE);
                icArrow.setImageResource(R.drawable.cs_icon_chat_arrow_up);
                tvOperate.setText(getResources().getString(R.string.cs_chat_underwriting_pack_up));
            }

            // The lambda captures this bind's model, so the toggle flips the flag of the message
            // shown.
            rlOperate.setOnClickListener(v -> toggleExpand(data, v));
        }
    }

    /**
     * The height is chosen from the flag before it is flipped: an expanded card is clipped to
     * 505dp, and a folded one grows to wrap content. The text and arrow then follow the new flag
     * value.
     */
    private void toggleExpand(ChatMsgModel data, View v) {
        if (data.isExpendFlag()) {
            llContainer.getLayoutParams().height = SizeUtils.dp2px(537 - 32);
        } else {
            llContainer.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        data.setExpendFlag(!data.isExpendFlag());
        tvOperate.setText(data.isExpendFlag() ? getResources().getString(R.string.cs_chat_underwriting_pack_up) : getResources().getString(R.string.cs_chat_underwriting_more));
        icArrow.setImageResource(data.isExpendFlag() ? R.drawable.cs_icon_chat_arrow_up : R.drawable.cs_icon_chat_arrow_down);

        // Only collapsing posts event 19 with the item position; expanding sends nothing.
        if (!data.isExpendFlag()) {
            obtainEvent(19, getPosition()).sendToTarget();
        }
    }

    /**
     * Inflates one detail view per non-null rule and adds each measured height to totalHeight. A
     * null container, or a null or empty list, adds nothing.
     */
    private void addDetailRows(LinearLayout container, List<ChatRuleConfig> list) {
        if (container == null) return;
        if (list != null && list.size() > 0) {
            container.removeAllViews();

            for (int i = 0 ; i < list.size(); i++) {
                ChatRuleConfig item = list.get(i);
                if (item != null) {
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.cs_item_underwriting_detail, null);
                    TextView tvTitle = (TextView) view.findViewById(R.id.tv_item_underwriting_title);//标题
                    if (!TextUtils.isEmpty(item.getCommon())) {
                        tvTitle.setVisibility(VISIBLE);
                        tvTitle.setText(item.getCommon());
                    } else {
                        tvTitle.setVisibility(GONE);
                    }

                    LinearLayout llForm = (LinearLayout) view.findViewById(R.id.ll_item_underwriting_form);//表单
                    TextView tvForm1 = (TextView) view.findViewById(R.id.tv_item_underwriting_form1);//表单
                    TextView tvForm2 = (TextView) view.findViewById(R.id.tv_item_underwriting_form2);//表单
                    TextView tvForm3 = (TextView) view.findViewById(R.id.tv_item_underwriting_form3);//表单
                    // The form line is hidden only when all three cells are empty; otherwise all
                    // three are set, including empty ones.
                    if (TextUtils.isEmpty(item.getSx()) && TextUtils.isEmpty(item.getZj()) && TextUtils.isEmpty(item.getYl())) {
                        llForm.setVisibility(GONE);
                    } else {
                        llForm.setVisibility(VISIBLE);
                        tvForm1.setText(item.getSx());
                        tvForm2.setText(item.getZj());
                        tvForm3.setText(item.getYl());
                    }

                    ImageView ivDetailItem = (ImageView) view.findViewById(R.id.iv_item_underwriting);//图片
                    // A non-empty rule image URL is loaded with the banner options; an empty one
                    // hides the image.
                    if (!TextUtils.isEmpty(item.getRule_urls())) {
                        ivDetailItem.setVisibility(VISIBLE);
                        WYImageLoader.getInstance().display(getContext(), item.getRule_urls(), ivDetailItem, WYImageOptions.OPTION_BANNER);
                    } else {
                        ivDetailItem.setVisibility(GONE);
                    }

                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Each row gets a 12dp gap below it, except the last, which gets 3dp.
                    params.setMargins(0, 0, 0, SizeUtils.dp2px(i != list.size() -1 ? 12 : 3));
                    view.setLayoutParams(params);
                    view.setLayoutParams(params);

                    container.addView(view);
                                        // measure(0, 0) passes unspecified specs, so the row
                                        // reports its natural height at once, without waiting for
                                        // layout. The bottom margin is not part of that measured
                                        // height.
                                        view.measure(0, 0);

                    totalHeight += view.getMeasuredHeight();
                }
            }
        }
    }

}
