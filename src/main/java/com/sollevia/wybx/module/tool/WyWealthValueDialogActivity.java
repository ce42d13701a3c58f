/*
 * Shows a member award dialog built from a BXMemberAwardPopup that arrives as a JSON string extra.
 * initVariable parses the extra into popup. initData fills the title and subtitle, falling back to
 * string resources, plus a choose word and up to two award rows with a name and an icon. initView
 * turns on closing by an outside tap and wires the receive button and the close icon. Receive
 * opens the popup's receive URL when one is present and then closes the dialog.
 */
package com.sollevia.wybx.module.tool;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sollevia.bxs.model.user.BXAccumulateAward;
import com.sollevia.bxs.model.user.BXMemberAwardPopup;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;

import java.util.List;

public class WyWealthValueDialogActivity extends BaseActivity {

    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_content) TextView tvContent;
    @BindView(R.id.tv_desc) TextView tvDesc;
    @BindView(R.id.ll_legal_right_content) LinearLayout llLegalRightContent;
    @BindView(R.id.ll_legal_right_1) LinearLayout llLegalRight1;
    @BindView(R.id.tv_legal_right_1) TextView tvLegalRight1;
    @BindView(R.id.iv_legal_right_1) ImageView ivLegalRight1;
    @BindView(R.id.line) View line;
    @BindView(R.id.ll_legal_right_2) LinearLayout llLegalRight2;
    @BindView(R.id.tv_legal_right_2) TextView tvLegalRight2;
    @BindView(R.id.iv_legal_right_2) ImageView ivLegalRight2;
    @BindView(R.id.btn_receive) BxsCommonButton btnReceive;
    @BindView(R.id.if_close) IconFont ifClose;

    /**
     * Parsed in initVariable; when it is null, initData leaves every view at its layout default.
     */
    private BXMemberAwardPopup popup;

    @Override
    public boolean checkNeedShowCommandDialog() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wealth_value;
    }

    @Override
    public void initData() {
        if (popup != null) {
            // An empty title or subtitle falls back to a string resource, while an empty choose
            // word leaves the description blank.
            tvTitle.setText(!TextUtils.isEmpty(popup.getTitle()) ? popup.getTitle()
                    : (getResources().getString(R.string.wealth_value_dialog_title)));
            tvContent.setText(!TextUtils.isEmpty(popup.getSubtitle()) ? popup.getSubtitle()
                    : (getResources().getString(R.string.wealth_value_dialog_content)));
            tvDesc.setText(!TextUtils.isEmpty(popup.getChooseWord()) ? popup.getChooseWord() : "");
            List<BXAccumulateAward> list = popup.getAccumulateRightsList();
            // At most two awards are shown. With one award the divider and the second row are
            // hidden; with three, only the first two appear. An empty or missing list makes the
            // whole block INVISIBLE, so it still keeps its space.
            if (list != null && !list.isEmpty()) {
                llLegalRightContent.setVisibility(View.VISIBLE);
                boolean isOnlyOneRights = list.size() == 1;
                line.setVisibility(isOnlyOneRights ? View.GONE : View.VISIBLE);
                llLegalRight2.setVisibility(isOnlyOneRights ? View.GONE : View.VISIBLE);
                BXAccumulateAward awardOne = list.get(0);
                // A null entry leaves its row with the layout's default text and icon.
                if (awardOne != null) {
                    tvLegalRight1.setText(awardOne.getName());
                    WYImageLoader.getInstance().display(this, awardOne.getIconUrl(), ivLegalRight1);
                }
                if (!isOnlyOneRights) {
                    BXAccumulateAward awardTwo = list.get(1);
                    if (awardTwo != null) {
                        tvLegalRight2.setText(awardTwo.getName());
                        WYImageLoader.getInstance().display(this, awardTwo.getIconUrl(), ivLegalRight2);
                    }
                }
            } else {
                llLegalRightContent.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void initView() {
        setFinishOnTouchOutside(true);
        btnReceive.setOnClickListener(this);
        ifClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The receive case has no break: after the optional jump it falls through to finish(), so
        // both buttons close the dialog.
        switch (v.getId()) {
            case R.id.btn_receive:
                if (popup != null && !TextUtils.isEmpty(popup.getReceiveUrl())) {
                    BxsScheme.bxsSchemeJump(this, popup.getReceiveUrl());
                }
            case R.id.if_close:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initVariable() {
        // Reads the "pop_up" extra written by intent(); a missing extra is passed to createFrom as
        // null.
        Intent intent = getIntent();
        if (intent != null) {
            popup = BXMemberAwardPopup.createFrom(intent.getStringExtra("pop_up"));
        }
    }

    /**
     * popUp must be non-null because toJSONString is called on it; the JSON goes under the same
     * "pop_up" key that initVariable reads.
     */
    public static Intent intent(Context context, BXMemberAwardPopup popUp) {
        Intent intent = new Intent(context, WyWealthValueDialogActivity.class);
        intent.putExtra("pop_up", popUp.toJSONString());
        return intent;
    }

}
