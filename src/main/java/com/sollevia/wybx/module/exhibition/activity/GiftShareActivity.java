/*
 * Presents a share sheet for a BXShareInfo: product details, an optional title and image, and up
 * to three share targets. Callers use jumpTo, which puts the share info in the Intent, optionally
 * with a title picture and a title name. onCreate reads these extras, binds the views, and
 * setupViews fills the labels and decides which targets are visible. onClick hands the share info
 * to ShareDispatcher for QQ, the WeChat timeline or a WeChat chat and then closes, but only when
 * isShareInfoComplete holds. onResume and onPause report the page to Umeng analytics under
 * pageName.
 */
package com.sollevia.wybx.module.exhibition.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.share.ShareDispatcher;
import com.sollevia.module.share.support.ShareChannel;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.wybx.R;

import java.util.List;

/**
 * Registers the screen with ARouter under this path, as well as the jumpTo entry points.
 */
@Route(path = "/wybx/giftShareActivity")
public class GiftShareActivity extends BaseActivity {

    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_product_name) TextView tvProductName;
    @BindView(R.id.tv_product_bxj) TextView tvProductBxj;
    @BindView(R.id.tv_product_bxq) TextView tvProductBxq;
    @BindView(R.id.tv_product_nl) TextView tvProductNl;
    @BindView(R.id.layout_desc) LinearLayout layoutDesc;
    @BindView(R.id.layout_share_qq) LinearLayout layoutShareQq;
    @BindView(R.id.layout_share_wechat_circle) LinearLayout layoutShareWechatCircle;
    @BindView(R.id.layout_share_wechat) LinearLayout layoutShareWechat;
    @BindView(R.id.iv_share_pic) ImageView ivSharePic;
    @BindView(R.id.layout_content) RelativeLayout layoutContent;
    @BindView(R.id.layout_container) LinearLayout layoutContainer;

    /**
     * Null when the extra is absent; setupViews then leaves the description and the visibility of
     * the targets as the layout defines them.
     */
    private BXShareInfo shareInfo;
    private String titlePic;
    private String titleName;
    /**
     * Name reported to MobclickAgent in both onResume and onPause, so each page start has a
     * matching page end.
     */
    public static final String pageName = GiftShareActivity.class.getSimpleName();

    /**
     * Without the title extras, setupViews keeps the layout's own title text and image.
     */
    public static void jumpTo (Context context, BXShareInfo shareInfo) {
        Intent intent = new Intent(context, GiftShareActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("share_info", shareInfo);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * icon becomes the title_pic image URL that is loaded into ivSharePic, and miniTitle becomes
     * the title_name text.
     */
    public static void jumpTo (Context context, BXShareInfo shareInfo, String icon, String miniTitle) {
        Intent intent = new Intent(context, GiftShareActivity.class);
        intent.putExtra("title_pic", icon);
        intent.putExtra("title_name", miniTitle);
        Bundle bundle = new Bundle();
        bundle.putSerializable("share_info", shareInfo);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            // A share_info extra of another type throws ClassCastException on the cast. The
            // activity then logs it, shows a network-error toast and finishes, and onCreate still
            // goes on to setupViews with whatever fields were set.
            try {
                shareInfo = (BXShareInfo) intent.getSerializableExtra("share_info");
                titlePic = intent.getStringExtra("title_pic");
                titleName = intent.getStringExtra("title_name");
            } catch (ClassCastException e) {
                LogUtils.e(e);
                BxsToastUtils.showShortToast(R.string.network_error);
                finish();
            }
        }
    }

    private void setupViews() {
        // Both null and empty keep the layout's default title.
        if (titleName != null && !"".equals(titleName)) {
            tvTitle.setText(titleName);
        }

        if (titlePic != null && !"".equals(titlePic)) {
            WYImageLoader.getInstance().display(this, titlePic, ivSharePic);
        }
        if (shareInfo != null) {
            List<String> productInfo = shareInfo.getProductInfo();
            // At least three entries are needed to show the description. Entries map in order to
            // the name, bxj, bxq and nl labels, and any null entry shows as empty text.
            if (productInfo != null && productInfo.size() >= 3) {
                layoutDesc.setVisibility(View.VISIBLE);

                String name = productInfo.get(0) != null ? productInfo.get(0) : "";
                String bxj = productInfo.get(1) != null ? productInfo.get(1) : "";
                String bxq = productInfo.get(2) != null ? productInfo.get(2) : "";
                // The fourth entry is optional: a list of exactly three entries leaves tvProductNl
                // empty.
                String nl = productInfo.size() > 3 && productInfo.get(3) != null ? productInfo.get(3) : "";
                tvProductName.setText(name);
                tvProductBxj.setText(bxj);
                tvProductBxq.setText(bxq);
                tvProductNl.setText(nl);
            } else {
                layoutDesc.setVisibility(View.GONE);
            }

            List<String> channel = shareInfo.getShareChannel();
            // A missing or empty channel list shows all three targets. Otherwise each target shows
            // only if its key is in the list; for example ["wechat_friends"] leaves only the
            // WeChat chat target.
            if (channel == null || channel.size() == 0) {
                layoutShareWechat.setVisibility(View.VISIBLE);
                layoutShareWechatCircle.setVisibility(View.VISIBLE);
                layoutShareQq.setVisibility(View.VISIBLE);
            } else {
                layoutShareWechatCircle.setVisibility(channel.contains("wechat_timeline") ? View.VISIBLE : View.GONE);
                layoutShareWechat.setVisibility(channel.contains("wechat_friends") ? View.VISIBLE : View.GONE);
                layoutShareQq.setVisibility(channel.contains("qq_friends") ? View.VISIBLE : View.GONE);
            }
        }

        // Listeners are set even when shareInfo is null; onClick then only closes the sheet.
        layoutShareQq.setOnClickListener(this);
        layoutShareWechatCircle.setOnClickListener(this);
        layoutShareWechat.setOnClickListener(this);

        // A tap on layoutContainer closes the sheet, while clicks on layoutContent reach onClick's
        // default case and do nothing.
        layoutContainer.setOnClickListener(this);
        layoutContent.setOnClickListener(this);
    }

    /**
     * 判断分享参数是否完整
     */
    private boolean isShareInfoComplete(){
        // All four fields must be non-null; empty strings still count as complete.
        return shareInfo != null && shareInfo.getTitle() != null && shareInfo.getImgUrl() != null
                && shareInfo.getContent() != null && shareInfo.getShareUrl() != null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_general_share;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras come first so that setupViews sees them, and binding must come before setupViews,
        // which writes to the bound views.
        readIntentExtras();
        ButterKnife.bind(this);
        setupViews();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start here is paired with page end in onPause.
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    @Override
    public void onClick(View v) {
        // Incomplete share info blocks every click except closing through layoutContainer.
        if (!isShareInfoComplete() && v.getId() != R.id.layout_container) return;
        switch (v.getId()) {
            case R.id.layout_share_qq:
                // Each share call is followed by finish, so the sheet closes once the dispatch
                // call returns.
                ShareDispatcher.Companion.toQQ(this).share(ShareChannel.QQ, shareInfo);
                finish();
                break;
            case R.id.layout_share_wechat_circle:
                // Both WeChat targets go through the same dispatcher and differ only in the
                // channel passed.
                ShareDispatcher.Companion.toWeChat().share(ShareChannel.WECHAT_TIMELINE, shareInfo);
                finish();
                break;
            case R.id.layout_share_wechat:
                ShareDispatcher.Companion.toWeChat().share(ShareChannel.WECHAT, shareInfo);
                finish();
                break;
            case R.id.layout_container:
                finish();
                break;
            default:
                break;
        }
    }
}
