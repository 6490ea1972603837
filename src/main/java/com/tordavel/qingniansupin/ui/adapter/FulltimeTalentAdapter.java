/*
 * Lists candidate talents for a full-time job. Each row shows account and education details, three
 * badges for the auth, needy and old flags, and a checkbox that mirrors the item's is_choose flag.
 */
package com.tordavel.qingniansupin.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.CompanyFulltimeJobDetailTalentBean;

import java.util.List;

public class FulltimeTalentAdapter extends BaseQuickAdapter<CompanyFulltimeJobDetailTalentBean.itemsEntity, BaseViewHolder> {
    public FulltimeTalentAdapter(int layoutResId, List<CompanyFulltimeJobDetailTalentBean.itemsEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyFulltimeJobDetailTalentBean.itemsEntity item) {
        // The checkbox area and the content area are registered separately, so their taps reach
        // the item-child click listener under distinct view ids and can be handled differently.
        helper.addOnClickListener(R.id.cb_view).addOnClickListener(R.id.content_view);
        helper.setText(R.id.last_login_label_txt, item.account.last_login_at_label);
        helper.setText(R.id.apply_count_txt, item.education.major_name_lable);
        helper.setText(R.id.name_txt, item.account.realname);
        helper.setText(R.id.age_txt, item.account.age + "岁");
        // The education line joins the education name and the grade with a slash, e.g. labels A
        // and B give A/B.
        helper.setText(R.id.education_label, item.education.education_name_label + "/" + item.education.grade_label);
        helper.setText(R.id.school_name, item.education.school_name);
        // Each flag is a string, and only "0" hides its badge; any other value shows it. Both
        // account and education must be non-null.
        if (item.account.is_auth.equals("0")) {
            helper.setGone(R.id.auth_status_txt, false);
        } else {
            helper.setGone(R.id.auth_status_txt, true);
        }

        if (item.account.is_needy.equals("0")) {
            helper.setGone(R.id.needy_txt, false);
        } else {
            helper.setGone(R.id.needy_txt, true);
        }

        if (item.account.is_old.equals("0")) {
            helper.setGone(R.id.old_txt, false);
        } else {
            helper.setGone(R.id.old_txt, true);
        }

        // The checkbox is set from is_choose on every bind, so selection is held by the data flag
        // rather than the widget and survives recycling.
        helper.setChecked(R.id.choose_cb, item.is_choose);

    }
}
