package com.sollevia.bigcontent.study.adapter;

import android.content.Context;
import android.os.Handler;

import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.view.commonrecycler.adapter.SingleChoiceRvAdapter;

import java.util.List;

/**
 * Single-choice company list whose selection is mirrored in each BXCompany's selected flag.
 */
public class StudyChoiceCompanyLeftAdapter extends SingleChoiceRvAdapter<BXCompany> {

    public StudyChoiceCompanyLeftAdapter(Context context, int layoutId, Handler mHandler) {
        super(context, layoutId, mHandler);
    }

    @Override
    public void addAllAndNotifyChanged(List<? extends BXCompany> toBeAdded, boolean clearBeforeAdd) {
        // Runs before super adds the items, so the first company flagged selected sets
        // selectedPosition and the list shows it at once.
        if (null != toBeAdded && !toBeAdded.isEmpty()) {
            int offset = clearBeforeAdd ? 0 : getAllList().size();
            int index = -1;
            for (int i = 0; i < toBeAdded.size(); i++) {
                BXCompany bxCompany = toBeAdded.get(i);
                if (bxCompany.getSelected()) {
                    index = i;
                    break;
                }
            }
            if (index >= 0) {
                selectedPosition = offset + index;
            } else if (offset == 0) {
                selectedPosition = 0;
                toBeAdded.get(0).setSelected(true);
            }
        }
        super.addAllAndNotifyChanged(toBeAdded, clearBeforeAdd);
    }

    /**
     * Returns the company at selectedPosition in the list as it is now.
     */
    public BXCompany getSelect(){
        return getAllList().get(selectedPosition);
    }


    @Override
    public void setSelect(int position, boolean selected) {
        super.setSelect(position,selected);
        // Keeps the model flag in line with the choice the base class records.
        getAllList().get(position).setSelected(selected);
    }
}
