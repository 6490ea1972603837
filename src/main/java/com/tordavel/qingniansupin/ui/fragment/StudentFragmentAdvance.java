/*
 * Supplies the fragment_student_advance layout to its base fragment and does no view setup of its
 * own.
 */
package com.tordavel.qingniansupin.ui.fragment;

import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.ui.base.BaseOtherFragment;

public class StudentFragmentAdvance extends BaseOtherFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_student_advance;
    }

    @Override
    protected void initViews() {

    }
}
