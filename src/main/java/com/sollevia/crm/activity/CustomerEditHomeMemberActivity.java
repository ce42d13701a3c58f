/*
 * Opens the screen for adding or editing a family member of a client. Static builders pack the
 * client id, member name, member id, old relation and allowed relation ids into extras, and
 * initVariable reads them back. The title and the fragment are then built from those values. An
 * empty member id means "add"; a non-empty one means "modify".
 */
package com.sollevia.crm.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.salesClient.BXSalesClientMemberRelation;
import com.sollevia.crm.R;
import com.sollevia.crm.fragment.customeredithomemember.CustomerEditHomeMemberFragment;
import com.sollevia.module.base.BaseActivity;

import java.io.Serializable;
import java.util.List;

public class CustomerEditHomeMemberActivity extends BaseActivity {

    //修改家庭成员之前已有的客户id
    private String clientId;
    //修改家庭成员的name
    private String memberName;
    //修改家庭成员的memberId
    private String memberId;
    /**
     * Only the edit builders set this. The add builders pass null, so it stays null when adding.
     */
    private BXSalesClientMemberRelation relation;
    /**
     * May be null; it is passed to the fragment as given.
     */
    private List<Integer> relationIds;

    /**
     * Each add variant passes an empty member id and a null relation, so the title check later
     * picks the "add" text.
     */
    public static Intent makeAddIntent(Context context, String clientId, String memberName) {
        return buildIntent(context,clientId, memberName, "", null, null, false);
    }

    public static Intent makeAddIntent(Context context, String clientId, String memberName, List<Integer> relationIds) {
        return buildIntent(context, clientId, memberName, "", null, relationIds, false);
    }

    public static Intent makeAddIntent(Context context, String clientId, String memberName, boolean isNewTask) {
        return buildIntent(context, clientId, memberName, "", null, null, isNewTask);
    }

    /**
     * Wraps the client relation string and relation code into a new BXSalesClientMemberRelation,
     * which is sent as a Serializable extra.
     */
    public static Intent makeEditIntent(Context context, String clientId, String memberName, String memberId,
                                        String clientRelation, Integer relation, List<Integer> relationIds) {
        return makeEditIntent(context, clientId, memberName, memberId, clientRelation, relation, relationIds, false);
    }

    public static Intent makeEditIntent(Context context, String clientId, String memberName, String memberId,
                                        String clientRelation, Integer relation, List<Integer> relationIds, boolean isNewTask) {

        BXSalesClientMemberRelation oldClientMemberRelation = new BXSalesClientMemberRelation();
        oldClientMemberRelation.setClientRelation(clientRelation);
        oldClientMemberRelation.setRelation(relation);
        return buildIntent(context, clientId, memberName, memberId, oldClientMemberRelation, relationIds, isNewTask);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.crm_activity_wrap;
    }

    /**
     * The list is cast to Serializable, so it must be a serializable list implementation such as
     * ArrayList, or null.
     */
    private static Intent buildIntent(Context context, String clientId,
                                      String memberName, String memberId,
                                      BXSalesClientMemberRelation relation,
                                      List<Integer> relationIds,
                                      boolean isNewTask) {
        Intent intent = new Intent(context, CustomerEditHomeMemberActivity.class);
        intent.putExtra("cid", clientId);
        intent.putExtra("name", memberName);
        intent.putExtra("mid", memberId);
        intent.putExtra("relation", relation);
        intent.putExtra("relation_id_list", (Serializable) relationIds);
        if (isNewTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected void initVariable() {
        super.initVariable();

        // The unchecked cast back to List<Integer> holds only if the extra was written by
        // buildIntent.
        Intent intent = getIntent();
        if (intent != null) {
            clientId = intent.getStringExtra("cid");
            memberName = intent.getStringExtra("name");
            memberId = intent.getStringExtra("mid");
            relation = (BXSalesClientMemberRelation) intent.getSerializableExtra("relation");
            relationIds = (List<Integer>) intent.getSerializableExtra("relation_id_list");
        }
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, v -> {
            onBackClick(v);
        });
        // For example, makeAddIntent stores "" under "mid", which TextUtils.isEmpty treats as
        // empty, so the "add" title is shown. An edit intent with a non-empty member id shows the
        // "modify" title.
        if (!TextUtils.isEmpty(memberId)) {
            titleBar.getCenterTitle().setText(getString(R.string.customer_modify_home_member));
        } else {
            titleBar.getCenterTitle().setText(getString(R.string.customer_add_home_member));
        }
        return true;
    }

    @Override
    public void onClick(View v) {

    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // All five values come from initVariable; the fragment is created only when there is no
        // saved state.
        if (savedInstanceState == null) {
            addFragment(R.id.fl_content, CustomerEditHomeMemberFragment.newInstance(clientId, memberName, memberId, relation, relationIds));
        }
    }

    /**
     * Always finishes with RESULT_OK, whether or not anything was saved.
     */
    private void onBackClick(View v) {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }
}
