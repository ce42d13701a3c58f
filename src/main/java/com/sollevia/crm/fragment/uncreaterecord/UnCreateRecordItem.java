/*
 * Renders one customer record row, showing the nickname and a circular avatar. It reports clicks
 * as handler messages: 4 for the whole row and 3 for the create button. In UnCreateRecordFragment,
 * 3 opens profile creation and 4 opens visitor details.
 */
package com.sollevia.crm.fragment.uncreaterecord;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.salesClient.BXCustomerClientVO;
import com.sollevia.crm.R2;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.BaseAttachView;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import com.sollevia.crm.R;

public class UnCreateRecordItem extends BaseAttachView {

	@BindView(R2.id.rl_uncreate_record)
	RelativeLayout rlUncreateRecord;
	@BindView(R2.id.iv_uncreate_record)
	ImageView ivUncreateRecord;
	@BindView(R2.id.tv_uncreate_record)
	TextView tvUncreateRecord;
	@BindView(R2.id.tv_to_create_record)
	TextView tvToCreateRecord;

    public UnCreateRecordItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

		// Fields are bound here, after inflation, so bindData must not run before onFinishInflate.
		ButterKnife.bind(this);
    }

	@Override
	protected int onAttachView() {
		return R.layout.crm_item_uncreate_record;
	}

	@Override
	protected void onAttachData(Object data) {
		// The data is cast without a check, so anything other than a BXCustomerClientVO throws
		// ClassCastException.
		bindData((BXCustomerClientVO)data);
	}

	protected void bindData(final BXCustomerClientVO item) {
		// A null item changes nothing, so the row keeps any text, image and listeners it already
		// had.
		if (item != null){
			tvUncreateRecord.setText(item.getNickName());
			WYImageLoader.getInstance().display(getContext(),item.getHeadImgUrl(),
					ivUncreateRecord, WYImageOptions.CIRCLE_HEAD_IMAGE,new RoundedCornersTransformation((int)getContext().getResources()
							.getDimension(R.dimen.radius_4),0));
			// Listeners are replaced on every bind, so a reused row always reports its current
			// data.
			rlUncreateRecord.setOnClickListener(view-> notifyHandler(4));
			tvToCreateRecord.setOnClickListener(view-> notifyHandler(3));
		}
	}

}
