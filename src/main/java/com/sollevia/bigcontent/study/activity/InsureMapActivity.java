/*
 * Shows the insurance map as a list of top-level categories next to a pager with one page per
 * category, drawn behind a transparent status bar. loadNodeList fetches the children of root node
 * 0 and wraps each one in a MapNodeItem, marking only the first as checked. The same list then
 * fills both the category adapter and the pager adapter, so list position and page index line up.
 * Tapping a category moves the pager to that index and records a click event.
 */
package com.sollevia.bigcontent.study.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.R2;
import com.sollevia.bigcontent.study.adapter.InsureMapClassifyAdapter;
import com.sollevia.bigcontent.study.adapter.InsureMapViewPagerAdapter;
import com.sollevia.bigcontent.study.model.MapNodeItem;
import com.sollevia.bxs.model.bigContent.BXInsuranceMapNodeList;
import com.sollevia.bxs.model.insuranceMap.BXInsuranceMapNode;
import com.sollevia.bxs.service.insurancemap.InsuranceMapServiceObservable;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.customerservice.robot.anim.StickyCenterLayoutManager;
import com.sollevia.view.ubrowser.widgets.HackyViewPager;
import com.sollevia.view.widgets.IconFont;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/bigcontent/insureMap")
public class InsureMapActivity extends BaseActivity {

    @BindView(R2.id.rv_insure_map_classify)
    RecyclerView rvClassify;
    @BindView(R2.id.vp_insure_map)
    HackyViewPager vpInsureMap;
    @BindView(R2.id.ic_insure_map_back)
    IconFont icBack;

    private InsureMapClassifyAdapter classifyAdapter;
    private InsureMapViewPagerAdapter pagerAdapter;

    /**
     * Node ID 0; it is both sent to the service and used to pick the matching entry out of the
     * response.
     */
    private final Long rootNodeId = 0L;
    /**
     * Shared by both adapters, so category position i and page i refer to the same node.
     */
    private List<MapNodeItem> nodeItems = new ArrayList<>();

    private void setStatusBarTransparent(){
        // Applied on every version; on Lollipop and newer the block below clears it again and uses
        // a transparent status bar color instead.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets content draw behind the status bar without
            // the layout jumping when system bars change.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // setStatusBarColor only takes effect while this flag is set and the translucent flag
            // is cleared.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, once the window exists.
        setStatusBarTransparent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_insure_map;
    }

    @Override
    public void initData() {
        loadNodeList();
    }

    @Override
    public void initView() {
        icBack.setOnClickListener(this::onBackClick);
        setupClassifyList();
        setupViewPager();
    }

    private void onBackClick(View view){
        finish();
    }

    private void onClassifyClick(View view, int position){
        // Switches page without animation, then re-centers the list and redraws it so each row can
        // show its checked state.
        vpInsureMap.setCurrentItem(position, false);
        rvClassify.smoothScrollToPosition(position);
        classifyAdapter.notifyDataSetChanged();
        MapNodeItem mapNodeItem = classifyAdapter.getItem(position);
        if(mapNodeItem != null) {
            // The node ID is sent as text, with "0" when the item has no node; the position is
            // sent as position + 1.
            BxsStatsUtils.recordClickEvent(TAG, "map_yjflclick",
                    mapNodeItem.getBxInsuranceMapNode() != null ? String.valueOf(mapNodeItem.getBxInsuranceMapNode().getId()) : "0", position + 1);
        }
    }

    private void setupClassifyList(){

        // Created with no data; loadNodeList fills it once the response arrives.
        classifyAdapter = new InsureMapClassifyAdapter(this, R.layout.item_insure_map_classify, null);
        classifyAdapter.setOnItemClickListener(this::onClassifyClick);
        StickyCenterLayoutManager layoutManager = new StickyCenterLayoutManager(this);
        rvClassify.setLayoutManager(layoutManager);

        rvClassify.setAdapter(classifyAdapter);

    }

    private void setupViewPager(){
        // Locked before the adapter is attached.
        vpInsureMap.setLocked(true);

        pagerAdapter = new InsureMapViewPagerAdapter(getSupportFragmentManager());
        vpInsureMap.setAdapter(pagerAdapter);
        // Keeps one page on each side of the current page alive.
        vpInsureMap.setOffscreenPageLimit(1);
    }

    private void loadNodeList(){

        List<Long> list = new ArrayList<>();
        list.add(rootNodeId);
        manageRpcCall(new InsuranceMapServiceObservable().getNodeList(list), new ErrorHandlingSubscriber<List<BXInsuranceMapNodeList>>() {
            @Override
            public void onSucceed(List<BXInsuranceMapNodeList> bxInsuranceMapNodeLists) {
                // An empty or null response leaves both adapters empty.
                if(bxInsuranceMapNodeLists == null || bxInsuranceMapNodeLists.size() <= 0){
                    return;
                }
                for(BXInsuranceMapNodeList nodeList : bxInsuranceMapNodeLists){
                    // Only the entry for the root node is used; entries for other node IDs are
                    // ignored.
                    if(rootNodeId.equals(nodeList.getNodeId())){
                        List<BXInsuranceMapNode> nodes = nodeList.getNodeList();
                        if(nodes != null && nodes.size() > 0){
                            for(int i = 0; i < nodes.size(); i++){
                                MapNodeItem item = new MapNodeItem();
                                // Only the first category starts checked, matching the pager's
                                // initial page 0.
                                item.checked = i == 0;
                                item.setBxInsuranceMapNode(nodes.get(i));
                                nodeItems.add(item);
                            }
                            classifyAdapter.addAllAndNotifyChanged(nodeItems, true);
                            pagerAdapter.addAll(nodeItems, true);
                        }
                    }
                }
            }
        });
    }

}
