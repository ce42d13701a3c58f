/*
 * Hosts the credential screens for one customer in a single container, with the list page and the
 * editor page stacked as fragments. The intent's "cid" and "key_new" extras are set by addIntent
 * or editIntent and read before the layout is set. They decide in initView whether the editor
 * opens straight away in add mode or the list is shown first. The editor calls back through
 * credentialModified so the list reloads, and asks through provideCredentialTypeList which card
 * types may still be picked.
 */
package com.sollevia.crm.fragment.archives.credential;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.sollevia.bxs.model.salesClient.BXClientExtendCardInfo;
import com.sollevia.crm.R;
import com.sollevia.crm.utils.SalesClientUtils;
import com.sollevia.crm.view.credentials.CredentialTypeProvider;
import com.sollevia.module.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class CredentialActivity extends BaseActivity implements CredentialListCallback, CredentialTypeProvider {

    private String customerId;
    private boolean isNew;
    /**
     * Null when the activity was opened with key_new true, because the list page is then never
     * created; every use below checks for that.
     */
    private CredentialListFragment listFragment;

    public CredentialActivity() {
    }

    /**
     * Opens the editor directly in add mode. With no list page underneath it, back from the editor
     * finishes the activity.
     */
    public static Intent addIntent(Context context, String customerId) {
        Intent i = new Intent(context, CredentialActivity.class);
        i.putExtra("cid", customerId);
        i.putExtra("key_new", true);
        return i;
    }

    public static Intent editIntent(Context context, String customerId) {
        Intent i = new Intent(context, CredentialActivity.class);
        i.putExtra("cid", customerId);
        i.putExtra("key_new", false);
        return i;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void credentialModified() {

        // Reloads the list after the editor has saved or deleted. When there is no list page there
        // is nothing to refresh.
        if (listFragment != null) {
            listFragment.requestCredentialList();
        }
    }

    @Override
    public void editCredential(BXClientExtendCardInfo credential, int position) {

        // A null credential with position -1 makes the editor treat the page as an add. The "edit"
        // back stack entry lets back return to whatever page lies below.
        CredentialEditFragment fragment = CredentialEditFragment.getInstance(customerId, credential, position);
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_fade_right_in, R.anim.slide_fade_left_out,
                        R.anim.slide_fade_left_in, R.anim.slide_fade_right_out)
                .add(R.id.fl_content, fragment).addToBackStack("edit")
                .commit();
    }

    @Override
    protected void onBeforeSetContentLayout() {

        super.onBeforeSetContentLayout();

        Intent i = getIntent();
        if (i != null) {
            customerId = i.getStringExtra("cid");
            isNew = i.getBooleanExtra("key_new", false);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.crm_activity_wrap;
    }

    @Override
    public void initView() {
        // After recreation the fragment manager restores the pages, so none is added again; the
        // list is looked up by its tag.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) != null) {
            listFragment = (CredentialListFragment) getSupportFragmentManager().findFragmentByTag("list");
            return;
        }
        if (isNew) {
            // open credential edit directly
            editCredential(null, -1);
        } else {
            // open credential list
            listFragment = CredentialListFragment.getInstance(customerId);
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.slide_fade_right_in, R.anim.slide_fade_left_out,
                            R.anim.slide_fade_left_in, R.anim.slide_fade_right_out)
                    .add(R.id.fl_content, listFragment, "list").addToBackStack("list")
                    .commit();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public List<String> provideCredentialTypeList() {
        // Type names already shown in the list; they are left out so the editor offers only types
        // this customer does not have yet.
        List<String> currentTypes = new ArrayList<>();
        if (listFragment != null) {
            currentTypes.addAll(listFragment.provideCurrentTypes());
        }
        List<String> ret = new ArrayList<>();
        // For example, if the list holds one credential whose type maps to the second name in
        // cardTypeNames, every other name except the one fixed excluded name is returned. With no
        // list page, all names but that one come back.
        for (String t : SalesClientUtils.cardTypeNames) {
            if (!currentTypes.contains(t) && !"其他".equals(t)) {
                ret.add(t);
            }
        }
        return ret;
    }

    @Override
    public void onBackPressed() {

        final FragmentManager fManager = getSupportFragmentManager();
        // A count of 2 means the editor sits over the list, so popping reveals the list. With one
        // entry, the only page is the list or a directly opened editor, and the activity closes
        // instead of leaving an empty container.
        if (fManager.getBackStackEntryCount() > 1) {
            fManager.popBackStack();
        } else {
            finish();
        }
    }
}
