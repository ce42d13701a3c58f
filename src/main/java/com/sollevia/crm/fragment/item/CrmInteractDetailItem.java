/*
 * Renders one client's interaction card: avatar and names, a reading tag, profile and contact
 * actions, a list of footmark rows and an optional recommendation. ButterKnife binds the fields in
 * onFinishInflate, and ListItem then delivers data through onAttachData, which casts it and hands
 * it to bindPaged. Whether the client has a cid decides the header's click target and the jump URL
 * written into each footmark before the rows go to a new ProviderListAdapter. Each click handler
 * opens a screen, the dialer or a clipboard copy and records a click event under pageName.
 */
package com.sollevia.crm.fragment.item;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ClipboardUtils;
import com.sollevia.bxs.model.salesClient.BXSalesUserClientFootmark;
import com.sollevia.bxs.model.salesClient.BXSalesUserClientFootmarkPaged;
import com.sollevia.crm.R2;
import com.sollevia.crm.activity.CustomerDetailActivity;
import com.sollevia.crm.activity.CustomerVisitorDetailsActivity;
import com.sollevia.crm.fragment.huoke.CrmInteractDetailActivity;
import com.sollevia.crm.fragment.huoke.CrmReadingData;
import com.sollevia.module.scheme.SchemeEnum;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.linearlistview.LinearListView;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.tag.WyTag;
import com.sollevia.view.ued.dialog.CommonDialog;

import java.util.Locale;
import com.sollevia.crm.R;

public class CrmInteractDetailItem extends ListItem {
    /**
     * Used as the stats page name and as the parent id for the sub-adapter and the recommendation
     * view, so all their events group under the interact detail activity's simple name.
     */
    private static final String pageName = CrmInteractDetailActivity.class.getSimpleName();

    @BindView(R2.id.rl_client_info)
    RelativeLayout rlClientInfo;
    @BindView(R2.id.iv_client_icon)
    ImageView ivClientIcon;
    @BindView(R2.id.tv_client_name)
    TextView tvClientName;
    @BindView(R2.id.tv_client_nick_name)
    TextView tvClientNickName;
    @BindView(R2.id.wt_reading)
    WyTag wtReading;
    @BindView(R2.id.btn_create_profile)
    View btnCreateProfile;
    @BindView(R2.id.tv_client_tip)
    TextView tvClientTip;
    @BindView(R2.id.ll_contact_client)
    LinearLayout llContactClient;
    @BindView(R2.id.ll_client_tip)
    LinearLayout llClientTip;
    @BindView(R2.id.llv_client_trend)
    LinearListView llvClientTrend;
    @BindView(R2.id.view_recommend)
    CrmInteractDetailRecommendItem viewRecommend;


