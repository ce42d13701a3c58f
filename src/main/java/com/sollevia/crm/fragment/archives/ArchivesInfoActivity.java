package com.sollevia.crm.fragment.archives;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sollevia.module.base.BaseActivity;
import com.sollevia.crm.R;

/**
 * The activity to show archives info.
 * <p>Intent params:</p>
 * <table>
 *     <thead><td>param</td><td>type</td><td>desc</td></thead>
 *     <tr><td>cid</td><td>String</td><td>客户id</td></tr>
 * </table>
 */

@Route(path = "/crm/archivesInfo")
public class ArchivesInfoActivity extends BaseActivity {
    /**
     * Stays null if the intent lacks the "cid" extra. It is passed unchanged to
     * ArchivesInfoFragment.
     */
    private String cid;

    /**
     * Get {@link Intent} to start {@link ArchivesInfoActivity}
     * @param context the context
     * @param client customer id
     * @return the intent
     */
    public static Intent intent(Context context, String client) {
        Intent intent = new Intent(context, ArchivesInfoActivity.class);
        intent.putExtra("cid", client);
        return intent;
    }

    @Override
    protected void onBeforeSetContentLayout() {
        super.onBeforeSetContentLayout();
        Intent intent = getIntent();
        if (intent != null) {
            // cid must be read before initView adds the fragment that needs it.
            cid = intent.getStringExtra("cid");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.crm_activity_wrap;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // A fragment restored by the fragment manager after recreation is kept as it is.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            addInfoFragment();
        }
    }

    @Override
    public void onClick(View v) {

    }

    private void addInfoFragment() {
        ArchivesInfoFragment fragment = ArchivesInfoFragment.getInstance(cid);
        // fl_content is the container in crm_activity_wrap that holds the info fragment.
        addFragment(R.id.fl_content, fragment);
    }
}
