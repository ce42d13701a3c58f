/*
 * Shows a client's header card: avatar, name, an optional WeChat nickname with a copy action, and
 * one action button whose label and click depend on which of two client types is attached. The
 * view fields are only bound once onFinishInflate has run, so onAttachData must come after that.
 * Clicks either copy a name to the clipboard and show a confirmation dialog, open the archive
 * screen directly, or post a CardEvent code through obtainEvent for the host to handle. Most
 * clicks also record a stats event.
 */
package com.sollevia.crm.fragment.customernewdetails.item;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ClipboardUtils;
import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.bxs.model.salesClient.BXWxClient;
import com.sollevia.crm.R2;
import com.sollevia.crm.fragment.archives.ArchivesInfoActivity;
import com.sollevia.crm.fragment.customernewdetails.CrmClientDetailFragment;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.dialog.CommonDialog;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import com.sollevia.crm.R;

public class ClientInfoCard extends ListItem<BXSalesClient> {

    @BindView(R2.id.cl_client_info)
    ConstraintLayout clClientInfo;
    @BindView(R2.id.iv_client_head)
    ImageView ivClientHead;
    @BindView(R2.id.tv_client_name)
    TextView tvClientName;
    //昵称
    @BindView(R2.id.tv_client_nick_name)
    TextView tvClientNickName;
    //复制昵称
    @BindView(R2.id.tv_client_copy_name)
    TextView tvClientCopyName;
    @BindView(R2.id.btn_action)
    BxsCommonButton btnAction;
    /**
     * Uses the detail fragment's simple name rather than this card's, so the card's clicks are
     * logged under the fragment.
     */
    private static final String TAG = CrmClientDetailFragment.class.getSimpleName();

    public ClientInfoCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        return R.layout.crm_fragment_client_detail_head;
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();

