/*
 * Shows the child nodes of one insurance map node and a list of recommended articles for it, with
 * a button that navigates through InsureMapRoutes. initData starts two independent calls keyed by
 * nodeId, each filling its own adapter. Both adapters get the activity's handler, and article taps
 * come back through handleMessage, which opens the article and records a click event. Each
 * recommended article is tagged with a stats event name when it loads, and handleMessage later
 * reads that tag back as the event to record.
 */
package com.sollevia.bigcontent.study.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.R2;
import com.sollevia.bigcontent.study.utils.StudyNewsUtils;
import com.sollevia.bxs.model.insuranceMap.BXInsuranceMapNode;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.service.insurancemap.InsuranceMapServiceObservable;
import com.sollevia.module.arouter.BigContentRoutes;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.ued.button.BxsCommonButton;

import java.util.List;

@Route(path = "/bigcontent/insureMapDetail")
public class InsureMapSubClassifyActivity extends BaseActivity {

    @BindView(R2.id.rv_insure_map_sub_classify)
    RecyclerView rvClassify;
    @BindView(R2.id.rv_insure_map_sub_classify_recommend)
    RecyclerView rvRecommend;
    @BindView(R2.id.btn_insure_map_sub_classify)
    BxsCommonButton btnInsureMap;

    private CommonRvAdapter<BXInsuranceMapNode> nodeAdapter;
    private CommonRvAdapter<BXLLearningNewsInfo> recommendAdapter;
    private Long nodeId;
    private String nodeName;

    private void loadSubNodes(){
        manageRpcCall(new InsuranceMapServiceObservable().getNodeListWithSonNode(nodeId),
                new ErrorHandlingSubscriber<List<BXInsuranceMapNode>>() {
            @Override
            public void onSucceed(List<BXInsuranceMapNode> bxInsuranceMapNodes) {
                // The response list goes to the adapter as is, whether or not it is empty.
                nodeAdapter.addAllAndNotifyChanged(bxInsuranceMapNodes,true);
            }
        });
    }

    private void onSubmitClick(View view){
        BigContentRoutes.InsureMapRoutes.postcard().navigation(this);
    }

    private void loadRecommendNews() {
        manageRpcCall(new InsuranceMapServiceObservable().getRecommendNewsNodeList(nodeId),
                new ErrorHandlingSubscriber<List<BXLLearningNewsInfo>>() {
            @Override
            public void onSucceed(List<BXLLearningNewsInfo> bxlLearningNewsInfos) {
                if(bxlLearningNewsInfos != null && bxlLearningNewsInfos.size() > 0){
                    for (BXLLearningNewsInfo info : bxlLearningNewsInfos){
                        // The node-name field holds the stats event name; handleMessage passes it
                        // to recordClickEvent when the article is tapped.
                        info.setNodeName("map_xgtjclick");
                    }
                }
                recommendAdapter.addAllAndNotifyChanged(bxlLearningNewsInfos,true);
            }
        });
    }

    private void onBackClick(View view){
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_insure_map_sub_classify;
    }

    @Override
    protected boolean handleMessage(Message msg) {
        // Acts only on messages with what 14 that carry a BXLLearningNewsInfo; every message,
        // handled here or not, still goes to the base class.
        if(msg.what == 14 && msg.obj instanceof BXLLearningNewsInfo){
            BXLLearningNewsInfo info = (BXLLearningNewsInfo) msg.obj;
            StudyNewsUtils.jumpTo(this,2,info.getNewsDetailUrl(),
                    info.getLtype(),info.getContentId(),
                    info.getContentType(),false);
            //点击统计
            BxsStatsUtils.recordClickEvent(TAG,info.getNodeName(),"",msg.arg1);
        }
        return super.handleMessage(msg);
    }

    @Override
    public void initData() {
        loadSubNodes();
        loadRecommendNews();
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        if(getIntent() != null) {
            // Defaults to 0 when the extra is absent; nodeId stays null only if there is no
            // intent.
            nodeId = getIntent().getLongExtra("EXTRA_KEY_NODE_ID",0L);
            nodeName = getIntent().getStringExtra("EXTRA_KEY_NODE_NAME");
        }
    }

    @Override
    public void initView() {
        rvClassify.setLayoutManager(new LinearLayoutManager(this));
        rvRecommend.setLayoutManager(new LinearLayoutManager(this));

        // getHandler() is passed so that items can post messages back to handleMessage.
        nodeAdapter = new CommonRvAdapter<>(this, R.layout.item_insure_map_sub_classify,getHandler());
        recommendAdapter = new CommonRvAdapter<>(this, R.layout.item_study_discovery_article,getHandler());

        rvClassify.setAdapter(nodeAdapter);
        rvRecommend.setAdapter(recommendAdapter);

        btnInsureMap.setOnClickListener(this::onSubmitClick);
    }

    @Override
    public boolean initializeTitleBar() {

        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        // The title comes from the node name extra and is empty if that extra was missing.
        titleBar.getCenterTitle().setText(nodeName);

        return true;
    }
}
