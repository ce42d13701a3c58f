/*
 * Drives the renewal-reminder actions for a policy card: popup menus, confirmation dialogs, scheme
 * jumps and click statistics. Each entry point branches on the policy type and on the URL and
 * status fields of a BXPolicyExpireRemind to choose one of three things: jump to a page, show a
 * dialog, or build a menu. Status changes are not applied here; they go back to the caller through
 * RemindStatusListener. The isClicked flag is set whenever an action may leave the page, so the
 * host can read it after control comes back.
 */
package com.sollevia.invoice.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.constant.ErrorCodes;
import com.sollevia.bxs.model.common.BXPolicyExpireRemind;
import com.sollevia.bxs.model.user.BXRenewalBindBankCardPopUp;
import com.sollevia.invoice.model.PolicyOrderMode;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.share.ShareDispatcher;
import com.sollevia.module.share.support.ShareChannel;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.view.ued.popup.BubblePopup;

import java.util.ArrayList;
import java.util.List;
import com.sollevia.invoice.R;

/**
 * 续期提醒操作处理
 */
class RenewalRemindHelper {

    /**
     * Used for strings, colors, dialog creation and starting activities, so it must be able to
     * launch activities.
     */
    private Context context;
    //是否跳转到其他页面
    boolean isClicked = false;

    /**
     * Only keeps the context; every other method reads it, so it must not be null.
     */
    RenewalRemindHelper(Context context) {
        this.context = context;
    }


