/*
 * Shows one candidate value for a contact field during a merge: a check icon that follows a
 * selection flag set from outside, the field's text and, when the merge item carries a client
 * record, that client's phone, birthday and card number. The host calls setFieldSelected before
 * data is attached, because bindMergeItem reads the flag only while binding, and a later change
 * shows nothing until the next bind. The @BindView fields stay null until onFinishInflate runs
 * ButterKnife.bind.
 */
package com.sollevia.crm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.TimeUtils;
import com.sollevia.bxs.model.salesClient.BXClientExtendCardInfo;
import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.bxs.model.salesClient.BXSalesClientConstant;
import com.sollevia.crm.R;
import com.sollevia.crm.R2;
import com.sollevia.crm.utils.mergeanalyze.MergeItem;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.widgets.IconFont;

import java.util.Date;
import java.util.List;

/**
 * 将要合并到的联系人资料的项
 */
public class ContactMergeFieldItem extends ListItem {

    @BindView(R2.id.ic_field_select)
    IconFont icFieldSelect;
    @BindView(R2.id.tv_field_value)
    TextView tvFieldValue;
    @BindView(R2.id.cl_merge_extra_field)
    ConstraintLayout clMergeExtraField;
    @BindView(R2.id.tv_client_phone)
    TextView tvClientPhone;
    @BindView(R2.id.tv_client_birthday)
    TextView tvClientBirthday;
    @BindView(R2.id.tv_client_id)
    TextView tvClientId;
    @BindView(R2.id.view_line)
    View viewLine;

    // 当前字段是否需要被选取
    private boolean fieldSelected;

    public ContactMergeFieldItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        return R.layout.crm_item_merge_field;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object data) {
        // The cast is unchecked, so data of another type throws ClassCastException; null passes
        // the cast and bindMergeItem ignores it.
        bindMergeItem((MergeItem) data);
    }

    public void setFieldSelected(boolean fieldSelected) {
        this.fieldSelected = fieldSelected;
    }

    protected void bindMergeItem(MergeItem mergeItem) {
        if (mergeItem == null) return;

        // Both branches set the glyph and its color, so the icon always matches the current flag
        // whatever an earlier bind drew.
        if (fieldSelected) {
            icFieldSelect.setText(R.string.iconfont_choose_done_surface);
            icFieldSelect.setTextColor(getResources().getColor(R.color.bxs_color_primary));
        } else {
            icFieldSelect.setText(R.string.iconfont_choose_none_line);
            icFieldSelect.setTextColor(getResources().getColor(R.color.bxs_color_hint));
        }

        tvFieldValue.setText(mergeItem.getMergeStrValue());

        BXSalesClient clientData = mergeItem.getClientData();
        // With no client record, the whole extra block of phone, birthday and card number is
        // hidden, not just left empty.
        if (clientData == null) {
            clMergeExtraField.setVisibility(View.GONE);
        } else {
            clMergeExtraField.setVisibility(View.VISIBLE);

            BXSalesClient bxSalesClient = mergeItem.getClientData();
            // A missing phone shows the placeholder 无 rather than empty text.
            tvClientPhone.setText(bxSalesClient.getMobile() != null ? bxSalesClient.getMobile() : "无");
            // The birthday is read as epoch milliseconds and formatted as year-month-day in the
            // device's time zone; for example, 0 shows 1970-01-01 where the zone is UTC.
            tvClientBirthday.setText(bxSalesClient.getBirthday() != null ? TimeUtils.date2String(new Date(bxSalesClient.getBirthday()), "yyyy-MM-dd")
                    : "无");
            tvClientId.setText(findCardNo(bxSalesClient.getCardInfoList()));
        }

        // On the last item the divider is made INVISIBLE rather than GONE, so every row keeps the
        // same height.
        viewLine.setVisibility(getIsLast() ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * 寻找卡号
     */
    private String findCardNo(List<BXClientExtendCardInfo> cardList) {
        // Returns the number of the first non-null card whose type equals CARD_TYPE_1, in list
        // order, as stored; that number may itself be null. The constant is on the left of equals,
        // so a null card type does not throw. A null list, an empty list or no match yields 无.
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
