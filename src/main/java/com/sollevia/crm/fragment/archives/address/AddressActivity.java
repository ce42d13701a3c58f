/*
 * Hosts one customer's address pages in the fl_content container, with the list page and edit
 * pages stacked as back-stack entries. The launching intent supplies the customer id and an add
 * flag. These are read into fields in onBeforeSetContentLayout, and initView uses them to choose
 * the first page. Fragments call back through AddressOperationListener to open the editor or to
 * reload the list. Back presses pop pages until one entry is left, then close the activity.
 */
package com.sollevia.crm.fragment.archives.address;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.sollevia.bxs.model.salesClient.BXClientExtendAddressInfo;
import com.sollevia.crm.R;
import com.sollevia.module.base.BaseActivity;

/**
 * 通讯地址管理
 */
public class AddressActivity extends BaseActivity implements AddressOperationListener{

    private String customerId;
    private AddressListFragment listFragment;
    private boolean isNew;

    /**
     * Builds an intent that opens the editor in add mode, with no list behind it. The extra key
     * "cid" must match the key read in onBeforeSetContentLayout.
     */
    public static Intent addIntent(Context context, String cid){
        Intent intent = new Intent(context, AddressActivity.class);
        intent.putExtra("cid", cid);
        intent.putExtra(AddressEditFragment.KEY_NEW, true);
        return intent;
    }

    /**
     * Builds an intent that opens the list page first; the editor is reached from there.
     */
    public static Intent editIntent(Context context, String cid){
        Intent intent = new Intent(context, AddressActivity.class);
        intent.putExtra("cid", cid);
        intent.putExtra(AddressEditFragment.KEY_NEW, false);
        return intent;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void addressModified() {
        // The list is null when the activity was launched straight into add mode, so there is
        // nothing to refresh.
        if (listFragment != null){
            listFragment.requestAddressList();
        }
    }

    @Override
    public void editAddress(BXClientExtendAddressInfo addressInfo, int position) {
        // A null address with position -1 makes the editor run in add mode. Each editor is added
        // on top of the current page and gets its own back-stack entry, so a back press removes it
        // again.
        AddressEditFragment fragment = AddressEditFragment.getInstance(customerId, addressInfo, position);
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_fade_right_in, R.anim.slide_fade_left_out,
                        R.anim.slide_fade_left_in, R.anim.slide_fade_right_out)
                .add(R.id.fl_content, fragment)
                .addToBackStack("edit")
                .commit();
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
        // After recreation the fragment manager restores the pages, so none is added again; the
        // list is looked up by its tag.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) != null) {
            listFragment = (AddressListFragment) getSupportFragmentManager().findFragmentByTag("list");
            return;
        }
        // In add mode only the editor is pushed, so listFragment stays null and the back stack
        // holds a single entry.
        if (isNew){
            editAddress(null, -1);
        } else {
            listFragment = AddressListFragment.getInstance(customerId);
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.slide_fade_right_in, R.anim.slide_fade_left_out,
                            R.anim.slide_fade_left_in, R.anim.slide_fade_right_out)
                    .add(R.id.fl_content, listFragment, "list")
                    .addToBackStack("list")
                    .commit();
        }
    }

    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // With the list and an editor stacked there are two entries, so back pops the editor. With
        // one entry (the list alone, or an add-only editor) back finishes the activity.
        if (fragmentManager.getBackStackEntryCount() > 1)
            fragmentManager.popBackStack();
        else
            finish();
    }

    @Override
    protected void onBeforeSetContentLayout() {
        super.onBeforeSetContentLayout();

        Intent intent;
        if ((intent = getIntent()) != null) {
            customerId = intent.getStringExtra("cid");
            // A missing flag defaults to false, which opens the list.
            isNew = intent.getBooleanExtra(AddressEditFragment.KEY_NEW, false);
        }
    }
}
