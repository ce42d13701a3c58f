/*
 * Shows a screen of insurance concept tiles that each open a detail screen, plus a pre-sale tile
 * that appears only when the server lists concept id 11 for the user's company. onCreateView
 * inflates the layout, injects the views, starts the idea request if pre-sale hasn't been found
 * yet, and binds click listeners. The request's response is posted through MyHandler. There
 * handleIdeas looks for id 11, sets hasPreSale and binds the listeners again, so the pre-sale tile
 * becomes visible and clickable. onClick maps each tile to a fixed idea id and title and starts
 * the matching activity.
 */
package com.sollevia.wybx.fragment.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.planbook.BXInsureIdea;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.service.planbook.IInsureIdeaService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.ui.ConceptItemActivity;
import com.sollevia.wybx.activity.ui.PreSaleToolActivity;
import com.sollevia.wybx.base.BaseFragment;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.commonlib.utils.Obj2File.Obj2FileUtils;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.util.log.LogUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public class DisplayToolFragment extends BaseFragment {
    public static final String TAG = DisplayToolFragment.class.getCanonicalName();
    @InjectView(R.id.ptr_display)
    PtrFrameLayout ptrDisplay;
    @InjectView(R.id.error_layout)
    EmptyLayout errorLayout;
    @InjectView(R.id.layout_common)
    RelativeLayout layoutCommon;
    @InjectView(R.id.layout_accident)
    RelativeLayout layoutAccident;
    @InjectView(R.id.layout_health)
    RelativeLayout layoutHealth;
    @InjectView(R.id.layout_kids)
    RelativeLayout layoutKids;
    @InjectView(R.id.layout_financing)
    RelativeLayout layoutFinancing;
    @InjectView(R.id.layout_inherit)
    RelativeLayout layoutInherit;
    @InjectView(R.id.layout_pension)
    RelativeLayout layoutPension;
    @InjectView(R.id.layout_family)
    RelativeLayout layoutFamily;
    @InjectView(R.id.scroll)
    ScrollView scroll;
    @InjectView(R.id.layout_pre_sale)
    RelativeLayout layoutPreSale;
    private LayoutInflater inflater;
    private View rootView;
    /**
     * Created in onCreateView, and sendMessage needs it to be set, so requests can only start
     * after that point.
     */
    private MyHandler handler;
    /**
     * Kept on the fragment instance, so once it is set true it survives view recreation.
     * checkPreSale then skips the request, and initData's bind shows the pre-sale tile at once.
     */
    private boolean hasPreSale = false;
    private void checkPreSale() {
        if (!hasPreSale) {
            requestIdeas();
            // The tile stays hidden until a response shows id 11. INVISIBLE still reserves its
            // space in the layout.
            layoutPreSale.setVisibility(View.INVISIBLE);
        }
    }

    public DisplayToolFragment() {
        // Required empty public constructor
    }

    /**
     * Posts the what/obj pair to MyHandler, which delivers it on the handler's thread. The only
     * code sent here is 1001 with the idea list.
     */
    final void sendMessage(int what, Object object) {
        Message msg = handler.obtainMessage();
        msg.what = what;
        msg.obj = object;
        msg.sendToTarget();
    }

    @SuppressWarnings("unchecked")
    private static class MyHandler extends Handler {
        private WeakReference<DisplayToolFragment> fragmentRef;

        public MyHandler(DisplayToolFragment fragment) {
            super();
            this.fragmentRef = new WeakReference<DisplayToolFragment>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Drops results that arrive after the fragment's view is destroyed, so no views are
            // touched after teardown.
            DisplayToolFragment fragment = fragmentRef.get();
            if (fragment == null || fragment.viewDestroyed) {
                return;
            }
            switch (msg.what) {
                case 1001:
                    List<BXInsureIdea> list;
                    try {
                        // The cast checks only that obj is a List, not its element types. A null
                        // obj casts to null and handleIdeas returns on it, while a non-list is
                        // logged and dropped.
                        list = (List<BXInsureIdea>) msg.obj;
                    } catch (ClassCastException e) {
                        LogUtils.e(e);
                        break;
                    }
                    fragment.handleIdeas(list);
                    break;
                default:
                    break;
            }
        }
    }

    private void handleIdeas(List<BXInsureIdea> list) {
        // Null or empty results leave hasPreSale and the listeners bound by initData unchanged.
        if (list == null || list.size() == 0) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) == null) {
                continue;
            }
            // Example: for [null, idea 5, idea 11], the null is skipped, 5 doesn't match, and 11
            // sets hasPreSale and stops the loop, so bindClickListeners then shows the tile. Id 11
            // is the same id that onClick gives the pre-sale idea.
            if (list.get(i).getId() == 11) {
                //is 需要售前工具
                hasPreSale = true;
                break;
            }
        }
        // Rebinding is needed because the first bind in initData ran before the response, while
        // hasPreSale was still false.
        bindClickListeners();
    }

    private void requestIdeas() {
        IInsureIdeaService.ListIdeaByCompanyId iListIdeaByCompanyId = new IInsureIdeaService.ListIdeaByCompanyId() {
            @Override
            public void onError() {
                super.onError();
            }

            @Override
            public void onResponse() {
                super.onResponse();
                // Any return code other than 3 forwards the result, possibly null, through the
                // handler rather than touching views here.
                if (getReturnCode() != 3) {
                    sendMessage(1001, getResult());
                }
            }
        };
        // Reads the cached card info. When it or its company is missing, the call goes out with a
        // null company.
        BXSalesUser cardInfo = (BXSalesUser) Obj2FileUtils.getObject("cardInfo");
        iListIdeaByCompanyId.call(cardInfo != null && cardInfo.getCompany() != null ? cardInfo.getCompany() : null);
    }

    /**
     * Setting the same listener again just replaces it, so this runs both from initData and after
     * the response. The pre-sale tile gets a listener only when hasPreSale is true; otherwise it
     * is hidden.
     */
    private void bindClickListeners() {
        layoutCommon.setOnClickListener(this);
        layoutAccident.setOnClickListener(this);
        layoutHealth.setOnClickListener(this);
        layoutKids.setOnClickListener(this);
        layoutFinancing.setOnClickListener(this);
        layoutInherit.setOnClickListener(this);
        layoutPension.setOnClickListener(this);
        layoutFamily.setOnClickListener(this);
        if (hasPreSale) {
            layoutPreSale.setVisibility(View.VISIBLE);
            layoutPreSale.setOnClickListener(this);
        } else {
            layoutPreSale.setVisibility(View.INVISIBLE);
        }
    }


    @Override
    public void initData() {
        super.initData();

        bindClickListeners();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // A fresh idea carries only the id and a localized title for the tapped tile. Views with
        // no matching case open nothing.
        BXInsureIdea idea = new BXInsureIdea();
        switch (v.getId()) {
            case R.id.layout_common:
                idea.setId(4l);
                idea.setName(getString(R.string.title_huimin));
                ConceptItemActivity.jumpTo(getActivity(), idea);
                break;
            case R.id.layout_accident:
                idea.setId(2l);
                idea.setName(getString(R.string.title_chuxing));
                ConceptItemActivity.jumpTo(getActivity(), idea);
                break;
            case R.id.layout_health:
                idea.setId(5l);
                idea.setName(getString(R.string.title_daheng));
                ConceptItemActivity.jumpTo(getActivity(), idea);
                break;
            case R.id.layout_kids:
                idea.setId(6l);
                idea.setName(getString(R.string.title_zhineng));
                ConceptItemActivity.jumpTo(getActivity(), idea);
                break;
            case R.id.layout_financing:
                idea.setId(7l);
                idea.setName(getString(R.string.title_licai));
                ConceptItemActivity.jumpTo(getActivity(), idea);
                break;
            case R.id.layout_inherit:
                idea.setId(8l);
                idea.setName(getString(R.string.title_chuancheng));
                ConceptItemActivity.jumpTo(getActivity(), idea);
                break;
            case R.id.layout_pension:
                idea.setId(3l);
                idea.setName(getString(R.string.title_yanglao));
                ConceptItemActivity.jumpTo(getActivity(), idea);
                break;
            case R.id.layout_family:
                idea.setId(10l);
                idea.setName(getString(R.string.title_kids));
                ConceptItemActivity.jumpTo(getActivity(), idea);
                break;
            // This is the only tile that opens PreSaleToolActivity instead of ConceptItemActivity,
            // and it is clickable only after bindClickListeners has seen hasPreSale set.
            case R.id.layout_pre_sale:
                idea.setId(11l);
                idea.setName(getString(R.string.title_presale));
                PreSaleToolActivity.jumpTo(getActivity(), idea);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        handler = new MyHandler(this);
        this.inflater = inflater;
        rootView = inflater.inflate(R.layout.fragment_display_tool, container, false);
        ButterKnife.inject(this, rootView);
        // checkPreSale must follow inject, since it touches layoutPreSale, and must come before
        // initData's bind. The response arrives later through the handler.
        checkPreSale();
        initData();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs the injector's reset, which nulls the view fields. A late idea response is then
        // dropped by MyHandler's viewDestroyed check.
        ButterKnife.reset(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the analytics page record under the class's canonical name, pairing with
        // onPageStart in onResume.
        MobclickAgent.onPageEnd(TAG);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the analytics page record each time the fragment resumes.
        MobclickAgent.onPageStart(TAG);
    }
}
