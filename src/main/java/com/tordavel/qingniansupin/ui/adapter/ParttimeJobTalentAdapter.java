/*
 * Lists candidate talents for a part-time job. It binds the same view ids as the full-time talent
 * adapter but reads flat fields from the intention entity instead of nested account and education
 * objects.
 */
package com.tordavel.qingniansupin.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.CompanyParttimeJobDetailTalentBean;

import java.util.List;

public class ParttimeJobTalentAdapter extends BaseQuickAdapter<CompanyParttimeJobDetailTalentBean.intentionsEntity, BaseViewHolder> {
    public ParttimeJobTalentAdapter(int layoutResId, List<CompanyParttimeJobDetailTalentBean.intentionsEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyParttimeJobDetailTalentBean.intentionsEntity item) {
        // The checkbox area and the content area are registered separately, so their taps reach
        // the item-child click listener as distinct view ids.
        helper.addOnClickListener(R.id.cb_view).addOnClickListener(R.id.content_view);
        helper.setText(R.id.last_login_label_txt, item.last_login_label);
        // apply_count_label is followed by a fixed suffix, e.g. 3 gives 3次报名记录.
        helper.setText(R.id.apply_count_txt, item.apply_count_label+"次报名记录");
        helper.setText(R.id.name_txt, item.realname);
        helper.setText(R.id.age_txt, item.age + "岁");
        helper.setText(R.id.education_label, item.education_label + "/" + item.grade_label);
        helper.setText(R.id.school_name, item.school_name);
        // Only the exact string "0" hides each badge. The is_auth, is_needy and is_old fields must
        // not be null.
        if (item.is_auth.equals("0")) {
            helper.setGone(R.id.auth_status_txt, false);
        } else {
            helper.setGone(R.id.auth_status_txt, true);
        }

        if (item.is_needy.equals("0")) {
            helper.setGone(R.id.needy_txt, false);
        } else {
            helper.setGone(R.id.needy_txt, true);
        }

        if (item.is_old.equals("0")) {
            helper.setGone(R.id.old_txt, false);
        } else {
            helper.setGone(R.id.old_txt, true);
        }

        // Checkbox state comes from is_choose on each bind, so selection is kept in the data.
        helper.setChecked(R.id.choose_cb, item.is_choose);

    }
}
