/*
 * Renders one bank card row: the bank name, an account number masked to its last four digits, and
 * a background image sized from the screen width. Views are bound once in onFinishInflate.
 * onAttachData casts the row object and passes it to bindAccount. A click on the image posts event
 * 1001 carrying the row position.
 */
package com.sollevia.crm.fragment.archives.bankcard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.salesClient.BXSalesUserClientAccountNumber;
import com.sollevia.crm.R2;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.StringUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.crm.R;

public class BankCardListItem extends ListItem {

    @BindView(R2.id.cb_add_card)
    BankCardListItem cbAddCard;
    @BindView(R2.id.imv_bank_bg)
    ImageView imvBankBg;
    @BindView(R2.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R2.id.tv_bank_id)
    TextView tvBankId;
    @BindView(R2.id.cv_add_card)
    CardView cvAddCard;

    public BankCardListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object o) {
        BXSalesUserClientAccountNumber account = (BXSalesUserClientAccountNumber) o;
        bindAccount(account);
    }

    @Override
    protected int onAttachView() {
        return R.layout.crm_item_bank_card;
    }

    /**
     * A null account leaves every view as it was.
     */
    protected void bindAccount(final BXSalesUserClientAccountNumber account) {
        if (account != null) {
            // The cb_add_card view is hidden for deleted accounts and shown otherwise.
            if (account.getDeleted()) {
                cbAddCard.setVisibility(GONE);
            } else {
                cbAddCard.setVisibility(VISIBLE);
            }

            String accountNumber = account.getAccountNumber();
            String bankBgImg = account.getBankBgImg();
            String bankName = account.getBankName();
            // Spaces are stripped and the last four characters are kept, so "6222 0000 1234 5678"
            // becomes "**** **** **** 5678". A value shorter than four characters, such as "12",
            // is appended whole: "**** **** **** 12".
            if (!StringUtils.isEmpty(accountNumber)){
                accountNumber = accountNumber.replaceAll(" ","");
                if (accountNumber.length() >= 4){
                    accountNumber = accountNumber.substring(accountNumber.length()-4,accountNumber.length());
                    accountNumber = "**** **** **** " + accountNumber;
                } else {
                    accountNumber = "**** **** **** " + accountNumber;
                }
                tvBankId.setText(accountNumber);
            } else {
                tvBankId.setText("");
            }

            if (!StringUtils.isEmpty(bankName)){
                tvBankName.setText(bankName);
            } else {
                tvBankName.setText("");
            }

            // The width is the screen width minus 22dp. For example, a 1080px screen at density 3
            // gives 1080 − 66 = 1014, and the height is (int)(1014 × 0.3380281690140845) = 342.
            int cardWidth =  ScreenUtils.getScreenWidth()- SizeUtils.dp2px(22);
            int cardHeight = (int) (cardWidth *0.3380281690140845);

            ViewGroup.LayoutParams params = imvBankBg.getLayoutParams();
            // The casts require both views to sit in a RelativeLayout. The image and the card
            // frame get the same size.
            RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) params;

            relativeLayoutParams.width = cardWidth;
            relativeLayoutParams.height = cardHeight;

            imvBankBg.setLayoutParams(relativeLayoutParams);

            ViewGroup.LayoutParams cvParams = cvAddCard.getLayoutParams();
            RelativeLayout.LayoutParams cvRelativeLayoutParams = (RelativeLayout.LayoutParams) cvParams;

            cvRelativeLayoutParams.width = cardWidth;
            cvRelativeLayoutParams.height = cardHeight;

            cvAddCard.setLayoutParams(cvRelativeLayoutParams);

            WYImageLoader.getInstance().display(getContext(),bankBgImg,imvBankBg);

            imvBankBg.setOnClickListener(this::onItemClick);
        }
    }

    /**
     * Only the position travels in arg1; the account object itself is not attached.
     */
    private void onItemClick(View view){
        obtainEvent(1001).arg1(getPosition()).sendToTarget();
    }
}
