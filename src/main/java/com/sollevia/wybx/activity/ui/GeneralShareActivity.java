/*
 * Presents a share sheet for a BXShareInfo passed through the intent, reachable by the route
 * "/wybx/generalShare" or by either jumpTo overload. onCreate reads the extras first, then sets
 * the layout, binds the views and fills them with an optional title and header image, up to four
 * product lines and the share rows the info allows. A tap on a share row hands the info to
 * ShareUtils and closes the screen. Umeng page events mark each visible period under pageName.
 */
package com.sollevia.wybx.activity.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BasicActivity;
import com.sollevia.wybx.utils.ShareUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;

import java.util.List;

@Route(path = "/wybx/generalShare")
public class GeneralShareActivity extends BasicActivity implements View.OnClickListener{
    public static final String pageName = GeneralShareActivity.class.getSimpleName();

    /**
     * Leaves out title_pic and title_name, so the title and header image keep their layout
     * defaults.
     */
    public static void jumpTo(Context ctx, BXShareInfo shareInfo){
        Intent intent = new Intent(ctx, GeneralShareActivity.class);

        Bundle bundle = new Bundle();
        bundle.putSerializable("share_info", shareInfo);

        intent.putExtras(bundle);

        ctx.startActivity(intent);
    }

    public static void jumpTo(Context ctx, BXShareInfo shareInfo, String title_pic, String title_name){
        Intent intent = new Intent(ctx, GeneralShareActivity.class);
        intent.putExtra("title_pic", title_pic);
        intent.putExtra("title_name", title_name);

        Bundle bundle = new Bundle();
        bundle.putSerializable("share_info", shareInfo);

        intent.putExtras(bundle);
        ctx.startActivity(intent);
    }


    private BXShareInfo shareInfo;
    private String titlePic;
    private String titleName;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_product_bxj)
    TextView tvProductBxj;
    @BindView(R.id.tv_product_bxq)
    TextView tvProductBxq;
    @BindView(R.id.tv_product_nl)
    TextView tvProductNl;
    @BindView(R.id.layout_desc)
    LinearLayout layoutDesc;
    @BindView(R.id.layout_share_qq)
    LinearLayout layoutShareQq;
    @BindView(R.id.layout_share_wechat_circle)
    LinearLayout layoutShareWechatCircle;
    @BindView(R.id.layout_share_wechat)
    LinearLayout layoutShareWechat;
    @BindView(R.id.iv_share_pic)
    ImageView ivSharePic;
    @BindView(R.id.layout_content)
    RelativeLayout layoutContent;
    @BindView(R.id.layout_container)
    LinearLayout layoutContainer;

    /**
     * With no intent, every field stays null. If share_info holds some other type, the cast throws
     * ClassCastException: a network_error toast is shown and finish() is called. finish only
     * schedules closing, so onCreate still binds and fills the views with null fields.
     */
    private void readIntentData(){
        Intent intent = this.getIntent();
        if(intent == null) return;
        try{
            shareInfo = (BXShareInfo) intent.getSerializableExtra("share_info");
            titlePic = intent.getStringExtra("title_pic");
            titleName = intent.getStringExtra("title_name");
        }catch (ClassCastException e){
            LogUtils.e(e);
            Toast toast = Toast.makeText(this, R.string.network_error, Toast.LENGTH_SHORT);
            VdsAgent.showToast(toast);
            this.finish();
        }
    }

    private void populateViews(){
        // Set title
        if(null != titleName && !"".equals(titleName)){
            tvTitle.setText(titleName);
        }

        // Load image
        if(null != titlePic && !"".equals(titlePic)){
            WYImageLoader.getInstance().display(this, titlePic, ivSharePic);
        }

        // Set product info
        if(null != shareInfo){

            List<String> productInfo = shareInfo.getProductInfo();

            // A description needs at least three entries. For example, ["A","B","C"] fills name,
            // bxj and bxq and leaves nl blank, while a two-entry list hides layoutDesc. Each null
            // entry is shown as an empty string.
            if(null != productInfo && productInfo.size() >= 3){
                layoutDesc.setVisibility(View.VISIBLE);
                tvProductName.setText(null != productInfo.get(0) ? productInfo.get(0) : "");
                tvProductBxj.setText(null != productInfo.get(1) ? productInfo.get(1) : "");
                tvProductBxq.setText(null != productInfo.get(2) ? productInfo.get(2) : "");
                // The size check comes first, so get(3) is never reached on a three-entry list.
                tvProductNl.setText(productInfo.size() > 3 && null != productInfo.get(3) ? productInfo.get(3) : "");
            }else{
                layoutDesc.setVisibility(View.GONE);
            }

            // 处理分享选项
            List<String> availableChannels = shareInfo.getShareChannel();
            // A non-empty list shows only the rows it names, so ["qq_friends"] leaves just the QQ
            // row visible; a null or empty list shows all three. When shareInfo itself is null,
            // neither branch runs and the rows keep their layout visibility.
            if(null != availableChannels && availableChannels.size() != 0){
                layoutShareWechatCircle.setVisibility(availableChannels.contains("wechat_timeline") ? View.VISIBLE : View.GONE);
                layoutShareWechat.setVisibility(availableChannels.contains("wechat_friends") ? View.VISIBLE : View.GONE);
                layoutShareQq.setVisibility(availableChannels.contains("qq_friends") ? View.VISIBLE : View.GONE);
            }else{
                layoutShareWechat.setVisibility(View.VISIBLE);
                layoutShareWechatCircle.setVisibility(View.VISIBLE);
                layoutShareQq.setVisibility(View.VISIBLE);
            }
        }

        // Bind events
        layoutShareQq.setOnClickListener(this);
        layoutShareWechatCircle.setOnClickListener(this);
        layoutShareWechat.setOnClickListener(this);
        layoutContainer.setOnClickListener(this);
        // Giving layoutContent a listener makes it clickable. Taps inside the content area stop
        // there and fall to the default branch instead of reaching layout_container and closing
        // the screen.
        layoutContent.setOnClickListener(this);
    }

    /**
     * Only null is checked, so empty strings count as present.
     */
    private boolean isShareInfoComplete(){
        return null != shareInfo && null != shareInfo.getTitle() && null != shareInfo.getImgUrl()
                && null != shareInfo.getContent() && null != shareInfo.getShareUrl();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read share info from intent
        readIntentData();
        // Bind to layout
        this.setContentView(R.layout.activity_general_share);
        // bind must follow setContentView because it looks the views up in the layout just set.
        // populateViews must follow bind because it writes to those fields.
        ButterKnife.bind(this);
        // Populate Views
        populateViews();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // A tap on layout_container always closes the sheet. If any of title, image URL,
        // content or share URL is null, every other tap is ignored.
        if(v.getId() == R.id.layout_container){
            this.finish();
            return;
        }
        if(isShareInfoComplete()){
            switch (v.getId()){
                case R.id.layout_share_wechat:
                    // The first argument is 0 for the WeChat row and 1 for the circle row, and
                    // ShareUtils decides what each value does. Each share branch closes the
                    // activity right after handing off.
                    ShareUtils.ShareToWeixin(0, shareInfo);
                    this.finish();
                    break;
                case R.id.layout_share_wechat_circle:
                    ShareUtils.ShareToWeixin(1, shareInfo);
                    this.finish();
                    break;
                case R.id.layout_share_qq:
                    ShareUtils.ShareToQQ(this, shareInfo);
                    this.finish();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the page in onPause to pair with onPageStart in onResume, so each visible stretch
        // gives one Umeng page record.
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }
}
