package com.sollevia.wybx.module.message.system;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.msg.GroupMsg;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.badgeview.Badge;
import com.sollevia.view.badgeview.WyBadgeView;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.roundedimageview.RoundedImageView;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.message.LinearLayoutEx;
import com.sollevia.wybx.module.message.MessageEditState;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 系统消息列表 item
 */
public class SystemMessageListItem extends ListItem{

    /**
     * ButterKnife.bind in onFinishInflate assigns these fields, so they are null until inflation
     * finishes.
     */
    @BindView(R.id.tv_system_message_time)
    TextView tvSystemMessageTime;
    @BindView(R.id.img_system_message_icon)
    RoundedImageView imgSystemMessageIcon;
    @BindView(R.id.tv_system_message_title_item)
    TextView tvSystemMessageTitleItem;
    @BindView(R.id.tv_system_message_content_item)
    TextView tvSystemMessageContentItem;
    @BindView(R.id.llex_system_message_item)
    LinearLayoutEx llExSystemMessageItem;
    @BindView(R.id.iconfont_edit_icon)
    IconFont iconFontEditIcon;
    @BindView(R.id.fl_red_point)
    FrameLayout flRedPoint;
    private Badge badgeView;

    public SystemMessageListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object o) {
        // Any object other than a GroupMsg throws ClassCastException. Null passes through and
        // bindData ignores it.
        bindData((GroupMsg) o);
    }

    @Override
    protected int onAttachView() {
        return R.layout.fragment_message_system_list_item;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // Must come after ButterKnife.bind, because flRedPoint is null before it.
        badgeView = new WyBadgeView(getContext()).bindTarget(flRedPoint);
    }

    protected void bindData(GroupMsg item){
        if (item != null){

            // The position is captured at bind time so the click listener reports the row this
            // data was bound to.
            final int position = getPosition();

            tvSystemMessageTime.setText(item.getMsgTime());
            tvSystemMessageTitleItem.setText(item.getMsgTitle());
            tvSystemMessageContentItem.setText(item.getMsgBrief());

            // Read rows get badge number 0 and unread rows get -1. A plain click in onEditClick
            // also sets 0.
            if (item.getReaded()){
                badgeView.setBadgeNumber(0);
            }else {
                badgeView.setBadgeNumber(-1);
            }

            //设置图片
            WYImageLoader.getInstance().display(getContext(), item.getIconUrl(), imgSystemMessageIcon, WYImageOptions.OPTION_SKU, new RoundedCornersTransformation((int)getContext().getResources().getDimension(R.dimen
            .radius_4), 0));

            // A row counts as selected when its id, converted to a string, is in the pending
            // removal list. Both branches reset the icon so a recycled row shows no stale state.
            if (MessageEditState.isSystemCanEdit()){
                iconFontEditIcon.setVisibility(VISIBLE);

                List<String> strings = MessageEditState.getPendingRemovedMsgIds();
                if (strings != null && strings.size() > 0 && strings.contains(String.valueOf(item.getId()))){
                    iconFontEditIcon.setText(getResources().getString(R.string.iconfont_choose_done_surface));
                    iconFontEditIcon.setTextColor(getResources().getColor(R.color.color_508cee));
                }else {
                    iconFontEditIcon.setText(getResources().getString(R.string.iconfont_choose_none_line));
                    iconFontEditIcon.setTextColor(getResources().getColor(R.color.gray_99));
                }
            }else {
                iconFontEditIcon.setVisibility(GONE);
            }

            // The listener is replaced on every bind so a recycled row never clicks through with
            // its previous item.
            llExSystemMessageItem.setOnClickListener(v -> onEditClick(item, position, v));
        }
    }

    /**
     * In edit mode a click toggles selection, sending 1001 if the row was selected and 1000 if
     * not. The pending list is not changed here. Outside edit mode the click sends event 2 with
     * the row position.
     */
    private void onEditClick(final GroupMsg groupMsg, int Pos, View v){
        if (MessageEditState.isSystemCanEdit()){
            List<String> strings = MessageEditState.getPendingRemovedMsgIds();
            if (strings != null && strings.size() > 0 && strings.contains(String.valueOf(groupMsg.getId()))){
                iconFontEditIcon.setText(getResources().getString(R.string.iconfont_choose_none_line));
                iconFontEditIcon.setTextColor(getResources().getColor(R.color.gray_99));
                iconFontEditIcon.setVisibility(VISIBLE);
                obtainEvent(1001).sendToTarget();
            }else {
                iconFontEditIcon.setVisibility(VISIBLE);
                iconFontEditIcon.setText(getResources().getString(R.string.iconfont_choose_done_surface));
                iconFontEditIcon.setTextColor(getResources().getColor(R.color.color_508cee));
                obtainEvent(1000).sendToTarget();
            }
        }else {
            iconFontEditIcon.setVisibility(GONE);
            obtainEvent(2).arg1(Pos).sendToTarget();
            // Only the badge is cleared. item.getReaded() is unchanged, so a rebind shows the
            // badge again unless the data is updated.
            badgeView.setBadgeNumber(0);
        }
    }
}
