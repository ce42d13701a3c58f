/*
 * Shows one bottom-sheet action as an icon and a text label, picked from a fixed set of action
 * strings. Once the view has inflated, its two child views are bound into the fields. Each data
 * object attached after that is cast to a String and mapped to one string resource and one mipmap
 * image. Binding has to happen before any data arrives, because the mapping writes straight into
 * those fields.
 */
package com.sollevia.wybx.module.peerhelp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

public class ShareBottomSheetItem extends ListItem {
    /**
     * Icon half of the entry. It stays null until binding and is set only by applySheetAction.
     */
    @BindView(R.id.imv_bottom_sheet)
    ImageView imvBottomSheet;
    /**
     * Label half. It receives a string resource id rather than literal text, so the shown label
     * follows the device locale.
     */
    @BindView(R.id.tv_bottom_sheet)
    TextView tvBottomSheet;

    /**
     * This two-argument constructor is the one layout inflation calls when the item is declared in
     * XML, passing the parsed attribute set.
     */
    public ShareBottomSheetItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child views exist only after inflation has finished, so this is the earliest point at
        // which both ids can be found. A layout lacking either id, or holding a different view
        // type under it, makes the lookup throw.
        ButterKnife.bind(this);

    }

    @Override
    @SuppressWarnings("ConstantConditions")
    protected void onAttachData(Object object) {
        // A non-String object throws ClassCastException here. A null passes the cast but then
        // makes the string switch throw NullPointerException.
        String action = (String) object;
        applySheetAction(action);
    }

    /**
     * 根据id设计标题和图标
     * @param action id
     */
    @SuppressWarnings("ConstantConditions")
    protected void applySheetAction(String action) {
        // The match is exact and case-sensitive. For example, "wechat_timeline" selects the
        // chat-timeline label and the friend-circle icon. An unknown string matches no case and
        // leaves both views unchanged, so a reused entry would keep the previous action's text and
        // icon.
        switch (action) {
            case "wechat_friends":
                tvBottomSheet.setText(R.string.action_sheet_name_chat_friends);
                imvBottomSheet.setImageResource(R.mipmap.commontool_wechat);
                break;
            case "wechat_timeline":
                tvBottomSheet.setText(R.string.action_sheet_name_chat_timeline);
                imvBottomSheet.setImageResource(R.mipmap.commontool_friendcircle);
                break;
            case "qq_friends":
                tvBottomSheet.setText(R.string.action_sheet_name_qq_friends);
                imvBottomSheet.setImageResource(R.mipmap.commontool_qq);
                break;
            case "wechat_pdf":
                tvBottomSheet.setText(R.string.action_sheet_name_chat_pdf);
                imvBottomSheet.setImageResource(R.mipmap.commontool_wechat_pdf);
                break;
            case "collect":
                tvBottomSheet.setText(R.string.action_sheet_name_collect);
                imvBottomSheet.setImageResource(R.mipmap.commontool_collect);
                break;
            case "report":
                tvBottomSheet.setText(R.string.action_sheet_name_report);
                imvBottomSheet.setImageResource(R.mipmap.commontool_report);
                break;
            case "delete":
                tvBottomSheet.setText(R.string.action_sheet_name_delete);
                imvBottomSheet.setImageResource(R.mipmap.commontool_delete);
                break;
            case "update":
                tvBottomSheet.setText(R.string.action_sheet_name_update);
                imvBottomSheet.setImageResource(R.mipmap.commontool_update);
                break;
            case "claim":
                tvBottomSheet.setText(R.string.action_sheet_name_claim);
                imvBottomSheet.setImageResource(R.mipmap.commontool_claim);
                break;
            case "collectCancel":
                tvBottomSheet.setText(R.string.action_sheet_name_collect_cancel);
                imvBottomSheet.setImageResource(R.mipmap.commontool_uncollect);
                break;
            case "showExpenses":
                tvBottomSheet.setText(R.string.action_sheet_name_show_expenses);
                imvBottomSheet.setImageResource(R.mipmap.actionsheet_hideexpenses);
                break;
            case "hideExpenses":
                tvBottomSheet.setText(R.string.action_sheet_name_hide_expenses);
                imvBottomSheet.setImageResource(R.mipmap.actionsheet_showexpenses);
                break;
            case "onlineService":
                tvBottomSheet.setText(R.string.action_sheet_name_online_service);
                imvBottomSheet.setImageResource(R.mipmap.actionsheet_online_service);
                break;
            case "callService":
                tvBottomSheet.setText(R.string.action_sheet_name_call_service);
                imvBottomSheet.setImageResource(R.mipmap.actionsheet_call);
                break;
            case "qr_scan":
                tvBottomSheet.setText(R.string.action_sheet_name_qr_scan);
                imvBottomSheet.setImageResource(R.mipmap.actionsheet_qr_scan);
                break;
            case "text_zoom":
                tvBottomSheet.setText(R.string.action_sheet_name_text_zoom);
                imvBottomSheet.setImageResource(R.mipmap.actionsheet_text_zoom);
                break;
            // The h5_ variants of report, collect and collect-cancel reuse the same label and icon
            // as their plain counterparts, so the two look identical to the user.
            case "h5_report":
                tvBottomSheet.setText(R.string.action_sheet_name_report);
                imvBottomSheet.setImageResource(R.mipmap.commontool_report);
                break;
            case "h5_collect":
                tvBottomSheet.setText(R.string.action_sheet_name_collect);
                imvBottomSheet.setImageResource(R.mipmap.commontool_collect);
                break;
            case "h5_collect_cancel":
                tvBottomSheet.setText(R.string.action_sheet_name_collect_cancel);
                imvBottomSheet.setImageResource(R.mipmap.commontool_uncollect);
                break;
            case "h5_mark_frequently_used":
                tvBottomSheet.setText(R.string.action_sheet_mark_frequently_used);
                imvBottomSheet.setImageResource(R.mipmap.actionsheet_mark_frequently_used);
                break;
            case "h5_cancel_frequently_used":
                tvBottomSheet.setText(R.string.action_sheet_cancel_frequently_used);
                imvBottomSheet.setImageResource(R.mipmap.actionsheet_cancel_frequently_used);
                break;
            case "h5_feedback":
                tvBottomSheet.setText(R.string.action_sheet_feedback);
                imvBottomSheet.setImageResource(R.mipmap.actionsheet_feedback);
                break;
            case "miniProgramData":
                tvBottomSheet.setText(R.string.action_sheet_name_mini_program_data);
                imvBottomSheet.setImageResource(R.mipmap.commontool_mini_program_data);
                break;
        }
    }
}