    /**
     * Opens WeChat through its URI scheme; if no app handles the scheme, startActivity throws and
     * the caller shows the install toast.
     */
    private Intent buildWeChatIntent() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("weixin://"));
        return intent;
    }
    /**
     * Records the dialog button click and, only on confirm, copies the text and opens WeChat. A
     * negative type records two values and any other type adds a third: type 2 gives "dqtx" and
     * every other value gives "xftx". For example, showRenewalMessageDialog passes -1, so the
     * record call has no type value.
     */
    private void recordCopyClickAndCopy(int type, String name, String content, boolean confirm) {
        if (type < 0) {
            BxsStatsUtils.recordClickEvent(name, confirm ? "zt" : "qx");
        } else {
            String typeText = type == 2 ? "dqtx" : "xftx";
            BxsStatsUtils.recordClickEvent(name, confirm ? "zt" : "qx", typeText);
        }
        if (confirm) {
            // The copy runs before the launch, so the text stays on the clipboard even when WeChat
            // cannot be opened and the toast appears.
            try {
                ClipboardUtils.copyText(content);
                context.startActivity(buildWeChatIntent());
            } catch (Exception e) {
                e.printStackTrace();
                BxsToastUtils.showShortToast(R.string.share_please_install_wx_first);
            }
        }
    }
    /**
     * Asks the user to confirm turning the reminder off; only the positive button reaches the
     * listener, through applyRenewalRemindChange.
     */
    private void showCloseRemindDialog(BXPolicyExpireRemind dataSource, RemindStatusListener listener) {
        CommonDialog.createBuilder(context)
                .setTitle(context.getString(R.string.renewal_dialog_close_remind_title))
                .setPositiveBtn(context.getString(R.string.dialog_common_btn_ok))
                .setPositiveColor(context.getResources().getColor(R.color.color_508cee))
                .setNegativeBtn(context.getString(R.string.dialog_common_btn_cancel))
                .setNegativeBtnColor(context.getResources().getColor(R.color.text_black))
                .setBtnListener(confirm -> applyRenewalRemindChange(listener, dataSource, confirm))
                .create().show();
    }
    /**
     * Fills two lists for the popup menu: labels holds the display text, and data holds the action
     * code that onRenewalMenuItemClick switches on (1 reminder toggle, 2 auto renewal, 3 withhold
     * card reminder toggle). The index of a tapped row is used to read data. Policy types other
     * than CODE_1 to CODE_3 leave both lists empty.
     */
    private void buildRenewalMenu(BXPolicyExpireRemind dataSource,
                                          List<Integer> data,
                                          List<String> labels) {
        if (ErrorCodes.CODE_1.equals(dataSource.getPolicyType())) {
            if (PolicyOrderMode.MODE_DETAIL.equals(dataSource.getTrueRenewal())) {
                if (TextUtils.isEmpty(dataSource.getRenewalUrl())) {
                    // With no withhold reminder status, nothing is added and the menu is built
                    // with zero rows.
                    if (dataSource.getWithholdBankRemindStatus() == null) {
                        return;
                    }
                    // A MODE_NORMAL status offers the "open" label; any other value offers the
                    // "close" label. Case 3 of the click handler flips the status the same way.
                    String label = PolicyOrderMode.MODE_NORMAL.equals(dataSource.getWithholdBankRemindStatus()) ?
                            context.getString(R.string.renewal_menu_open_bank) :
                            context.getString(R.string.renewal_menu_close_bank);
                    labels.add(label);
                    data.add(3);
                } else {
                    String label = PolicyOrderMode.MODE_NORMAL.equals(dataSource.getRenewalRemindStatus()) ?
                            context.getString(R.string.renewal_menu_open_remind) :
                            context.getString(R.string.renewal_menu_close_remind);
                    labels.add(label);
                    data.add(1);
                    // Products without the renewal withhold flag get only the reminder toggle.
                    if (!dataSource.getProductRenewalWithholdFlag()) {
                        return;
                    }
                    // The auto renewal label is offered only while withholding is not enabled.
                    // Case 2 of the click handler checks the same condition before it jumps.
                    if (!dataSource.getRenewalWithholdEnable()) {
                        String autoRenewalLabel = context.getString(R.string.renewal_menu_auto_renewal);
                        labels.add(autoRenewalLabel);
                    }
                    data.add(2);
                }
            } else {
                String label = PolicyOrderMode.MODE_NORMAL.equals(dataSource.getRenewalRemindStatus()) ?
                        context.getString(R.string.renewal_menu_open_remind) :
                        context.getString(R.string.renewal_menu_close_remind);
                labels.add(label);
                data.add(1);
            }
        } else if (ErrorCodes.CODE_2.equals(dataSource.getPolicyType()) ||
                ErrorCodes.CODE_3.equals(dataSource.getPolicyType())) {
            String label = PolicyOrderMode.MODE_NORMAL.equals(dataSource.getRenewalRemindStatus()) ?
                    context.getString(R.string.renewal_menu_open_remind) :
                    context.getString(R.string.renewal_menu_close_remind);
            labels.add(label);
            data.add(1);
        }
    }

    /**
     * Cancel does nothing. Confirm sets MODE_NORMAL, the status the menu labels as "open remind",
     * so the reminder ends up off.
     */
    private static void applyRenewalRemindChange(RemindStatusListener listener, BXPolicyExpireRemind dataSource, boolean confirm) {
        if (confirm) {
            listener.changeRenewalRemindStatus(dataSource, PolicyOrderMode.MODE_NORMAL);
        }
    }

    /**
     * Single-button dialog that shows the toast text in place of a jump for CODE_3 policies.
     */
    private void showContentDialog(String content) {
        CommonDialog.createBuilder(context)
                .setContent(content)
                .setPositiveBtn(context.getString(R.string.dialog_common_btn_known))
                .create().show();
    }

    /**
     * The stat suffix stays "fq" on cancel and becomes "lxdh" only after the dial intent has been
     * started.
     */
    private void onContactDialogAction(String  statName, boolean confirm) {
        String conType = "fq";
                    if (confirm) {
                        // ACTION_VIEW on a tel URI opens the dialer with the number filled in; it
                        // does not place the call.
                        Uri telUri = Uri.parse("tel:400-0000-000");
                        Intent intentTel = new Intent(Intent.ACTION_VIEW, telUri);
                        context.startActivity(intentTel);
                    conType = "lxdh";
                    }
                    BxsStatsUtils.recordClickEvent(statName,"tk_btn_"+  conType);
    }
    /**
     * Handles a tap on a row of the renewal popup; only data, dataSource, listener and popup are
     * read.
     */
    private void onRenewalMenuItemClick(ArrayList data,
                                             BXPolicyExpireRemind dataSource,
                                             RemindStatusListener listener,
                                             BubblePopup popup,
                                             AdapterView parent,
                                             View view,
                                             int position,
                                             long id) {
                                // The position indexes the action codes, not the labels.
                                int type = (Integer) data.get(position);
                                switch (type) {
                                    case 1:
                                        // 续期提醒
                                        if (PolicyOrderMode.MODE_NORMAL.equals(dataSource.getRenewalRemindStatus())) {
                                            // The reminder is currently off, so turning it on goes
                                            // straight to the listener; turning it off goes
                                            // through the confirm dialog instead.
                                            listener.changeRenewalRemindStatus(dataSource, PolicyOrderMode.MODE_APPLY);
                                        } else {
                                            showCloseRemindDialog(dataSource, listener);
                                            BxsStatsUtils.recordClickEvent("XBJHY", "qxtx");
                                        }
                                        break;
                                    case 2:
                                        // 自动续费
                                        if (!dataSource.getRenewalWithholdEnable()) {
                                            // Marked before the jump because the bank-card page
                                            // leaves this screen.
                                            isClicked = true;
                                            BxsScheme.bxsSchemeJump(context, dataSource.getWithholdBankUrl());
                                            BxsStatsUtils.recordClickEvent("XBJHY", "ktbk");
                                        }
                                        break;
                                    case 3:
                                        // 扣款卡提醒开关
                                        Integer newStatus = PolicyOrderMode.MODE_NORMAL.equals(dataSource.getWithholdBankRemindStatus()) ?
                                                PolicyOrderMode.MODE_APPLY : PolicyOrderMode.MODE_NORMAL;
                                        listener.updateWithholdRemindStatus(dataSource, newStatus);
                                        break;
                                }
                                // The popup closes after every tap, including codes the switch
                                // does not match.
                                popup.dismiss();
    }
    /**
     * Confirm either opens the withhold URL (isNetUrl) or shares the popup's share info to WeChat.
     * The stat records "tk_btn_" plus "qbk", "share" or "fq".
     */
    private void onBindDialogAction(boolean isNetUrl, String google, String statClick, BXRenewalBindBankCardPopUp popUp, boolean confirm) {
        String bindOper;
        if (confirm) {
            if (isNetUrl) {
                BxsScheme.bxsSchemeJump(context, google);
                bindOper = "qbk";
            } else {
                ShareDispatcher.Companion.toWeChat().share(ShareChannel.WECHAT, popUp.getShareInfo());
                bindOper = "share";
            }
        } else {
            bindOper = "fq";
        }
        BxsStatsUtils.recordClickEvent(statClick, "tk_btn_" + bindOper);

    }
    /**
     * Shows text with a copy-to-WeChat button. The type is only forwarded to the statistics in
     * recordCopyClickAndCopy.
     */
    public void showRemindDialog(String statName, String text, final int type) {
        CommonDialog.createBuilder(context)
                .setTitle(context.getString(R.string.dialog_common_title_remind))
                .setContent(text)
                .setPositiveBtn(context.getString(R.string.dialog_common_btn_copy_wx))
                .setPositiveColor(context.getResources().getColor(R.color.color_508cee))
                .setNegativeBtn(context.getString(R.string.dialog_common_btn_cancel))
                .setNegativeBtnColor(context.getResources().getColor(R.color.text_black))
                .setBtnListener(confirm -> {
                    // 在微信中开始。
                    recordCopyClickAndCopy(type, statName, text, confirm);
                })
                .create().show();
    }
    /**
     * Builds the action lists, binds the labels to the adapter and shows a bubble popup anchored
     * to view.
     */
    void showRenewalPopupMenu(Fragment fragment, BXPolicyExpireRemind dataSource, View view, RemindStatusListener listener) {
        ArrayList<Integer> data = new ArrayList<>();
        ArrayList<String> labels = new ArrayList<>();
        buildRenewalMenu(dataSource, data, labels);
        ProviderListAdapter adapter = new ProviderListAdapter<>(
                context, null, R.layout.renewal_item_simple_popup_menu, labels);
        BubblePopup popup = new BubblePopup(context, 2, adapter);
        popup.setAnimStyle(1);
        // The width is fixed at 128dp and the height is 45dp per label; for example, two labels
        // give 90dp, each converted to pixels.
        popup.create(SizeUtils.dp2px(128f),
                labels.size() * SizeUtils.dp2px(45f), (parent, itemView, position, id) -> onRenewalMenuItemClick(data, dataSource, listener, popup, parent, itemView, position, id));

        popup.show(view);

    }
    /**
     * Picks one destination by policy type and jumps there without statistics or toast dialogs.
     * isClicked is set even when no branch jumps, for example when a CODE_1 renewal has neither
     * URL.
     */
    void jumpToRenewalPage(final BXPolicyExpireRemind dataSource) {
        isClicked = true;
        if (ErrorCodes.CODE_1.equals(dataSource.getPolicyType())) {
            if (PolicyOrderMode.MODE_DETAIL.equals(dataSource.getTrueRenewal())) {
                if (!TextUtils.isEmpty(dataSource.getRenewalUrl())) {
                    // 跳转到续期页面
                    BxsScheme.bxsSchemeJump(context, dataSource.getRenewalUrl());
                } else if (!TextUtils.isEmpty(dataSource.getWithholdBankUrl())) {
                    // 跳转到绑卡页面
                    BxsScheme.bxsSchemeJump(context, dataSource.getWithholdBankUrl());
                }
            } else {
                // 跳转到产品推荐页
                BxsScheme.bxsSchemeJump(context, dataSource.getProductRecommendUrl());
            }
        } else if (ErrorCodes.CODE_2.equals(dataSource.getPolicyType())) {
            // 跳转到新单
            jumpToNewPolicy(dataSource);
        } else if (ErrorCodes.CODE_3.equals(dataSource.getPolicyType())) {
            // For CODE_3 the renewal URL wins; without it, the expiry recommendation is tried and
            // then the policy URL.
            if (StringUtils.isEmpty(dataSource.getRenewalUrl())) {
                if (!StringUtils.isEmpty(dataSource.getExpireRecommendUrl())) {
                    BxsScheme.bxsSchemeJump(context, dataSource.getExpireRecommendUrl());
                } else if (!StringUtils.isEmpty(dataSource.getPolicyUrl())) {
                    BxsScheme.bxsSchemeJump(context, dataSource.getPolicyUrl());
                }
            } else {
                BxsScheme.bxsSchemeJump(context, dataSource.getRenewalUrl());
            }
        } else if (ErrorCodes.CODE_4.equals(dataSource.getPolicyType())) {
            // 跳转到续期页面
            BxsScheme.bxsSchemeJump(context, dataSource.getRenewalUrl());
        }
    }
    /**
     * The positive button binds a card when the popup carries a withhold URL, and shares
     * otherwise. The chosen mode is captured once, when the dialog is built.
     */
    void showBankCardBindDialog(String statName, BXRenewalBindBankCardPopUp popUp) {

        // isNetUrl depends only on whether getBankCardWithholdUrl is empty; google holds that same
        // URL for the jump.
        boolean isNetUrl = !TextUtils.isEmpty(popUp.getBankCardWithholdUrl());
        String google = popUp.getBankCardWithholdUrl();
        String bindType = context.getString(isNetUrl ?
                R.string.dialog_common_btn_bind :
                R.string.dialog_common_btn_share);
        CommonDialog.createBuilder(context)
                .setTitle(popUp.getTitle())
                .setContent(popUp.getContent())
                .setPositiveBtn(bindType)
                .setPositiveColor(context.getResources().getColor(R.color.color_508cee))
                .setNegativeBtn(context.getString(R.string.dialog_common_btn_copy_give_up))
                .setNegativeBtnColor(context.getResources().getColor(R.color.text_black))
                .setBtnListener(confirm -> {
                    onBindDialogAction( isNetUrl, google, statName, popUp, confirm);
                })
                .create().show();
    }
    /**
     * Offers a customer-service call. The button result goes to onContactDialogAction with the
     * given stat name.
     */
    void showCustomerServiceDialog(String statClick, String text) {
        CommonDialog.createBuilder(context)
                .setContent(text)
                .setPositiveBtn(context.getResources().getString(R.string.dialog_common_btn_customer_service))
                .setPositiveColor(context.getResources().getColor(R.color.color_508cee))
                .setNegativeBtn(context.getString(R.string.dialog_common_btn_copy_give_up))
                .setNegativeBtnColor(context.getResources().getColor(R.color.text_black))
                .setBtnListener(confirm -> {
                    onContactDialogAction( statClick, confirm);
                })
                .create().show();
    }
    /**
     * Follows the same branches as jumpToRenewalPage, but adds click statistics and can show
     * dialogs in place of a jump.
     */
    void handleRemindClick(final BXPolicyExpireRemind dataSource) {
        isClicked = true;
        if (ErrorCodes.CODE_1.equals(dataSource.getPolicyType())) {
            if (PolicyOrderMode.MODE_DETAIL.equals(dataSource.getTrueRenewal())) {
                if (!TextUtils.isEmpty(dataSource.getRenewalUrl())) {
                    // 跳转到续期页面
                    BxsScheme.bxsSchemeJump(context, dataSource.getRenewalUrl());
                    BxsStatsUtils.recordClickEvent("XBJHY", "lxtb", dataSource.getPolicyUuid());
                } else if (!TextUtils.isEmpty(dataSource.getWithholdBankUrl())) {
                    // 跳转到绑卡页面
                    BxsScheme.bxsSchemeJump(context, dataSource.getWithholdBankUrl());
                    BxsStatsUtils.recordClickEvent("XBJHY", "xqbk");
                }
            } else {
                // 跳转到产品推荐页
                BxsScheme.bxsSchemeJump(context, dataSource.getProductRecommendUrl());
            }
        } else if (ErrorCodes.CODE_2.equals(dataSource.getPolicyType())) {
            // The reinstatement message is preferred, and the renewal message is used only when it
            // is empty.
            String newText = dataSource.getRemindReinstateMessage();
            if (TextUtils.isEmpty(newText)) {
                newText = dataSource.getRemindRenewalMessage();
            }
            showRemindDialog("XBJHY", newText, -1);
            // Only a dialog is shown here, so the flag set at the top is cleared again.
            isClicked = false;
        } else if (ErrorCodes.CODE_3.equals(dataSource.getPolicyType())) {
            if (StringUtils.isEmpty(dataSource.getRenewalUrl())) {
                // With neither the renewal URL nor the expiry recommendation URL present, nothing
                // happens and no stat is recorded.
                if (!StringUtils.isEmpty(dataSource.getExpireRecommendUrl())) {
                    BxsStatsUtils.recordClickEvent("XBJHY", "dqtj", dataSource.getPolicyUuid());
                    // When toast text exists, it is shown in place of the jump, so the user stays
                    // on this page.
                    if (!StringUtils.isEmpty(dataSource.getExpireRecommendToast())) {
                        showContentDialog(dataSource.getExpireRecommendToast());
                    } else {
                        BxsScheme.bxsSchemeJump(context, dataSource.getExpireRecommendUrl());
                    }
                }
            } else {
                if (!StringUtils.isEmpty(dataSource.getRenewalToast())) {
                    showContentDialog(dataSource.getRenewalToast());
                } else {
                    BxsScheme.bxsSchemeJump(context, dataSource.getRenewalUrl());
                }
            }
        } else if (ErrorCodes.CODE_4.equals(dataSource.getPolicyType())) {
            // 跳转到续期页面
            BxsScheme.bxsSchemeJump(context, dataSource.getRenewalUrl());
        }
    }
    /**
     * Records the click with the policy id, then shows the renewal message with the copy-to-WeChat
     * button; type -1 gives the two-value stat.
     */
    void showRenewalMessageDialog(BXPolicyExpireRemind dataSource) {
        String text = dataSource.getRemindRenewalMessage();
        BxsStatsUtils.recordClickEvent("XBJHY", "xf", dataSource.getPolicyUuid());
        showRemindDialog("XBJHY", text, -1);

    }
    /**
     * Does nothing when the withhold URL is empty and does not set isClicked.
     */
    void jumpToBankCardWithhold(BXPolicyExpireRemind dataSource) {
        if (!TextUtils.isEmpty(dataSource.getBankCardWithholdUrl())) {
            // 跳转到绑卡页面
            BxsScheme.bxsSchemeJump(context, dataSource.getBankCardWithholdUrl());
        }
    }
    /**
     * The new-policy URL is preferred, with the policy URL as the fallback; the jump is made even
     * when both are empty.
     */
    void jumpToNewPolicy(BXPolicyExpireRemind dataSource) {
        String url = dataSource.getNewPolicyUrl();
        if (TextUtils.isEmpty(url)) {
            url = dataSource.getPolicyUrl();
        }
        BxsScheme.bxsSchemeJump(context, url);
    }

    /**
     * Implemented by the host to apply status changes; newStatus comes from the PolicyOrderMode
     * constants chosen in this class.
     */
    public interface RemindStatusListener {
        void changeRenewalRemindStatus(BXPolicyExpireRemind policyExpireRemind, int newStatus);

        void updateWithholdRemindStatus(BXPolicyExpireRemind policyExpireRemind, int newStatus);
    }
}
