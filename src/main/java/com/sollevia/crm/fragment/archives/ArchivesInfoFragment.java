/*
 * Shows one sales client's archive: profile fields, counts of credentials, addresses, bank cards
 * and cars, and links to the screens that add or list them. The client id comes from the fragment
 * arguments. initializeVariable subscribes to ArchivesModel for that id. loadClientInfo fetches
 * the client through SalesClientService2 and hands the result to ArchivesModel.updateClient, not
 * to the views, so the views are filled only when the model emits and bindClientFromCid passes a
 * client on to bindClient. Returning from a screen started with request code 1 fetches again, and
 * onDestroyView releases both the model subscription and the view bindings.
 */
package com.sollevia.crm.fragment.archives;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.Postcard;
import com.blankj.utilcode.util.TimeUtils;
import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.bxs.service.salesclient.SalesClientService2;
import com.sollevia.crm.activity.CustomerHomeMemberActivity;
import com.sollevia.crm.fragment.archives.address.AddressActivity;
import com.sollevia.crm.fragment.archives.bankcard.BankCardListActivity;
import com.sollevia.crm.fragment.archives.bankcard.CrmBankCardEditActivity;
import com.sollevia.crm.fragment.archives.car.CarInfoActivity;
import com.sollevia.crm.fragment.archives.credential.CredentialActivity;
import com.sollevia.crm.model.Sex;
import com.sollevia.crm.utils.SalesClientUtils;
import com.sollevia.crm.view.CustomerEditHeadItem;
import com.sollevia.module.arouter.RouteCompleter;
import com.sollevia.module.arouter.WebRoutes;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonlistitem.BxsSingleLineListItem;
import com.sollevia.view.ued.input.BottomLineAware;
import com.sollevia.view.ued.input.MultiTextBox;
import com.sollevia.view.ued.input.SingleEditBox;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;
import com.sollevia.crm.R;

public class ArchivesInfoFragment extends BaseFragment {
    Unbinder unbinder;

    @BindView(R.id.tv_edit_archives)
    TextView tvEditArchives;
    @BindView(R.id.layout_head_item)
    CustomerEditHeadItem layoutHeadItem;
    @BindView(R.id.seb_wechat_name)
    SingleEditBox sebWechatName;
    @BindView(R.id.seb_name)
    SingleEditBox sebName;
    @BindView(R.id.mtb_mobile)
    MultiTextBox mtbMobile;
    @BindView(R.id.seb_sex)
    SingleEditBox sebSex;
    @BindView(R.id.seb_birth)
    SingleEditBox sebBirth;
    @BindView(R.id.mtb_email)
    MultiTextBox mtbEmail;
    @BindView(R.id.seb_income)
    SingleEditBox sebIncome;
    @BindView(R.id.seb_height)
    SingleEditBox sebHeight;
    @BindView(R.id.seb_weight)
    SingleEditBox sebWeight;
    @BindView(R.id.seb_comment)
    SingleEditBox sebComment;
    @BindView(R.id.sl_credential)
    BxsSingleLineListItem slCredential;
    @BindView(R.id.sl_address)
    BxsSingleLineListItem slAddress;
    @BindView(R.id.sl_bankcard)
    BxsSingleLineListItem slBankcard;
    @BindView(R.id.sl_car)
    BxsSingleLineListItem slCar;
    @BindView(R.id.sl_member)
    BxsSingleLineListItem slMember;

    /**
     * Client id read from the "cid" argument; it is also the key under which ArchivesModel keeps
     * this client's state.
     */
    private String cid;
    /**
     * Profile boxes in top-to-bottom order, filled by onContentViewCreated; bindClient walks it
     * from the end to pick which bottom line to hide, so the entries must stay in on-screen order.
     */
    private List<BottomLineAware> editBoxes = new ArrayList<>();
    /**
     * Subscription to the model's change stream, created in initializeVariable and handed back to
     * ArchivesModel.unSubscribe in onDestroyView.
     */
    private Subscription clientSubscription;