    public CrmInteractDetailItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        return R.layout.crm_item_interact_detail;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The fields exist only after this call, so data attached before inflation finishes would
        // hit null views.
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object o) {
        // An unchecked cast: any other data type throws ClassCastException, while null passes the
        // cast and is ignored by bindPaged.
        bindPaged((BXSalesUserClientFootmarkPaged) o);
    }

    protected void bindPaged(BXSalesUserClientFootmarkPaged footmarkPaged) {
        if (footmarkPaged == null) return;

        WYImageLoader.getInstance().display(getContext(), footmarkPaged.getWechatHeadImg(), ivClientIcon, WYImageOptions.OPTION_HEAD_CIRCLE);
        // With a cname, that becomes the main name and the WeChat name goes on the nickname line.
        // Otherwise the WeChat name moves up and the nickname line is blanked, so a reused view
        // keeps no stale value.
        if (!TextUtils.isEmpty(footmarkPaged.getCname())) {
            tvClientName.setText(footmarkPaged.getCname());
            tvClientNickName.setText(footmarkPaged.getWechatName());
        } else {
            tvClientName.setText(footmarkPaged.getWechatName());
            tvClientNickName.setText("");
        }
        // Reading state comes from the shared CrmReadingData singleton, keyed by clientUuid, not
        // from the paged payload.
        wtReading.setVisibility(CrmReadingData.INSTANCE.isClientReading(footmarkPaged.getClientUuid()) ? VISIBLE : GONE);

        // An empty cid means the client has no profile: the create button shows and the header
        // opens visitor details. With a cid, the header opens the customer profile instead. Each
        // branch sets the button's visibility explicitly so reused views are reset.
        if (TextUtils.isEmpty(footmarkPaged.getCid())) {
            btnCreateProfile.setVisibility(VISIBLE);
            btnCreateProfile.setOnClickListener(v -> onCreateProfileClick(footmarkPaged, v));
            rlClientInfo.setOnClickListener(v -> onVisitorDetailClick(footmarkPaged, v));
        } else {
            btnCreateProfile.setVisibility(GONE);
            rlClientInfo.setOnClickListener(v -> onOpenProfileClick(footmarkPaged, v));
        }

        if (!TextUtils.isEmpty(footmarkPaged.getTips())) {
            llClientTip.setVisibility(VISIBLE);
            tvClientTip.setText(footmarkPaged.getTips());
            llContactClient.setOnClickListener(v -> onContactClick(footmarkPaged, v));
        } else {
            llClientTip.setVisibility(GONE);
        }

        if (footmarkPaged.getList() != null && footmarkPaged.getList().size() != 0) {
            for (BXSalesUserClientFootmark footmark : footmarkPaged.getList()) {
                String uuid = TextUtils.isEmpty(footmarkPaged.getCid())
                        ? "bxs://" + SchemeEnum.MODULAR_CRM_VISITOR_DETAILS.getAuthority() + "/" + SchemeEnum.MODULAR_CRM_VISITOR_DETAILS.getPath() + "?uuid=" + footmarkPaged.getClientUuid()
                        : "bxs://" + SchemeEnum.MODULAR_CRM_CLIENT.getAuthority() + "/" + SchemeEnum.MODULAR_CRM_CLIENT.getPath() + "?cid=" + footmarkPaged.getCid();
                footmark.setJumpUrl(uuid);
            }
        }
        // A new adapter replaces the previous one on every bind, so rows from an earlier client
        // are not kept.
        ProviderListAdapter<BXSalesUserClientFootmark> llAdapter = new ProviderListAdapter<>(getContext(), null, R.layout.crm_item_interact_detail_sub);
        llAdapter.setParentId(pageName);
        llvClientTrend.setAdapter(llAdapter);
        llAdapter.addAllAndNotifyChanged(footmarkPaged.getList(), true);

        // The recommendation view gets pageName as its parent id so its own click events land on
        // this screen.
        if (footmarkPaged.getRecommend() != null) {
            viewRecommend.setVisibility(VISIBLE);
            viewRecommend.setParentId(pageName);
            viewRecommend.onAttachData(footmarkPaged.getRecommend());
        } else {
            viewRecommend.setVisibility(GONE);
        }

    }

    /**
     * The create button and a visitor's header both open the same visitor details screen; only the
     * recorded stats tag differs.
     */
    private void onCreateProfileClick(BXSalesUserClientFootmarkPaged footmarkPaged, View v) {
        getContext().startActivity(CustomerVisitorDetailsActivity.intent(getContext(), footmarkPaged.getClientUuid()));
        BxsStatsUtils.recordClickEvent(pageName, "btn_cjda");
    }

    private void onVisitorDetailClick(BXSalesUserClientFootmarkPaged footmarkPaged, View v) {
        getContext().startActivity(CustomerVisitorDetailsActivity.intent(getContext(), footmarkPaged.getClientUuid()));
        BxsStatsUtils.recordClickEvent(pageName, "kp_hdkh");
    }

    /**
     * Shares its stats tag with onVisitorDetailClick, so header taps are counted together whether
     * or not a profile exists.
     */
    private void onOpenProfileClick(BXSalesUserClientFootmarkPaged footmarkPaged, View v) {
        CustomerDetailActivity.jumpTo(getContext(), footmarkPaged.getCid());
        BxsStatsUtils.recordClickEvent(pageName, "kp_hdkh");
    }

    /**
     * A phone number takes priority over the WeChat name. If both are empty nothing opens, but the
     * click is still recorded.
     */
    private void onContactClick(BXSalesUserClientFootmarkPaged footmarkPaged, View v) {
        if (!TextUtils.isEmpty(footmarkPaged.getMobile())) {
            dialPhone(footmarkPaged.getMobile());
        } else if (!TextUtils.isEmpty(footmarkPaged.getWechatName())) {
            copyWechatName(footmarkPaged.getWechatName());
        }
        BxsStatsUtils.recordClickEvent(pageName, "jump_lxkh");
    }

    /**
     * Copies the name to the clipboard, then shows a one-button confirmation dialog whose listener
     * does nothing with the result.
     */
    private void copyWechatName(String wechatName) {
        ClipboardUtils.copyText(wechatName);
        CommonDialog.createBuilder(getContext())
                .setTitle("微信昵称复制成功")
                .setDesc("您可以打开微信搜索用户")
                .setPositiveBtn("知道了")
                .setPositiveColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_text_primary_dark, null))
                .setBtnListener(CrmInteractDetailItem::onWechatDialogConfirm)
                .create().show();
    }

    private static void onWechatDialogConfirm(boolean isPositive) {
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call. The
     * locale has no effect on a plain %s substitution.
     */
    private void dialPhone(String phone) {
        Uri uri = Uri.parse(String.format(Locale.CHINA, "tel:%s", phone));
        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        getContext().startActivity(intent);
    }
}
