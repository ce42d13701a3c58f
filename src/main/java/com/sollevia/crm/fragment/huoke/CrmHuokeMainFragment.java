/*
 * A deprecated main screen whose title bar sits over a scrolling page. The bar fades from
 * transparent with white text to solid with dark text as the page scrolls. createContentView binds
 * the views with ButterKnife and onDestroyView releases them; createTitleBarView finds the title
 * views by id, and initFragmentContent attaches the scroll listener. When the view is created it
 * loads the tool icons and notifies CustomerListModel. A verification error starts login, and the
 * login result either reloads the data or closes the activity.
 */
package com.sollevia.crm.fragment.huoke;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.constant.FieldCodes;
import com.sollevia.bxs.model.common.BXIconInfo;
import com.sollevia.bxs.model.common.CommonIconRequestData;
import com.sollevia.bxs.service.appconfig.AppConfigApi;
import com.sollevia.crm.R2;
import com.sollevia.crm.utils.CustomerListModel;
import com.sollevia.module.arouter.CrmRouter;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseMainFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.widget.icon.BXIconInfoLayout;
import com.sollevia.view.widgets.IconFont;

import java.util.List;
import com.sollevia.crm.R;

@Deprecated
public class CrmHuokeMainFragment extends BaseMainFragment {
    @BindView(R2.id.nsv_main) NestedScrollView nsvMain;
    @BindView(R2.id.iif_more_tool) BXIconInfoLayout iifMoreTool;

    /**
     * These are set in createTitleBarView and used by the scroll listener, which relies on them
     * being assigned before the first scroll event.
     */
    private IconFont leftTitleIcon;
    private TextView centerTitle;
    private TextView rightTitle;
    private View titleLine;
    /**
     * Assigned in createContentView and used in onDestroyView to clear the bound fields.
     */
    Unbinder unbinder;


    public static CrmHuokeMainFragment getInstance() {
        return new CrmHuokeMainFragment();
    }

    @Override
    protected int getTitleBarMode() {
        return 2;
    }

    private void onRightTitleClick(View view) {
        CrmRouter.ClientTrend.postcard()
                .navigation(attachedContext);
    }

    private void onTitleBarPosted() {
    }

    private void onLeftIconClick(View view) {
        if (getActivity() != null) getActivity().finish();
    }

    // Fades the title bar from transparent to solid over the first 45dp of scrolling.
    private void setupScrollListener() {
        nsvMain.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            // lastScrollY and alpha belong to this listener instance and persist between scroll
            // events.
            int lastScrollY = 0;
            int alpha;
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int maxScrollY = SizeUtils.dp2px(45);
                lastScrollY = scrollY;
                if(lastScrollY <= 0){
                    alpha = 0;
                    leftTitleIcon.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_white, null));
                    centerTitle.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_white, null));
                    rightTitle.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_white, null));
                    titleLine.setAlpha(0);
                    setDarkStatusBarText2(false);
                }else if (lastScrollY > 0 && lastScrollY < maxScrollY){
                    // Example: at 3x density 45dp is 135 px, and scrollY 54 gives 1.0 * 54 / 135 *
                    // 255 = 102, roughly 40% opaque. The leading 1.0f makes this float division;
                    // integer division would give 0 for every scrollY below the maximum.
                    alpha = (int)(1.0f * lastScrollY/maxScrollY*255);
                    leftTitleIcon.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_white, null));
                    // During the fade the left icon stays white while the center and right titles
                    // go transparent, so only the icon shows over the partly opaque bar.
                    centerTitle.setTextColor(ResourcesCompat.getColor(getResources(), R.color.transparent, null));
                    rightTitle.setTextColor(ResourcesCompat.getColor(getResources(), R.color.transparent, null));
                    titleLine.setAlpha(0);
                    setDarkStatusBarText2(false);
                }else if (lastScrollY >= maxScrollY){
                    // From 45dp on, the bar is fully opaque, the text switches to dark colours,
                    // the divider shows and the status bar text turns dark.
                    alpha = 255;
                    leftTitleIcon.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_text_primary, null));
                    centerTitle.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_text_primary_dark, null));
                    rightTitle.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_text_primary, null));
                    titleLine.setAlpha(1);
                    setDarkStatusBarText2(true);
                }
                setBarBackgroundAlpha2(alpha);
            }
        });
    }

    private void refreshData() {
        loadToolIcons();
        CustomerListModel.INSTANCE.notifyClientsChanged();
    }

    private void loadToolIcons() {
        CommonIconRequestData data = new CommonIconRequestData();
        // Requests icons of type FieldCodes.CODE_15 and binds them into iifMoreTool with this
        // fragment's tag.
        data.setType(FieldCodes.CODE_15);
        manageRpcCall(new AppConfigApi().getCommonIconInfoList(data), new ErrorHandlingSubscriber<List<BXIconInfo>>() {
            @Override
            public void onSucceed(List<BXIconInfo> bxIconInfos) {
                iifMoreTool.bindData(bxIconInfos, tag);
            }
            @Override
            public void onVerifyError() {
                // A verification error starts login for a result, which onActivityResult handles.
                LoginRouter.LoginRoute.loginForResult(CrmHuokeMainFragment.this);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1002 is handled: an isLogin extra of true reloads the data, and
        // anything else closes the host activity.
        if (resultCode == 1002) {
            if (data.getBooleanExtra("isLogin", false)) {
                refreshData();
            } else {
                if(getActivity() != null)getActivity().finish();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This clears the ButterKnife-bound fields; a second unbind throws.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshData();
    }

    @Override
    protected View createTitleBarView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.crm_fragment_huoke_main_title_bar, null);
        leftTitleIcon = view.findViewById(R.id.if_left_title);
        centerTitle = view.findViewById(R.id.tv_center_title);
        rightTitle = view.findViewById(R.id.tv_right_title);
        titleLine = view.findViewById(R.id.view_title_line);
        // The starting state matches scroll position 0: white text, hidden divider, a white bar at
        // alpha 0 and light status bar text.
        leftTitleIcon.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_white, null));
        centerTitle.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_white, null));
        rightTitle.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_white, null));
        titleLine.setAlpha(0);
        setBarBackground2(R.color.bxs_color_white);
        setBarBackgroundAlpha2(0);
        setDarkStatusBarText2(false);
        leftTitleIcon.setOnClickListener(this::onLeftIconClick);
        rightTitle.setOnClickListener(this::onRightTitleClick);
        rightTitle.post(this::onTitleBarPosted);
        return view;
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.crm_fragment_huoke_main, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initFragmentContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This needs nsvMain bound and the title views found before it runs.
        setupScrollListener();
    }
}