        // Fills the @BindView fields; until this runs every view field is null.
        ButterKnife.bind(this);
    }

    /**
     * 客户信息，点击跳转客户档案
     * @param item
     */
    @Override public void onAttachData(BXSalesClient item) {
        // A null client leaves the card untouched, including listeners from an earlier bind.
        if (item == null) {
            return;
        }
        // Each listener captures this item, so binding again swaps in listeners for the new
        // client.
        clClientInfo.setOnClickListener(view -> openArchive(item, view));

        // Rounds the avatar corners by the radius_6 dimension; the float size is cut to int
        // pixels.
        WYImageLoader.getInstance().display(getContext(), item.getLogoImg(),
                ivClientHead, WYImageOptions.OPTION_HEAD,
                new RoundedCornersTransformation((int) getResources().getDimension(R.dimen.radius_6), 0));

        // Both the nickname text and the copy label copy the WeChat nickname; in the nickname-only
        // case below the nickname view is hidden, so only the copy label is tappable.
        tvClientNickName.setOnClickListener(view -> copyWechatName(item, view));
        tvClientCopyName.setOnClickListener(view -> copyWechatName(item, view));
        tvClientName.setVisibility(VISIBLE);
        // Three cases: name and nickname both set shows the name plus nickname and copy label;
        // only a name hides nickname and copy; only a nickname puts it in the name slot and keeps
        // copy visible. If both are empty, no branch runs and the views keep their earlier text
        // and visibility.
        if (!TextUtils.isEmpty(item.getName()) && !TextUtils.isEmpty(item.getWechatName())) {
            tvClientName.setText(item.getName());
            tvClientNickName.setVisibility(VISIBLE);
            tvClientNickName.setText(item.getWechatName());
            tvClientCopyName.setVisibility(VISIBLE);
        } else if (!TextUtils.isEmpty(item.getName())){
            tvClientName.setText(item.getName());
            tvClientNickName.setVisibility(GONE);
            tvClientCopyName.setVisibility(GONE);
        } else if (!TextUtils.isEmpty(item.getWechatName())) {
            tvClientName.setText(item.getWechatName());
            tvClientNickName.setVisibility(GONE);
            tvClientCopyName.setVisibility(VISIBLE);
        }
        // Sales clients get the contact action; the WeChat path below puts the create-archive
        // action on the same button.
        btnAction.setText("联系客户");
        btnAction.setOnClickListener(view -> onContactClick(view));
    }


    /**
     * 微信客户信息
     * @param item
     */
    public void onAttachData(BXWxClient item) {
        if (item == null) {
            return;
        }
        // Tapping the info area posts the same create-archive event as the button, but logs a
        // different stats key.
        clClientInfo.setOnClickListener(view -> onWxInfoClick(view));

        WYImageLoader.getInstance().display(getContext(), item.getLogoImg(),
                ivClientHead, WYImageOptions.OPTION_HEAD,
                new RoundedCornersTransformation((int) getContext().getResources().getDimension(R.dimen.radius_6), 0));

        // A WeChat client has a single name, shown in the name slot with the nickname line hidden.
        tvClientName.setText(item.getName());
        tvClientNickName.setVisibility(GONE);
        tvClientCopyName.setVisibility(VISIBLE);
        // Here the name view itself copies, alongside the copy label.
        tvClientName.setOnClickListener(view -> copyWxName(item, view));
        tvClientCopyName.setOnClickListener(view -> copyWxName(item, view));
        btnAction.setText("创建档案");
        btnAction.setOnClickListener(view -> onCreateArchiveClick(view));
    }

    /**
     * Posts CLICK_CREATE_ARCHIVE to the card's target, then logs the button's stats key.
     */
    private void onCreateArchiveClick(View view) {
        //点击访客卡片创建档案
        obtainEvent(CardEvent.CLICK_CREATE_ARCHIVE).sendToTarget();
        BxsStatsUtils.recordClickEvent(TAG, "tbkp_cjda");
    }

    private void copyWechatName(BXSalesClient item, View view) {
        // An empty nickname means nothing is copied and no dialog appears.
        if (TextUtils.isEmpty(item.getWechatName())) {
            return;
        }
        ClipboardUtils.copyText(item.getWechatName());
        // One-button confirmation dialog; its listener ignores the result, so pressing it only
        // dismisses.
        CommonDialog dialog = CommonDialog.createBuilder(getContext())
                .setTitle("微信昵称复制成功")
                .setDesc("您可以打开微信搜索用户")
                .setPositiveBtn("知道了")
                .setPositiveColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_text_primary_dark, null))
                .setBtnListener(result -> {
                }).create();
        dialog.show();
    }

    /**
     * 复制微信名
     * @param item
     * @param view
     */
    private void copyWxName(BXWxClient item, View view) {
        // Same guard as for sales clients, but on the WeChat client's name.
        if (TextUtils.isEmpty(item.getName())) {
            return;
        }
        ClipboardUtils.copyText(item.getName());
        CommonDialog dialog = CommonDialog.createBuilder(getContext())
                .setTitle("微信昵称复制成功")
                .setDesc("您可以打开微信搜索用户")
                .setPositiveBtn("知道了")
                .setPositiveColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_text_primary_dark, null))
                .setBtnListener(result -> {
                }).create();
        dialog.show();
    }

    /**
     * 点击微信客户信息，发送创建档案事件
     */
    private void onWxInfoClick(View view) {
        obtainEvent(CardEvent.CLICK_CREATE_ARCHIVE).sendToTarget();
        BxsStatsUtils.recordClickEvent(TAG, "tbkp");
    }

    /**
     * 点击联系客户
     */
    private void onContactClick(View view) {
        // The card only posts the event code; the host decides how the client is contacted.
        obtainEvent(CardEvent.CLICK_CONTACT_CLIENT).sendToTarget();
        BxsStatsUtils.recordClickEvent(TAG, "tbkp_lxkh");

    }

    private void openArchive(BXSalesClient item, View view) {
        // Unlike the event-based clicks, this starts the archive activity itself, passing the
        // client's id.
        getContext().startActivity(ArchivesInfoActivity.intent(getContext(), item.getCid()));
        BxsStatsUtils.recordClickEvent(TAG, "tbkp");
    }

    /**
     * 客户卡片事件
     */
    public interface CardEvent {
        //创建档案事件
        int CLICK_CREATE_ARCHIVE = 1;

        /**
         * Codes passed to obtainEvent and sent to the card's target.
         */
        int CLICK_CONTACT_CLIENT = 2;
    }


}
