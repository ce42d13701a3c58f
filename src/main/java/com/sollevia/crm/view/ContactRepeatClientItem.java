/*
 * Renders one client inside a group of duplicate clients: a check icon from the client's own
 * selection flag, a name whose color depends on whether the group is selected, and the phone,
 * birthday and card number. setGroupSelected must be called before data is bound. When the group
 * is not selected, binding also clears the client's selection flag, so this view writes back into
 * the model it displays.
 */
package com.sollevia.crm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.TimeUtils;
import com.sollevia.bxs.model.salesClient.BXClientExtendCardInfo;
import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.bxs.model.salesClient.BXSalesClientConstant;
import com.sollevia.crm.R;
import com.sollevia.crm.R2;
import com.sollevia.crm.model.SelectableClient;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.widgets.IconFont;

import java.util.Date;
import java.util.List;

/**
 * 重复的客户项
 */
public class ContactRepeatClientItem extends ListItem {

    @BindView(R2.id.ic_client_select)
    IconFont icClientSelect;
    @BindView(R2.id.tv_client_name)
    TextView tvClientName;
    @BindView(R2.id.tv_client_phone)
    TextView tvClientPhone;
    @BindView(R2.id.tv_client_birthday)
    TextView tvClientBirthday;
    @BindView(R2.id.tv_client_id)
    TextView tvClientId;
    @BindView(R2.id.view_divider)
    View viewDivider;

    /**
     * Set by the host before binding and read only in bindClientData.
     */
    private boolean groupSelected;

    public ContactRepeatClientItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        return R.layout.crm_item_repeat_client;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object data) {
        // The cast is unchecked; null passes it and bindClientData ignores it.
        bindClientData((SelectableClient) data);
    }

    public void setGroupSelected(boolean groupSelected) {
        this.groupSelected = groupSelected;
    }

    protected void bindClientData(SelectableClient client) {
        if (client == null) return;

        // 客户姓名颜色
        if (!groupSelected) {
            // This changes the model: a client in an unselected group is forced to unselected, so
            // the check icon drawn below shows empty, and later reads of the flag return false.
            client.setIsSelected(false);
            tvClientName.setTextColor(getResources().getColor(R.color.bxs_color_text_secondary));
        } else {
            tvClientName.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
        }
        // 显示复选框
        if (client.getIsSelected()) {
            // Read after the reset above, so in an unselected group this branch is never taken.
            icClientSelect.setText(R.string.iconfont_choose_done_surface);
            icClientSelect.setTextColor(getResources().getColor(R.color.bxs_color_primary));
        } else {
            icClientSelect.setText(R.string.iconfont_choose_none_line);
            icClientSelect.setTextColor(getResources().getColor(R.color.bxs_color_hint));
        }

        BXSalesClient bxSalesClient = client.getBxSalesClient();
        // Without a client record the method stops here; only the icon and name color were
        // updated, and the text fields and divider keep whatever an earlier bind set.
        if (bxSalesClient == null) return;

        // 客户其他信息
        tvClientName.setText(bxSalesClient.getName() != null ? bxSalesClient.getName() : "");
        // The name falls back to an empty string, but a missing phone or birthday shows 无.
        tvClientPhone.setText(bxSalesClient.getMobile() != null ? bxSalesClient.getMobile() : "无");
        // The birthday is read as epoch milliseconds and formatted as year-month-day in the
        // device's time zone.
        tvClientBirthday.setText(bxSalesClient.getBirthday() != null ? TimeUtils.date2String(new Date(bxSalesClient.getBirthday()), "yyyy-MM-dd")
                : "无");
        tvClientId.setText(findCardNo(bxSalesClient.getCardInfoList()));

        // INVISIBLE on the last item keeps the divider's space, so every row keeps the same
        // height.
        viewDivider.setVisibility(getIsLast() ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * 寻找卡号
     */
    private String findCardNo(List<BXClientExtendCardInfo> cardList) {
        // Returns the first non-null card of type CARD_TYPE_1 in list order; a null or empty list,
        // or no match, gives 无, and a null card type never throws.
        if (cardList != null) {
            for (BXClientExtendCardInfo ci : cardList) {
                if (ci != null) {
                    if (BXSalesClientConstant.CARD_TYPE_1.equals(ci.getCardType())) {
                        return ci.getCardNo();
                    }
                }
            }
        }
        return "无";
    }

}
