/*
 * Renders each chosen company's name in a row and registers the row's delete button as a child
 * click, which BaseQuickAdapter reports through its item-child click callback.
 */
package com.tordavel.qingniansupin.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.EntrusChooseComapnyBean;

import java.util.List;

/**
 * 已选中的经纪人公司列表适配器
 */

public class ChosenCompanyAdapter extends BaseQuickAdapter<EntrusChooseComapnyBean.CompanyEntity, BaseViewHolder> {
    /**
     * Takes a raw List, so element types are not checked at compile time.
     */
    public ChosenCompanyAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, EntrusChooseComapnyBean.CompanyEntity entity) {
        helper.setText(R.id.name_txt, entity.name);
        helper.addOnClickListener(R.id.delete_btn);
    }
}
