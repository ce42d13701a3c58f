/*
 * Pop-up that lists member rewards decoded from a JSON string carried in the intent. initView
 * builds the list adapter and allows tap-outside dismissal. initData then parses the JSON into a
 * BXMemberAwardPopup, fills in the title, subtitle and reward list, and wires the buttons. The OK
 * button opens the member-center URL when there is one, and both buttons close the screen.
 */
package com.sollevia.trade.main.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.sollevia.bxs.model.user.BXMemberAwardDTO;
import com.sollevia.bxs.model.user.BXMemberAwardPopup;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.trade.R;
import com.sollevia.trade.R2;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.ued.button.BxsCommonButton;

public class MemberRedEnvelopeActivity extends BaseActivity {

    public static final String TAG = MemberRedEnvelopeActivity.class.getSimpleName();

    private static final String KEY_OBJECT = "extra_obj";
    @BindView(R2.id.title)
    TextView title;
    @BindView(R2.id.sub_title)
    TextView subTitle;
    @BindView(R2.id.list_view)
    ListView listView;
    @BindView(R2.id.btn_ok)
    BxsCommonButton btnOk;
    @BindView(R2.id.iv_close)
    ImageView ivClose;

    private ProviderListAdapter<BXMemberAwardDTO> adapter;
    private BXMemberAwardPopup popup;

    /**
     * Builds the launch intent; the caller starts it, and json must be in the form that createFrom
     * reads.
     */
    public static Intent intent(Context context, String json) {
        Intent intent = new Intent(context, MemberRedEnvelopeActivity.class);
        intent.putExtra(KEY_OBJECT, json);
        return intent;
    }

    @Override
    public boolean checkNeedShowCommandDialog() {
        // Opts this screen out of the command dialog check.
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_red_envelope;
    }

    @Override
    public void initData() {
        String json = getIntent().getStringExtra(KEY_OBJECT);
        // popup is kept so that onOkClick can read the member-center URL later.
        popup = BXMemberAwardPopup.createFrom(json);

        title.setText(popup.getTitle());
        subTitle.setText(popup.getSubtitle());
        // adapter is created in initView, so initView has to run before initData.
        adapter.addAllAndNotifyChanged(popup.getRewardDTOs(), true);

        btnOk.setOnClickListener(this::onOkClick);
        ivClose.setOnClickListener(this::onCloseClick);
    }

    @Override
    public void initView() {
        setFinishOnTouchOutside(true);
        adapter = new ProviderListAdapter<>(this, getHandler(), R.layout.member_red_envelope_list_item);
        listView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {

    }

    private void onOkClick(View view) {
        String memberCenterUrl = popup.getMemberCenterUrl();
        if (!TextUtils.isEmpty(memberCenterUrl)) {
            BxsScheme.bxsSchemeJump(this, memberCenterUrl);
        }
        // The screen closes whether or not a URL was opened.
        finish();
    }

    private void onCloseClick(View view) {
        finish();
    }
}
