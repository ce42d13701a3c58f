/*
 * Shows a fixed set of entry layouts, each opening a concept screen for a hard-coded idea id, plus
 * a pre-sale entry that appears only when the server's idea list contains id 11. onCreateView
 * creates a MyHandler that holds the fragment weakly, injects the views, starts requestIdeas and
 * wires the click listeners while the pre-sale entry is hidden. The network callback posts the
 * idea list to the handler as message 1001. handleIdeas then sets hasPreSale and rewires the
 * listeners, which makes the pre-sale entry visible and clickable. onClick turns the tapped layout
 * into a BXInsureIdea and starts ConceptItemActivity, or PreSaleToolActivity for the pre-sale
 * entry.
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
import com.sollevia.bxs.service.planbook.IInsureIdeaService.ListIdeaByCompanyId;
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

@SuppressWarnings("deprecation")
@Deprecated
public class QuickEntryToolFragment extends BaseFragment {

    /**
     * Page key sent to MobclickAgent.onPageStart in onResume and to onPageEnd in onPause, so both
     * calls report the same page.
     */
    public static final String pageName = DisplayToolFragment.class.getCanonicalName();

    @InjectView(R.id.error_layout)
    EmptyLayout errorLayout;
    @InjectView(R.id.ptr_display)
    PtrFrameLayout ptrDisplay;

    private MyHandler handler;
    private LayoutInflater inflater;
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
    @InjectView(R.id.layout_pre_sale)
    RelativeLayout layoutPreSale;
    @InjectView(R.id.scroll)
    ScrollView scroll;
    private View rootView;
    /**
     * Starts false on each new instance and is set true only in handleIdeas. Once it is true,
     * setupClickListeners shows the pre-sale entry and initPreSale skips its request.
     */
    private boolean hasPreSale = false;

    /**
     * 网络请求Handler消息
     */
    static class MyHandler extends Handler {
        private final WeakReference<QuickEntryToolFragment> weakReference;

        /**
         * onCreateView passes this fragment as both arguments. Only a weak reference to it is
         * kept, and messages are dispatched to it while it is alive.
         */
        public MyHandler(QuickEntryToolFragment fragment, QuickEntryToolFragment reference) {
            weakReference = new WeakReference<QuickEntryToolFragment>(reference);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages that arrive after the fragment's view is destroyed are dropped, because
            // handleIdeas touches injected views.
            QuickEntryToolFragment weakFragment = weakReference.get();
            if (weakFragment == null || weakFragment.viewDestroyed) {
                return;
            }
            switch (msg.what) {
                case 1001: {//ideas
                    List<BXInsureIdea> mIdeas;
                    try {
                        // The cast checks only that obj is a List, because element types are
                        // erased. A non-List obj is logged and the message is dropped.
                        mIdeas = (List<BXInsureIdea>) msg.obj;
                    } catch (ClassCastException e) {
                        LogUtils.e(e);
                        break;
                    }
                    weakFragment.handleIdeas(mIdeas);
                    break;
                }

            }
        }
    }

    /**
     * 初始化预售工具入口
     */
    private void initPreSale() {

        // The reply comes back through the handler only after this method returns, so hiding the
        // entry here cannot undo a later reveal. It stays invisible until handleIdeas finds idea
        // 11.
        if (!hasPreSale) {
            requestIdeas();
            layoutPreSale.setVisibility(View.INVISIBLE);
        }
    }

    private void handleIdeas(List<BXInsureIdea> mIdeas) {

        // A null or empty list changes nothing and leaves the pre-sale entry hidden. Otherwise the
        // scan skips null entries and stops at the first id of 11, the same id onClick gives the
        // pre-sale entry; for example, ids [2, 11, 5] set hasPreSale on the second check. The
        // listeners are then rewired whether or not 11 was found.
        if (mIdeas != null && mIdeas.size() != 0) {
            for (int i = 0; i < mIdeas.size(); i++) {
                if (mIdeas.get(i) != null) {
                    if (mIdeas.get(i).getId() == 11) {
                        hasPreSale = true;
                        break;
                    }
                }

            }
            setupClickListeners();
        }
    }

    /**
     * Static, so the anonymous callback holds only the handler and no reference to the fragment;
     * the handler's own reference to it is weak.
     */
    private static IInsureIdeaService.ListIdeaByCompanyId newIdeasCallback(final MyHandler handler) {
        return new IInsureIdeaService.ListIdeaByCompanyId() {
            @Override
            public void onError() {
                // An error posts no message, so the pre-sale entry stays hidden.
                super.onError();
            }

            @Override
            public void onResponse() {
                super.onResponse();
                // Return code 3 posts nothing. Any other code forwards getResult to the handler as
                // message 1001 for handleIdeas.
                if (getReturnCode() != 3) {
                    // 获得ideas
                    Message msg = handler.obtainMessage();
                    msg.what = 1001;
                    msg.obj = getResult();
                    msg.sendToTarget();
                }
            }
        };
    }

    /**
     * 获取营销思路
     */
    private void requestIdeas() {
        IInsureIdeaService.ListIdeaByCompanyId IInsureIdeaService$ListIdeaByCompanyId = newIdeasCallback(handler);
        // 公司ID
        BXSalesUser buser = (BXSalesUser) Obj2FileUtils.getObject("cardInfo");
        // The company comes from the BXSalesUser stored under "cardInfo". When that object or its
        // company is missing, null is passed to call.
        IInsureIdeaService$ListIdeaByCompanyId.call(null != buser && null != buser.getCompany() ? buser.getCompany() : null);
    }

    /**
     * Runs from initData and again from handleIdeas, and setting a listener a second time replaces
     * the first. The pre-sale entry gets a listener only while hasPreSale is true.
     */
    private void setupClickListeners() {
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
        setupClickListeners();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // Each layout maps to a fixed id and name; for example, tapping layout_health sends id 5
        // with ui_proper_hit_2 to ConceptItemActivity. Only id 11 goes to PreSaleToolActivity, and
        // that layout is clickable only after handleIdeas has found idea 11.
        BXInsureIdea idea = new BXInsureIdea();

        switch (v.getId()) {

            case R.id.layout_common:
                idea.setId(4l);
                idea.setName(getString(R.string.ui_proper_hit_5));
                ConceptItemActivity.jumpTo(getActivity(), idea);

                break;
            case R.id.layout_accident:
                idea.setId(2l);
                idea.setName(getString(R.string.ui_proper_hit));
                ConceptItemActivity.jumpTo(getActivity(), idea);
                break;
            case R.id.layout_health:
                idea.setId(5l);
                idea.setName(getString(R.string.ui_proper_hit_2));
                ConceptItemActivity.jumpTo(getActivity(), idea);
                break;

            case R.id.layout_kids:
                idea.setId(6l);
                idea.setName(getString(R.string.ui_proper_hit_3));
                ConceptItemActivity.jumpTo(getActivity(), idea);

                break;
            case R.id.layout_financing:
                idea.setId(7l);
                idea.setName(getString(R.string.ui_proper_hit_8));
                ConceptItemActivity.jumpTo(getActivity(), idea);

                break;
            case R.id.layout_inherit:
                idea.setId(8l);
                idea.setName(getString(R.string.ui_proper_hit_4));
                ConceptItemActivity.jumpTo(getActivity(), idea);

                break;
            case R.id.layout_pension:
                idea.setId(3l);
                idea.setName(getString(R.string.ui_proper_hit_6));
                ConceptItemActivity.jumpTo(getActivity(), idea);
                break;
            case R.id.layout_family:
                idea.setId(10l);
                idea.setName(getString(R.string.ui_proper_hit_15));
                ConceptItemActivity.jumpTo(getActivity(), idea);
                break;
            case R.id.layout_pre_sale:
                idea.setId(11l);
                idea.setName(getString(R.string.ui_proper_hit_7));
                PreSaleToolActivity.jumpTo(getActivity(), idea);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The handler must exist before initPreSale, since the request answers through
        // the handler. Injection must come before it too, because initPreSale touches
        // layoutPreSale.
        handler = new MyHandler(this, this);
        this.inflater = inflater;
        rootView = inflater.inflate(R.layout.ui_fragment_quick_entry, container, false);
        ButterKnife.inject(this, rootView);

        initPreSale();
        // initData runs after initPreSale, so the first setupClickListeners call sees hasPreSale
        // as false and keeps the pre-sale entry hidden until the reply arrives.
        initData();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every injected view through the generated injector's reset. The layout fields stay
        // null from here until the next onCreateView.
        ButterKnife.reset(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
    }
}
