/*
 * Renders a list of provinces by name, giving the row marked is_choose a highlight background and
 * every other row white. Both branches set the color explicitly, so a recycled row never keeps an
 * old highlight after the selection moves.
 */
package com.tordavel.qingniansupin.ui.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.DistrictByParentBean;

import java.util.List;

public class DistrictProvinceAdapter extends BaseQuickAdapter<DistrictByParentBean.Province,BaseViewHolder> {
    public DistrictProvinceAdapter(int layoutResId, List<DistrictByParentBean.Province> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DistrictByParentBean.Province item) {
        if (item.is_choose){
            helper.setBackgroundColor(R.id.type_view, ContextCompat.getColor(mContext,R.color.color_viewbg_style1));
        }else {
            helper.setBackgroundColor(R.id.type_view, ContextCompat.getColor(mContext,R.color.white));
        }
        helper.setText(R.id.name_txt,item.name);
    }
}
