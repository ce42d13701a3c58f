/*
 * Walks the user through one MergeFragment page per field type in the shared ContactMergeAnalysis
 * multi-field map, then sends the choices as one merge request. Each page reports back through
 * FieldMergeCallback. mergeFieldDone either opens the next type or submits after the last one, and
 * abandon asks whether to give up. Submission copies the multi-field choices into the single-field
 * map, builds a client and repeat-info object from that map, and calls the merge service. The
 * shared analysis state is cleared when the result dialog closes or when abandoning is confirmed.
 */
package com.sollevia.crm.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.sollevia.bxs.model.salesClient.BXClientExtendCardInfo;
import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.bxs.model.salesClient.BXSalesClientRepeatExtendInfo;
import com.sollevia.bxs.service.salesclient.SalesClientService2;
import com.sollevia.crm.R;
import com.sollevia.crm.fragment.contact.FieldMergeCallback;
import com.sollevia.crm.fragment.contact.MergeCompleteDialog;
import com.sollevia.crm.fragment.contact.MergeFragment;
import com.sollevia.crm.fragment.contact.NoRepeatFieldFragment;
import com.sollevia.crm.utils.mergeanalyze.ContactMergeAnalysis;
import com.sollevia.crm.utils.mergeanalyze.MergeItem;
import com.sollevia.crm.utils.mergeanalyze.MergeType;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.view.ued.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ContactMergeFieldActivity extends BaseActivity implements FieldMergeCallback {

    /**
     * Snapshot of the multi-field map's keys. Its index is the page position given to
     * MergeFragment and returned through mergeFieldDone.
     */
    private List<MergeType> mergeTypes;

    public static Intent intent(Context context) {
        return new Intent(context, ContactMergeFieldActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.crm_activity_wrap;
    }

    @Override
    public void initView() {
        // The page order follows the key iteration order of the multi-field map at this moment.
        mergeTypes = new ArrayList<>(ContactMergeAnalysis.INSTANCE.getMultiFieldMap().keySet());
        // Pages restored by the fragment manager are kept as they are.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) != null) {
            return;
        }
        // When no field conflicts, a single no-repeat page is shown instead of any merge step.
        if (mergeTypes.size() != 0) {
            showMergeField(0);
        } else {
            showNoRepeatField();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, view -> onBackClick(view));
        setCenterTitle(R.string.customer_contact_repeat_title);

        return true;
    }

    @Override
    public void onClick(View v) {

    }

    //无重复字段
    private void showNoRepeatField() {
        // This page is not put on the back stack, so Back from it finishes the activity.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_fade_right_in, R.anim.slide_fade_left_out,
                        R.anim.slide_fade_left_in, R.anim.slide_fade_right_out)
                .add(R.id.fl_content, NoRepeatFieldFragment.newInstance())
                .commit();
    }

    //有重复字段
    private void showMergeField(int position) {
        // Each step is added on top and pushed on the back stack, with its position as both tag
        // and entry name. The first step is entry 1, which onBackPressed leaves by finishing;
        // later steps pop back to the previous field.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_fade_right_in, R.anim.slide_fade_left_out,
                        R.anim.slide_fade_left_in, R.anim.slide_fade_right_out)
                .add(R.id.fl_content, MergeFragment.newInstance(position, mergeTypes.get(position)), String.valueOf(position))
                .addToBackStack(String.valueOf(position))
                .commit();
    }

    @Override
    public void mergeFieldDone(Integer position) {
        // A null position or the last index submits. With three types, positions 0 and 1 open
        // pages 1 and 2, and position 2 meets 2 >= 2 and submits.
        if (position == null || position >= mergeTypes.size() - 1) {
            submitMerge();
        } else {
            showMergeField(position + 1);
        }
    }

    /**
     * Builds one client object from the per-field choices and sends it, together with the selected
     * client id, to mergeRepeatClient410.
     */
    private void submitMerge() {
        //先把多条单位置的补充到单条中
        for (Iterator<MergeType> it = ContactMergeAnalysis.INSTANCE.getMultiFieldMap().keySet().iterator(); it.hasNext(); )

        {
            MergeType type = it.next();
            MergeItem item = ContactMergeAnalysis.INSTANCE.getMultiFieldMap().get(type);
            if (item != null) {
                // A multi-field choice replaces any single-field entry of the same type, so the
                // user's pick is what gets converted below.
                ContactMergeAnalysis.INSTANCE.getSingleFieldMap().put(type, item);
            }
        }

        //将item转换为对象
        BXSalesClient mergeClient = new BXSalesClient();
        // Both lists stay null unless a matching item appears, so the request carries null rather
        // than an empty list when there are none.
        List<BXClientExtendCardInfo> infoList = null;
        List<String> remainRepeatRelationMemberList = null;
        for (Iterator<MergeType> it = ContactMergeAnalysis.INSTANCE.getSingleFieldMap().keySet().iterator(); it.hasNext(); ) {
            MergeType type = it.next();
            MergeItem item = ContactMergeAnalysis.INSTANCE.getSingleFieldMap().get(type);
            // Name, sex and birthday take the item stored for their type. Card-info and client
            // items are gathered into lists across all types that hold them.
            if (item instanceof MergeItem.NameItem) {
                mergeClient.setName(((MergeItem.NameItem) item).getName());
            } else if (item instanceof MergeItem.SexItem) {
                mergeClient.setSex(((MergeItem.SexItem) item).getSex());
            } else if (item instanceof MergeItem.BirthdayItem) {
                mergeClient.setBirthday(((MergeItem.BirthdayItem) item).getBirth());
            } else if (item instanceof MergeItem.CardInfoItem) {
                if (infoList == null) {
                    infoList = new ArrayList<>();
                }
                infoList.add(((MergeItem.CardInfoItem) item).getCardInfo());
            } else if (item instanceof MergeItem.ClientItem) {
                if (remainRepeatRelationMemberList == null) {
                    remainRepeatRelationMemberList = new ArrayList<>();
                }
                String cid = ((MergeItem.ClientItem) item).getCid();
                // Client items without a cid are dropped from the kept-member list.
                if (cid != null) {
                    remainRepeatRelationMemberList.add(cid);
                }
            }
        }
        mergeClient.setCardInfoList(infoList);

        BXSalesClientRepeatExtendInfo repeatExtendInfo = new BXSalesClientRepeatExtendInfo();
        repeatExtendInfo.setRemainRepeatRelationMemberList(remainRepeatRelationMemberList);

        //接口请求
        showProgressDialog(this);
        // The request sends the merged client, the cid selected in the analysis, and the ids of
        // related members to keep.
        manageRpcCall(new SalesClientService2().mergeRepeatClient410(mergeClient, ContactMergeAnalysis.INSTANCE.getSelectClientCid(), repeatExtendInfo),
                new ErrorHandlingSubscriber<Void>() {

            @Override
            public void onEnd() {
                super.onEnd();
                // Hides the progress dialog that was shown just before the call.
                dismissProgressDialog();
            }

            @Override
            public void onSucceed(Void object) {
                // Only a successful call shows the completion dialog; its dismiss listener then
                // clears the analysis and finishes.
                showMergeResultDialog();
            }
        });
    }

    private void onMergeDialogDismiss(DialogInterface dialog) {
        // Clearing before finishing means the next merge flow starts without the choices from this
        // one.
        ContactMergeAnalysis.INSTANCE.clear();
        finish();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // More than one entry means an earlier field page exists to return to; otherwise the
        // activity finishes.
        if (fragmentManager.getBackStackEntryCount() > 1) {
            fragmentManager.popBackStack();
        } else {
            finish();
        }
    }

    @Override
    public void abandon() {
        new CommonDialog.CommonDialogBuilder(this)
                .setTitle("是否放弃合并该组客户")
                .setNegativeBtn("取消")
                .setNegativeBtnColor(getResources().getColor(R.color.bxs_color_primary))
                .setPositiveBtn("放弃")
                .setPositiveColor(getResources().getColor(R.color.bxs_color_text_primary_dark))
                .setBtnListener(needClose -> onAbandonConfirmed(needClose))
                .create()
                .show();
    }

    private void onAbandonConfirmed(boolean needClose) {
        // Only a true value from the dialog clears the analysis and closes the screen; otherwise
        // the current page stays.
        if (needClose) {
            ContactMergeAnalysis.INSTANCE.clear();
            finish();
        }
    }

    private void showMergeResultDialog() {
        MergeCompleteDialog dialog = new MergeCompleteDialog(this);
        dialog.setOnDismissListener(dialog1 -> onMergeDialogDismiss(dialog1));
        dialog.show();
    }
}
