/*
 * Shows a dialog-style card for a shared item that arrives as a serialized info object: a
 * background image with rounded corners, the sharer's avatar and name, a text, and a button that
 * opens the item. initVariable pulls the info object out of the intent, initData fills the views
 * from it and wires the button, and initView sets up the ways of closing the card. The detail
 * button follows the item's scheme link, records a click event with the item id and closes the
 * screen.
 */
package com.sollevia.wybx.module.tool;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.common.BXAppSecretTokenShareInfo;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;

import java.io.Serializable;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

@Route(path = "/wybx/commandShare")
public class CommandShareDialogActivity extends BaseActivity {
    public static final String EXTRA_KEY_COMMAND_SHARE_INFO = "extra_key_command_share_info";

    @BindView(R.id.rl_container)
    RelativeLayout rlContainer;
    @BindView(R.id.imv_bg)
    ImageView imvBg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.btn_see_detail)
    BxsCommonButton btnSeeDetail;
    @BindView(R.id.ll_dialog_view)
    LinearLayout llDialogView;
    @BindView(R.id.if_close)
    IconFont ifClose;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.imv_header)
    ImageView imvHeader;

    /**
     * Stays null when the extra is missing or of another type; initData then leaves every view
     * empty, and the detail button gets no listener.
     */
    private BXAppSecretTokenShareInfo shareInfo;
    /**
     * Set to this in initVariable and used by initData for the avatar load, so initVariable must
     * run first.
     */
    private Context context;

    /**
     * Adds no extras; the caller must put a BXAppSecretTokenShareInfo under
     * EXTRA_KEY_COMMAND_SHARE_INFO, or the card shows nothing.
     */
    public static Intent intent(Context context) {
        return new Intent(context, CommandShareDialogActivity.class);
    }

    private static void onContainerClick(View view) {
        //什么都不做,防止点击穿透
    }

    @Override
    public boolean checkNeedShowCommandDialog() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_command_share;
    }

    @Override
    public void initData() {
        if (shareInfo != null) {
            Long id = shareInfo.getId();
            String imageUrl = shareInfo.getImageUrl();
            String jumpUrl = shareInfo.getJumpUrl();
            String text = shareInfo.getTitle();
            String userLogoUrl = shareInfo.getUserLogoUrl();
            String userName = shareInfo.getUserName();
            // The corner radius is 12 dp converted to pixels for this device, with a margin of 0,
            // and only the top corners are rounded.
            WYImageLoader.getInstance().display(this, imageUrl, imvBg, WYImageOptions.OPTION_COMMAND_SHARE, new RoundedCornersTransformation(SizeUtils.dp2px(12.0F), 0, RoundedCornersTransformation.CornerType.TOP));
            WYImageLoader.getInstance().display(context, userLogoUrl, imvHeader, WYImageOptions.OPTION_HEAD_CIRCLE);
            // jumpUrl and id are captured as locals now, so the click uses the values read at this
            // point.
            btnSeeDetail.setOnClickListener((view) -> jumpToDetail(jumpUrl, id, view));
            // The title view shows the user's name, while the item's title goes into the
            // description view.
            tvTitle.setText(userName);
            tvDescription.setText(text);
        }
    }

    @Override
    protected void initVariable() {
        context = this;
        Intent intent = getIntent();
        if (intent != null) {
            Serializable serializable = intent.getSerializableExtra(EXTRA_KEY_COMMAND_SHARE_INFO);
            // instanceof already rejects null; a Serializable of any other type is ignored rather
            // than cast.
            if (serializable != null && serializable instanceof BXAppSecretTokenShareInfo) {
                shareInfo = (BXAppSecretTokenShareInfo) serializable;
            }
        }
    }

    @Override
    public void initView() {
        setFinishOnTouchOutside(true);
        ifClose.setOnClickListener(this);


        rlContainer.setOnClickListener((view) -> finish());
        // Makes llContainer consume its own taps, so they do not fall through to the finish
        // listener on rlContainer.
        llContainer.setOnClickListener(CommandShareDialogActivity::onContainerClick);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.if_close) {
            finish();
        }
    }

    private void jumpToDetail(String schemeUrl, Long id, View view) {
        BxsScheme.bxsSchemeJump(context, schemeUrl);
        // A null id is sent as an empty string rather than as the text "null".
        BxsStatsUtils.recordClickEvent(TAG, "btn_ckxq", id == null ? "" : String.valueOf(id));
        finish();
    }
}
