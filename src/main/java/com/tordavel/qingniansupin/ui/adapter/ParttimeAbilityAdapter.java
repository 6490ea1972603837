/*
 * Renders a grid of ability tags whose is_last entry is drawn as an "add" cell rather than a tag.
 * Other entries show their name, with the selected drawable and colorPrimary text when is_choose
 * is set, or the plain drawable and gray text otherwise.
 */
package com.tordavel.qingniansupin.ui.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.ParttimeJobAbilityBean;

import java.util.List;

public class ParttimeAbilityAdapter extends BaseQuickAdapter<ParttimeJobAbilityBean.ablityEntity,BaseViewHolder> {
    public ParttimeAbilityAdapter(int layoutResId, List<ParttimeJobAbilityBean.ablityEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ParttimeJobAbilityBean.ablityEntity item) {
        // The is_last entry shows add_view and hides the name, and normal entries do the reverse.
        // Setting both views each time keeps recycled cells consistent.
        if (item.is_last){
            helper.setGone(R.id.add_view,true);
            helper.setGone(R.id.name_txt,false);
        }else {

            helper.setGone(R.id.add_view,false);
            helper.setGone(R.id.name_txt,true);
            helper.setText(R.id.name_txt,item.name);
            if (item.is_choose){
                helper.setBackgroundRes(R.id.type_view,R.drawable.gridview_itemchoose_bg);
                helper.setTextColor(R.id.name_txt, ContextCompat.getColor(mContext,R.color.colorPrimary));
            }else {
                helper.setBackgroundRes(R.id.type_view,R.drawable.gridview_item_bg);
                helper.setTextColor(R.id.name_txt,ContextCompat.getColor(mContext,R.color.txt_color_gray));
            }
        }
    }
}
