/*
 * Holds a vertical list of credential boxes with add and delete controls, and gathers their data.
 * Each new box gets this object as both its type provider and its delete listener, so type choices
 * and removals come back here. After an add, a delete, a load or a mode change, updateEditMode
 * walks all boxes to reset their last flag and mode, and toggles the add row and the empty
 * placeholder.
 */
package com.sollevia.crm.view.credentials;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.salesClient.BXClientExtendCardInfo;
import com.sollevia.bxs.model.salesClient.BXSalesClientConstant;
import com.sollevia.crm.R2;
import com.sollevia.crm.utils.SalesClientUtils;
import com.sollevia.view.ued.input.BoxDeleteListener;

import java.util.ArrayList;
import java.util.List;
import com.sollevia.crm.R;

public class MultiCredentialBox extends FrameLayout implements CredentialTypeProvider, BoxDeleteListener {

    @BindView(R2.id.ll_single_box_container) LinearLayout llSingleBoxContainer;
    @BindView(R2.id.ll_add) LinearLayout llAdd;
    @BindView(R2.id.ll_empty) LinearLayout llEmpty;

    /**
     * Applied to every box, including boxes added later through createSingleBox.
     */
    private boolean editMode;

    public MultiCredentialBox(Context context) {
        this(context, null);
    }

    public MultiCredentialBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.crm_view_multi_credential_box, this);
        ButterKnife.bind(this);
        // Clears any children the layout brings, so the container holds only CredentialBox views,
        // which the casts below rely on.
        llSingleBoxContainer.removeAllViews();
        llAdd.setOnClickListener(this::onAddClick);
        updateEditMode();
    }

    /**
     * Appends an empty box, then reruns updateEditMode so the last flag moves to the new box.
     */
    private void onAddClick(View v) {
        CredentialBox singleBox = createSingleBox();
        llSingleBoxContainer.addView(singleBox);
        updateEditMode();
    }

    private CredentialBox createSingleBox() {
        CredentialBox credentialBox = new CredentialBox(getContext());
        credentialBox.setDeleteInterface(MultiCredentialBox.this);
        credentialBox.setCredentialTypeProvider(MultiCredentialBox.this);
        credentialBox.setEditMode(editMode);
        return credentialBox;
    }

    /**
     * Each box gets setLast before setEditMode, because only setEditMode triggers the refresh that
     * reads the flag. The add row shows only in edit mode; the empty placeholder shows only in
     * read mode with no boxes.
     */
    private void updateEditMode() {
        if (llSingleBoxContainer != null && llSingleBoxContainer.getChildCount() != 0) {
            for (int i = 0; i < llSingleBoxContainer.getChildCount(); i++) {
                CredentialBox credentialBox = (CredentialBox) llSingleBoxContainer.getChildAt(i);
                credentialBox.setLast(i == llSingleBoxContainer.getChildCount() - 1);
                credentialBox.setEditMode(editMode);
            }
        }
        if (editMode) {
            llAdd.setVisibility(VISIBLE);
            llEmpty.setVisibility(GONE);
        } else {
            llAdd.setVisibility(GONE);
            llEmpty.setVisibility(llSingleBoxContainer.getChildCount() == 0?VISIBLE:GONE);
        }
    }

    /**
     * Returns false at the first failing box without checking the rest; an empty list counts as
     * valid.
     */
    public boolean checkValidity() {
        if (llSingleBoxContainer != null && llSingleBoxContainer.getChildCount() != 0) {
            for (int i = 0; i < llSingleBoxContainer.getChildCount(); i++) {
                boolean valid = ((CredentialBox) llSingleBoxContainer.getChildAt(i))
                    .checkValidity();
                if (!valid) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void deleteBox(View view) {
        // A null view is ignored; after removal, the remaining boxes get their last flags
        // recomputed.
        if (view != null) {
            llSingleBoxContainer.removeView(view);
            updateEditMode();
        }
    }

    /**
     * 获取证件信息
     */
    public List<BXClientExtendCardInfo> getCredentials() {
        // Returns null, not an empty list, when there are no boxes; otherwise returns the live
        // records in display order.
        if (llSingleBoxContainer.getChildCount() == 0) {
            return null;
        }
        List<BXClientExtendCardInfo> list = new ArrayList<>();
        for (int i = 0; i < llSingleBoxContainer.getChildCount(); i++) {
            list.add(((CredentialBox) llSingleBoxContainer.getChildAt(i)).getCredential());
        }
        return list;
    }

    /**
     * 获取身份证号
     */
    public String getIdCardNum() {
        // Returns the number of the first box whose type equals CARD_TYPE_1, or null when no box
        // has that type.
        List<BXClientExtendCardInfo> credentials = getCredentials();
        if (credentials == null || credentials.size() == 0) {
            return null;
        }
        for (BXClientExtendCardInfo info : credentials) {
            if(info != null && BXSalesClientConstant.CARD_TYPE_1.equals(info.getCardType())) {
                return info.getCardNo();
            }
        }
        return null;
    }

    @Override
    public List<String> provideCredentialTypeList() {
        // Lists the names in SalesClientUtils.cardTypeNames, minus the literal "其他" and minus
        // every type some box already holds, including the box that asks. For example, once one
        // box holds CARD_TYPE_1, that name is left out of every box's dialog.
        List<BXClientExtendCardInfo> extendCardInfoList = getCredentials();
        List<String> typeList = new ArrayList<>();
        List<String> haveAddList = new ArrayList<>();
        if (extendCardInfoList == null || extendCardInfoList.size() == 0) {
            for (String type : SalesClientUtils.cardTypeNames) {
                if (!haveAddList.contains(type) && !"其他".equals(type)) {
                    typeList.add(type);
                }
            }
            return typeList;
        }
        for (BXClientExtendCardInfo extendCardInfo : extendCardInfoList) {
            if (extendCardInfo != null && extendCardInfo.getCardType() != null) {
                haveAddList.add(SalesClientUtils.getCardType(extendCardInfo.getCardType()));
            }
        }
        for (String type : SalesClientUtils.cardTypeNames) {
            if (!haveAddList.contains(type) && !"其他".equals(type)) {
                typeList.add(type);
            }
        }
        return typeList;
    }

    /**
     * Replaces all boxes with one box per entry, each filled through setCredential. A null or
     * empty list only clears the container and returns before updateEditMode.
     */
    public void setCredentials(List<BXClientExtendCardInfo> extendCardInfoList) {
        llSingleBoxContainer.removeAllViews();
        if (extendCardInfoList == null || extendCardInfoList.size() == 0) {
            return;
        }
        for (int i = 0; i < extendCardInfoList.size(); i++) {
            CredentialBox credentialBox = createSingleBox();
            credentialBox.setCredential(extendCardInfoList.get(i));
            llSingleBoxContainer.addView(credentialBox);
        }
        updateEditMode();
    }

    /**
     * Stores the mode and pushes it to every existing box.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        updateEditMode();
    }
}