    /**
     * Puts cid in the arguments Bundle, which Android keeps when it re-creates the fragment;
     * initializeVariable reads it back and throws if it is missing.
     */
    public static ArchivesInfoFragment getInstance(String cid) {
        ArchivesInfoFragment fragment = new ArchivesInfoFragment();
        Bundle args = new Bundle();
        args.putString("cid", cid);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Public no-argument constructor that Android needs to re-create the fragment; the arguments
     * are restored separately.
     */
    public ArchivesInfoFragment() {
    }

    /**
     * Each emitted string is handed on as a cid to bindClientFromCid. ArchivesModel delivers
     * emissions on the main thread, so the views can be touched directly.
     */
    private Action1<String> cidSubscriber = cidStr -> this.bindClientFromCid(cidStr);

    private void bindClient(BXSalesClient client) {
        // Called before the null check, so it runs even when the client is null and nothing else
        // gets bound.
        setLoadDataSucceed(null);
        if (client == null) {
            return;
        }

        layoutHeadItem.setHeadIcon(client.getLogoImg());

        sebWechatName.setEditContent(client.getWechatName());
        sebName.setEditContent(client.getName());
        mtbMobile.setup(getString(R.string.customer_edit_phone), client
                .getMobileList());

        // A null result from getSex shows as an empty box instead of failing.
        Sex sex = SalesClientUtils.getSex(client.getSex());
        sebSex.setEditContent(sex != null ? sex.chinese : "");
        sebBirth.setEditContent(client.getBirthday() != null ? TimeUtils.date2String(new Date(client.getBirthday
                ()), "yyyy年MM月dd日") : "");
        mtbEmail.setup(getString(R.string.customer_edit_email), client
                .getEmailList());
        sebIncome.setEditContent(client.getAnnualIncome() != null ? SalesClientUtils.doubleTrans(client
                .getAnnualIncome()) : "");
        sebHeight.setEditContent(client.getHeight() != null ? "" + SalesClientUtils.doubleTrans(client.getHeight
                ()) : "");
        sebWeight.setEditContent(client.getWeight() != null ? "" + SalesClientUtils.doubleTrans(client.getWeight()) :
                "");
        sebComment.setEditContent(!TextUtils.isEmpty(client.getRemarks()) ? client.getRemarks() : "");

        // the last visible box hides its bottom line, all others show it
        boolean isLastLineFound = false;
        // Worked case: with sebComment and sebWeight hidden, sebHeight is the first visible box
        // met from the end and drops its line, while the hidden boxes and every box above
        // sebHeight show theirs. Null entries, as left after unbind, are skipped.
        for (int i = editBoxes.size() - 1; i >= 0; --i) {
            BottomLineAware editBox = editBoxes.get(i);
            if (editBox == null) {
                continue;
            }
            if (!isLastLineFound && editBox.getVisibility() == View.VISIBLE) {
                editBox.showBottomLine(false);
                isLastLineFound = true;
            } else {
                editBox.showBottomLine(true);
            }
        }

        // All four archive rows follow one rule: a null or empty list shows the add text and opens
        // the add screen; otherwise the list size is formatted into a count string and the row
        // opens the list screen. The listeners capture this client, so each bind replaces them.
        if (client.getCardInfoList() == null || client.getCardInfoList().size() == 0) {
            slCredential.setDescriptionText(getString(R.string.crm_archives_more_add));
            slCredential.setOnClickListener(v -> openCredentialAdd(client, v));
        } else {
            slCredential.setDescriptionText(getString(R.string.crm_archives_more_zhang
                    , client.getCardInfoList().size()));
            slCredential.setOnClickListener(v -> openCredentialList(client, v));
        }
        if (client.getAddressInfoList() == null || client.getAddressInfoList().size() == 0) {
            slAddress.setDescriptionText(getString(R.string.crm_archives_more_add));
            slAddress.setOnClickListener(v -> openAddressAdd(client, v));
        } else {
            slAddress.setDescriptionText(getString(R.string.crm_archives_more_ge, client
                    .getAddressInfoList().size()));
            slAddress.setOnClickListener(v -> openAddressList(client, v));
        }
        if (client.getClientAccountNumberList() == null || client.getClientAccountNumberList().size() == 0) {
            slBankcard.setDescriptionText(getString(R.string.crm_archives_more_add));
            slBankcard.setOnClickListener(v -> openBankCardAdd(client, v));
        } else {
            slBankcard.setDescriptionText(getString(R.string.crm_archives_more_zhang, client
                    .getClientAccountNumberList().size()));
            slBankcard.setOnClickListener(v -> openBankCardList(client, v));
        }
        if (client.getCarInfoList() == null || client.getCarInfoList().size() == 0) {
            slCar.setDescriptionText(getString(R.string.crm_archives_more_add));
            slCar.setOnClickListener(v -> openCarAdd(client, v));
        } else {
            slCar.setDescriptionText(getString(R.string.crm_archives_more_liang,
                    client.getCarInfoList().size()));
            slCar.setOnClickListener(v -> openCarList(client, v));
        }

        // Set only after the null check, so these two rows have no listener until a non-null
        // client has been bound.
        tvEditArchives.setOnClickListener(v -> openEditArchives(client, v));
        slMember.setOnClickListener(v -> openMemberList(client, v));
    }

    /**
     * Passes this client's cid and name to the member screen, then records the click under this
     * fragment's tag.
     */
    private void openMemberList(BXSalesClient client, View v) {
        startActivity(CustomerHomeMemberActivity.makeIntent(getContext(), client.getCid(), client.getName
                ()));
        BxsStatsUtils.recordClickEvent(tag, "jtcy");
    }

    private void bindClientFromCid(String cid) {
        // Builds the client from the emitted string; the fragment keeps no client field, so each
        // emission rebinds every view.
        BXSalesClient client = BXSalesClient.createFrom(cid);
        bindClient(client);
    }

    private static void onSubscribeError(final Throwable e) {
    }

    /**
     * firstLoadData picks the feedback: the first load uses the fragment's loading state, and
     * later fetches, after a screen started with request code 1 returns, show a dialog instead.
     */
    private void loadClientInfo(boolean firstLoadData) {
        if (!firstLoadData) {
            showLoadingDialog2(attachedContext);
        } else {
            setLoading(null);
        }
        // The call is registered through manageRpcCall; on success the result goes only to
        // ArchivesModel, and the views change when the model emits for this cid.
        manageRpcCall(new SalesClientService2().getSalesClientInfo(cid),
                new ErrorHandlingSubscriber<BXSalesClient>() {
                    @Override
                    public void onSucceed(BXSalesClient result) {
                        ArchivesModel.INSTANCE.updateClient(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        setLoadDataError(null, null);
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                        dismissLoadingDialog2();
                    }
                });
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        setCenterTitle(R.string.crm_archives_title);
        return true;
    }

    private void onBackClick(View v) {
        // Finishes the whole host activity, not just this fragment.
        getActivity().finish();
    }

    private void openEditArchives(BXSalesClient client, View v) {
        startActivity(ArchivesEditActivity.intent(attachedContext, client.getCid()));
        BxsStatsUtils.recordClickEvent(tag, "update");
    }

    private void openCarAdd(BXSalesClient client, View v) {
        // The add screen is reached through a web route built from the client's car URL. If
        // RouteCompleter.complete returns null, nothing is started, but the click is still
        // recorded. Request code 1 makes onActivityResult fetch again on return.
        Postcard postcard = WebRoutes.CommonWebRoutes.postcard(client.getCarAddUrl());
        if (RouteCompleter.complete(getContext(), postcard) != null) {
            Intent intent = new Intent(getContext(), postcard.getDestination());
            intent.putExtras(postcard.getExtras());
            startActivityForResult(intent, 1);
        }
        BxsStatsUtils.recordClickEvent(tag, "car_add");
    }

    private void openCarList(BXSalesClient client, View v) {
        startActivity(CarInfoActivity.intent(getContext(), client.getCid()));
        BxsStatsUtils.recordClickEvent(tag, "car_list");
    }

    private void openBankCardAdd(BXSalesClient client, View v) {
        // Both bank card screens use request code 1, so returning from either of them fetches the
        // client again.
        startActivityForResult(CrmBankCardEditActivity.addIntent(getContext(), client.getCid()), 1);
        BxsStatsUtils.recordClickEvent(tag, "bankcard_add");
    }

    private void openBankCardList(BXSalesClient client, View v) {
        startActivityForResult(BankCardListActivity.makeIntent(getContext(), client.getCid()),
                1);
        BxsStatsUtils.recordClickEvent(tag, "bankcard_list");
    }

    private void openAddressAdd(BXSalesClient client, View v) {
        // Address and credential screens are started without a request code, so closing them does
        // not make this fragment fetch again.
        startActivity(AddressActivity.addIntent(getContext(), client.getCid()));
        BxsStatsUtils.recordClickEvent(tag, "address_add");
    }

    private void openAddressList(BXSalesClient client, View v) {
        startActivity(AddressActivity.editIntent(getContext(), client.getCid()));
        BxsStatsUtils.recordClickEvent(tag, "address_list");
    }

    private void openCredentialAdd(BXSalesClient client, View v) {
        startActivity(CredentialActivity.addIntent(getContext(), client.getCid()));
        BxsStatsUtils.recordClickEvent(tag, "card_add");
    }

    private void openCredentialList(BXSalesClient client, View v) {
        startActivity(CredentialActivity.editIntent(getContext(), client.getCid()));
        BxsStatsUtils.recordClickEvent(tag, "card_list");
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        Bundle args = getArguments();
        if (args != null) {
            cid = args.getString("cid");
        }
        // Reached when the arguments or their "cid" entry are missing, that is when the fragment
        // was not built through getInstance.
        if (cid == null) {
            throw new IllegalArgumentException("need a cid!");
        }

        // Subscribing registers this cid in ArchivesModel and creates an empty entry if none
        // exists; model changes for this cid reach the fragment through this subscription, and
        // errors go to onSubscribeError.
        clientSubscription = ArchivesModel.INSTANCE.getClientObservable(cid).subscribe(cidSubscriber,
                e -> onSubscribeError(e));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code, a cancel included, leads to a new fetch; request codes other than 1 are
        // ignored.
        if (requestCode == 1) {
            loadClientInfo(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Lets ArchivesModel drop this cid's entry once no other observer of it remains.
        ArchivesModel.INSTANCE.unSubscribe(cid, clientSubscription);
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each new view fetches the client afresh with the first-load state; nothing is bound
        // until that fetch reaches the model and the model emits.
        loadClientInfo(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.crm_fragment_archives;
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        unbinder = ButterKnife.bind(this, contentView);

        // Cleared first because the same fragment can build its view again; otherwise the list
        // would keep the old boxes and gain duplicates.
        editBoxes.clear();
        editBoxes.add(sebWechatName);
        editBoxes.add(sebName);
        editBoxes.add(mtbMobile);
        editBoxes.add(sebSex);
        editBoxes.add(sebBirth);
        editBoxes.add(mtbEmail);
        editBoxes.add(sebIncome);
        editBoxes.add(sebHeight);
        editBoxes.add(sebWeight);
        editBoxes.add(sebComment);
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }
}
