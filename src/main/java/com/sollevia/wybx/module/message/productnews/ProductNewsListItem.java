/*
 * Renders one product-news row. The list framework inflates the layout returned by onAttachView,
 * ButterKnife binds the views after inflation, and each data item, cast to BXCommonMsg, is drawn
 * by bindMessage. The row fills its header from the message and shows a product block only when
 * product info exists. It reads the fragment's static edit flag and pending-removal id list to
 * show a selection mark. A tap flips that mark and sends an event code, or outside edit mode sends
 * an event carrying the row position.
 */
package com.sollevia.wybx.module.message.productnews;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.msg.BXCommonMsg;
import com.sollevia.bxs.model.msg.GroupMsgProductInfo;
import com.sollevia.module.utils.PriceUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.message.LinearLayoutEx;
import com.sollevia.wybx.module.message.basemsglist.BaseMessageListFragment;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ProductNewsListItem extends ListItem {

    @BindView(R.id.imv_company_logo)
    ImageView imvCompanyLogo;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.cl_top)
    ConstraintLayout clTop;
    @BindView(R.id.line_horizontal)
    View lineHorizontal;
    @BindView(R.id.iv_product_name_brand)
    ImageView ivProductNameBrand;
    @BindView(R.id.tv_product_title)
    TextView tvProductTitle;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_product_price)
    TextView tvProductPrice;
    @BindView(R.id.btn_view_product)
    BxsCommonButton btnViewProduct;
    @BindView(R.id.cl_bottom)
    ConstraintLayout clBottom;
    @BindView(R.id.iconfont_edit_icon)
    IconFont iconFontEditIcon;
    @BindView(R.id.llex_system_message_item)
    LinearLayoutEx llExSystemMessageItem;

    public ProductNewsListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        return R.layout.fragment_product_news_list_item;
    }

    @Override
    protected void onAttachData(Object data) {
        // Data of any other type throws ClassCastException here.
        bindMessage((BXCommonMsg) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must follow inflation because the @BindView fields are looked up among the
        // inflated children; until then they are null.
        ButterKnife.bind(this);
    }

    protected void bindMessage(BXCommonMsg msg) {
        String iconUrl = msg.getIconUrl();
        GroupMsgProductInfo groupMsgProductInfo = msg.getGroupMsgProductInfo();

        String msgDateTime = msg.getMsgDateTime();
        String title = msg.getTitle();
        String contentMsg = msg.getContentMsg();

        // getDimension gives pixels as a float, which is cast down to int for the rounded-corner
        // transformation.
        WYImageLoader.getInstance().display(getContext(), iconUrl, imvCompanyLogo, WYImageOptions.OPTION_SKU,
                new RoundedCornersTransformation((int) getContext().getResources().getDimension(R.dimen.radius_4), 0));
        tvTitle.setText(title);
        tvDate.setText(msgDateTime);
        tvDescription.setText(contentMsg);

        // Each branch below sets visibility both ways, so binding a new message overwrites
        // whatever a previous message left on this view.
        if (groupMsgProductInfo != null) {
            clBottom.setVisibility(VISIBLE);
            lineHorizontal.setVisibility(VISIBLE);
            String premium = groupMsgProductInfo.getPremium();
            String productName = groupMsgProductInfo.getProductName();

            // The price view is written only through PriceUtils.bigNum, with the premium string
            // and the two sizes passed as given.
            PriceUtils.bigNum(tvProductPrice, premium, 15, 9);
            String brandTagIcon = groupMsgProductInfo.getBrandTagIcon();
            // A null or empty brand icon URL hides the brand image instead of loading into it.
            if (!TextUtils.isEmpty(brandTagIcon)) {
                ivProductNameBrand.setVisibility(VISIBLE);
                WYImageLoader.getInstance().display(getContext(), brandTagIcon, ivProductNameBrand, WYImageOptions.NONE);
            } else {
                ivProductNameBrand.setVisibility(GONE);
            }

            tvProductTitle.setText(productName);
            // The title is set even when empty and then hidden in that case.
            tvProductTitle.setVisibility(!TextUtils.isEmpty(productName) ? VISIBLE : GONE);

        } else {
            clBottom.setVisibility(GONE);
            lineHorizontal.setVisibility(GONE);
        }

        //编辑按钮设置
        if (BaseMessageListFragment.isCustomerReceiptCanEdit()) {
            // A message counts as selected when its id is in the fragment's pending-removal list;
            // a null or empty list means none is selected.
            iconFontEditIcon.setVisibility(VISIBLE);
            List<String> rList = BaseMessageListFragment.getMessagePendingRemovedMsgIds();
            if (rList != null && rList.size() > 0 && rList.contains(msg.getMsgId())) {
                iconFontEditIcon.setText(getResources().getString(R.string.iconfont_choose_done_surface));
                iconFontEditIcon.setTextColor(getResources().getColor(R.color.color_508cee));
            } else {
                iconFontEditIcon.setText(getResources().getString(R.string.iconfont_choose_none_line));
                iconFontEditIcon.setTextColor(getResources().getColor(R.color.gray_99));
            }
        } else {
            iconFontEditIcon.setVisibility(GONE);

        }

        // The listener covers the whole row, not just the icon, and captures this msg, so a tap
        // acts on the message bound last.
        llExSystemMessageItem.setOnClickListener((v) -> onEditIconClick(msg, v));
    }


    /**
     * Only the icon flips here; the pending-removal list is not changed. The list is read at tap
     * time: 1003 goes out when the message was in it and 1002 when it was not, both without an
     * argument. Outside edit mode the icon is hidden and 1004 goes out with the row position as
     * arg1.
     */
    private void onEditIconClick(BXCommonMsg msg, View v) {
        EventBuilder eventBuilder;

        if (BaseMessageListFragment.isCustomerReceiptCanEdit()) {
            List<String> rList = BaseMessageListFragment.getMessagePendingRemovedMsgIds();
            if (rList != null && rList.size() > 0 && rList.contains(msg.getMsgId())) {
                iconFontEditIcon.setText(getResources().getString(R.string.iconfont_choose_none_line));
                iconFontEditIcon.setTextColor(getResources().getColor(R.color.gray_99));
                iconFontEditIcon.setVisibility(VISIBLE);
                eventBuilder = obtainEvent(1003);
            } else {
                iconFontEditIcon.setVisibility(VISIBLE);
                iconFontEditIcon.setText(getResources().getString(R.string.iconfont_choose_done_surface));
                iconFontEditIcon.setTextColor(getResources().getColor(R.color.color_508cee));
                eventBuilder = obtainEvent(1002);
            }
        } else {
            iconFontEditIcon.setVisibility(GONE);
            eventBuilder = obtainEvent(1004).arg1(getPosition());
        }
        eventBuilder.sendToTarget();
    }
}
