/*
 * Insurance category filter shown as a full-width, undimmed window whose top strip is sized so the
 * list starts at a screen y given by the caller. initVariable reads the offset, the preselected id
 * and a classification type from the launch intent. initView sets up the window, the tap-to-close
 * strips, the reset button and the adapter, and initData loads tag groups that
 * convertToClassifications turns into rows. A pick comes back from the adapter as a handler
 * message, is stored in selectedSubClassification and is returned by submitSelection as
 * "extra_category".
 */
package com.sollevia.wybx.module.order.personalinsurance;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.BindView;

import com.sollevia.bxs.constant.OrderConstant;
import com.sollevia.bxs.model.sales.BXInsureProductClassification;
import com.sollevia.bxs.model.sales.BXInsureProductSubClassification;
import com.sollevia.bxs.model.salesClient.BXSalesUserClientTagContent;
import com.sollevia.bxs.model.salesClient.BXSalesUserClientTags;
import com.sollevia.bxs.service.insurance.PersonalPolicyService;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.view.commonrecycler.adapter.CommonRecyclerAdapter;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.wybx.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 险种筛选弹框
 */
public class PersonalInsuranceCategoryDialog extends BaseActivity {

    /**
     * Screen y, in pixels, at which the list area should begin.
     */
    private int offsetY = 0; //整体偏移
    /**
     * -1 when nothing is preselected; each sub-classification id is matched against it.
     */
    private long selectedId = -1;
    /**
     * Copied onto every classification that is built; it comes from the "personal_fragment_state"
     * extra.
     */
    private int classificationType;

    @BindView(R.id.top)
    View top;
    @BindView(R.id.bottom)
    View bottom;

    @BindView(R.id.btn_reset)
    BxsCommonButton btnReset;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private CommonRecyclerAdapter<BXInsureProductClassification> categoryAdapter;

    /**
     * Maps each tag group to a classification named by its tag type, and each tag content to a
     * sub-classification carrying its name, id and type code as click state. Null or empty input
     * gives an empty list.
     */
    private List<BXInsureProductClassification> convertToClassifications(List<BXSalesUserClientTags> allTags) {
        List<BXInsureProductClassification> productClassificationList = new ArrayList<>();
        if (allTags == null || allTags.isEmpty()) {
            return productClassificationList;
        }

        for (BXSalesUserClientTags salesUserClientTagses : allTags) {
            BXInsureProductClassification bxInsureProductClassification = new
                    BXInsureProductClassification();
            // Added before it is filled; the list holds the same object, so the setters below
            // still show in it.
            productClassificationList.add(bxInsureProductClassification);
            bxInsureProductClassification.setClassificationType(classificationType);
            bxInsureProductClassification.setClassificationName(salesUserClientTagses.getTagType());

            List<BXSalesUserClientTagContent> tagContentList = salesUserClientTagses
                    .getTagContentList();
            List<BXInsureProductSubClassification> insureProductSubClassificationList = new
                    ArrayList<>();
            bxInsureProductClassification.setSubClassificationList(
                    insureProductSubClassificationList);

            for (BXSalesUserClientTagContent tagContent : tagContentList) {
                BXInsureProductSubClassification bxInsureProductSubClassification = new
                        BXInsureProductSubClassification();
                insureProductSubClassificationList.add(bxInsureProductSubClassification);
                bxInsureProductSubClassification.setSubClassificationName(tagContent
                        .getTagContent());
                bxInsureProductSubClassification.setSubClassificationId(tagContent
                        .getTagContentId());
                bxInsureProductSubClassification.setClickState(tagContent.getTagTypeCode());
                // Only the entry whose id matches selectedId is flagged, so the row the dialog was
                // opened with shows as chosen.
                if (bxInsureProductSubClassification.getSubClassificationId() != null &&
                        bxInsureProductSubClassification.getSubClassificationId().equals
                                (selectedId)) {
                    bxInsureProductSubClassification.setSelected(true);
                }
            }
        }
        return productClassificationList;
    }

    private void loadCategories() {
        manageRpcCall(new PersonalPolicyService().getPersonalInsuranceOrderCategory(OrderConstant.PERSONAL_INSURANCE_CATEGORY), new ErrorHandlingSubscriber<List<BXSalesUserClientTags>>() {
            @Override
            public void onSucceed(List<BXSalesUserClientTags> result) {

                // Only the success path fills the list; the converted rows go straight into the
                // adapter.
                categoryAdapter.addAllAndNotifyChanged(convertToClassifications(result), true);
            }
        });
    }

    private BXInsureProductSubClassification selectedSubClassification;

    /**
     * With nothing selected the result is still RESULT_OK, just without "extra_category"; the
     * reset button uses this to clear the filter.
     */
    private void submitSelection() {
        Intent data = new Intent();
        if (selectedSubClassification != null) {
            data.putExtra("extra_category", selectedSubClassification);
        }
        setResult(RESULT_OK, data);
        onBackPressed();
    }

    /**
     * offsetY is the screen y where the list should start, and id is the preselected
     * sub-classification id.
     */
    public static Intent getIntent(Context context, int offsetY, long id, int classificationType) {
        Intent intent = new Intent(context, PersonalInsuranceCategoryDialog.class);
        intent.putExtra("extra_offset_y", offsetY);
        intent.putExtra("extra_id", id);
        intent.putExtra("personal_fragment_state", classificationType);
        return intent;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            int[] locations = new int[2];
            top.getLocationOnScreen(locations);
            ViewGroup.LayoutParams layoutParams = top.getLayoutParams();
            // On-screen positions are known only after layout, hence the focus callback. Example:
            // offsetY 600 with top at screen y 75 gives a height of 525, so the list starts at
            // 600.
            layoutParams.height = offsetY - locations[1];
            top.setLayoutParams(layoutParams);
        }
    }

    @Override
    protected void initVariable() {
        if (getIntent() != null) {
            offsetY = getIntent().getIntExtra("extra_offset_y", 0);
            selectedId = getIntent().getLongExtra("extra_id", -1);
            classificationType = getIntent().getIntExtra("personal_fragment_state", 0);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_personal_insurance_category;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initView() {

        WindowManager.LayoutParams params = getWindow().getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Full screen width and height with no dim, so what lies outside the list shows through;
        // the top and bottom strips close the dialog.
        params.width = dm.widthPixels;
        params.height = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
        params.dimAmount = 0.0f;
        getWindow().setAttributes(params);

        top.setOnClickListener(v -> finish());
        bottom.setOnClickListener(v -> finish());
        btnReset.setOnClickListener(v -> {
            selectedSubClassification = null;
            submitSelection();
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets this activity's handler, so row taps come back as messages to
        // handleMessage.
        categoryAdapter = new CommonRecyclerAdapter<>(this, R.layout.item_category_type, getHandler());
        recyclerView.setAdapter(categoryAdapter);
    }

    @Override
    public void initData() {
        loadCategories();
    }

    @Override
    protected boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 39168: // a category was picked
                // An obj of another type still submits, returning whatever was selected before, or
                // nothing.
                if (msg.obj instanceof BXInsureProductSubClassification) {
                    selectedSubClassification = (BXInsureProductSubClassification) msg.obj;
                }
                submitSelection();
                break;
            case 39169: // open category management
                Intent intent = PersonalInsuranceCategoryManageActivity.makeIntent(getBaseContext());
                // The dialog closes after starting category management, so no result is set on
                // this path.
                startActivity(intent);
                finish();
                break;
        }
        // Returns true for every message, including unknown codes.
        return true;
    }
}
