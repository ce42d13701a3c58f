package com.sollevia.wybx.module.message.selectedactivity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.msg.GroupMsg;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.message.LinearLayoutEx;
import com.sollevia.wybx.module.message.MessageEditState;

import java.util.List;

/**
 * 精选活动item
 */

public class SelectedActivityListItem extends ListItem{

    /**
     * ButterKnife.bind in onFinishInflate assigns these fields, so they are null until inflation
     * finishes.
     */
    @BindView(R.id.tv_select_list_item_time)
    TextView tvSelectListItemTime;
    @BindView(R.id.tv_select_list_title_item)
    TextView tvSelectListTitleItem;
    @BindView(R.id.img_select_list_pic)
    ImageView imgSelectListPic;
    @BindView(R.id.tv_select_list_content_item)
    TextView tvSelectListContentItem;
    @BindView(R.id.tv_select_red_icon)
    TextView tvSelectRedIcon;
    @BindView(R.id.iconfont_edit_icon)
    IconFont iconfontEditIcon;
    @BindView(R.id.llex_selected_message_item)
    LinearLayoutEx llexSelectedMessageItem;

    public SelectedActivityListItem(Context context, AttributeSet attrs) {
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
        return R.layout.fragment_selected_list_item;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindData(GroupMsg item){
        if (item != null){

            // The position is captured at bind time so the click listener reports the row this
            // data was bound to.
            final int position = getPosition();

            tvSelectListItemTime.setText(item.getMsgTime());
            tvSelectListTitleItem.setText(item.getMsgTitle());
            tvSelectListContentItem.setText(item.getMsgBrief());

            if (item.getReaded()){
                tvSelectRedIcon.setVisibility(View.GONE);
            }else {
                tvSelectRedIcon.setVisibility(View.VISIBLE);
            }

            //设置banner 图片比例
            int bannerWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
            // Height is 0.56 of the width. On a 1080 px screen at 3x density the width is 1080 -
            // 180 = 900 and the height is 504.
            double bannerHeight = bannerWidth * 0.56;
            // This cast assumes the image sits in a RelativeLayout. Any other parent throws
            // ClassCastException.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imgSelectListPic.getLayoutParams();
            layoutParams.width = bannerWidth;
            layoutParams.height = (int) bannerHeight;
            imgSelectListPic.setLayoutParams(layoutParams);

            //设置图片
            WYImageLoader.getInstance().display(getContext(), item.getBannerUrl(), imgSelectListPic, WYImageOptions.OPTION_BANNER);

            // A row counts as selected when its id, converted to a string, is in the pending
            // removal list. Both branches reset the icon so a recycled row shows no stale state.
            if (MessageEditState.isSystemCanEdit()){
                iconfontEditIcon.setVisibility(VISIBLE);
                List<String> strings = MessageEditState.getPendingRemovedMsgIds();
                if (strings != null && strings.size() > 0 && strings.contains(String.valueOf(item.getId()))){
                    iconfontEditIcon.setText(getResources().getString(R.string.iconfont_choose_done_surface));
                    iconfontEditIcon.setTextColor(getResources().getColor(R.color.color_508cee));
                }else {
                    iconfontEditIcon.setText(getResources().getString(R.string.iconfont_choose_none_line));
                    iconfontEditIcon.setTextColor(getResources().getColor(R.color.gray_99));
                }
            }else {
                iconfontEditIcon.setVisibility(GONE);
            }

            // The listener is replaced on every bind so a recycled row never clicks through with
            // its previous item.
            llexSelectedMessageItem.setOnClickListener(v -> onEditClick(item, position, v));
        }
    }

    /**
     * In edit mode a click toggles selection, sending 1001 if the row was selected and 1000 if
     * not. The pending list is not changed here. Outside edit mode the click sends event 2 with
     * the row position.
     */
    private void onEditClick(final GroupMsg groupMsg, int pos, View v){
        if (MessageEditState.isSystemCanEdit()){
            List<String> strings = MessageEditState.getPendingRemovedMsgIds();
            if (strings != null && strings.size() > 0 && strings.contains(String.valueOf(groupMsg.getId()))){
                iconfontEditIcon.setText(getResources().getString(R.string.iconfont_choose_none_line));
                iconfontEditIcon.setTextColor(getResources().getColor(R.color.gray_99));
                iconfontEditIcon.setVisibility(VISIBLE);
                obtainEvent(1001).sendToTarget();
            }else {
                iconfontEditIcon.setVisibility(VISIBLE);
                iconfontEditIcon.setText(getResources().getString(R.string.iconfont_choose_done_surface));
                iconfontEditIcon.setTextColor(getResources().getColor(R.color.color_508cee));
                obtainEvent(1000).sendToTarget();
            }
        }else {
            iconfontEditIcon.setVisibility(GONE);
            obtainEvent(2).arg1(pos).sendToTarget();
            // Only the dot is hidden. item.getReaded() is unchanged, so a rebind shows the dot
            // again unless the data is updated.
            tvSelectRedIcon.setVisibility(View.GONE);
        }
    }
}
