/*
 * Renders one grid cell per district entity, showing its city name, highlighting the cell when it
 * is chosen and showing a location image when it is flagged as the location.
 */
package com.tordavel.qingniansupin.ui.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.CommonlyUserCityBean;

import java.util.List;

public class CommonlyUserCityAdapter extends BaseQuickAdapter<CommonlyUserCityBean.districtsEntity, BaseViewHolder> {


    public CommonlyUserCityAdapter(int layoutResId, List<CommonlyUserCityBean.districtsEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonlyUserCityBean.districtsEntity item) {

        helper.setText(R.id.name_txt, item.city_name);

        // Both branches set the background and the text color, so a recycled cell never keeps the
        // highlight of a previously bound chosen item.
        if (item.is_choose) {
            helper.setBackgroundRes(R.id.type_view, R.drawable.gridview_itemchoose_bg);
            helper.setTextColor(R.id.name_txt, ContextCompat.getColor(mContext, R.color.colorPrimary));
        } else {
            helper.setBackgroundRes(R.id.type_view, R.drawable.gridview_item_bg);
            helper.setTextColor(R.id.name_txt, ContextCompat.getColor(mContext, R.color.txt_color_gray));
        }

        // is_Location only toggles the address image and is independent of is_choose, so a cell
        // can be both highlighted and marked.
        if (item.is_Location) {
            helper.setGone(R.id.address_img, true);
        } else {
            helper.setGone(R.id.address_img, false);
        }


    }
}
