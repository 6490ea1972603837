/*
 * Feeds a ListView of cities and puts a letter header above the first city of each sort-letter
 * group. getView takes a row's section from getSectionForPosition and compares the row with the
 * first position getPositionForSection finds for that section; the header shows only when they
 * match. The order of the list passed in decides where headers fall.
 */
package com.tordavel.qingniansupin.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.SortModel;

import java.util.List;

public class SortedCityAdapter extends BaseAdapter implements SectionIndexer {
    /**
     * The list is held by reference, so changes to it show only after the hosting list is told to
     * refresh.
     */
    private List<SortModel> sortList = null;

    private Context context;

    public SortedCityAdapter(Context context, List<SortModel> sortList){
        this.context = context;
        this.sortList = sortList;
    }



    /**
     * 重写getCount方法，获得ListView的Item总数
     */
    @Override
    public int getCount() {
        return this.sortList.size();
    }

    @Override
    public Object getItem(int position) {
        return sortList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 重写getView方法，给每个Item装载数据
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final SortModel model=sortList.get(position);
        ViewHolder viewHolder;
        // A row is inflated only when no recycled view is offered, and its holder is stored as the
        // tag so later binds skip findViewById.
        if(convertView==null){
            viewHolder=new ViewHolder();
            convertView= LayoutInflater.from(context).inflate(R.layout.item_choosecity, null);
            viewHolder.titleView=(TextView)convertView.findViewById(R.id.title);
            viewHolder.catalogView=(TextView)convertView.findViewById(R.id.catalog);
            convertView.setTag(viewHolder);
        }else{
            viewHolder=(ViewHolder)convertView.getTag();;
        }

        int section = getSectionForPosition(position);
        // Example: sort letters A, A, B give sections 65, 65, 66. Rows 0 and 2 are the first
        // positions of their sections and show headers, while row 1 hides its header.
        if (position==getPositionForSection(section)) {
            viewHolder.catalogView.setVisibility(View.VISIBLE);
            viewHolder.catalogView.setText(model.getSortLetters());
        }else{
            // The header is set GONE explicitly because a recycled view may come from a row that
            // showed one.
            viewHolder.catalogView.setVisibility(View.GONE);
        }

        viewHolder.titleView.setText(sortList.get(position).getName());

        return convertView;

    }


    final static class ViewHolder{
        /**
         * 首字母
         */
        TextView catalogView;
        /**
         * 名称
         */
        TextView titleView;
    }


    /**
     * 根据ListView的当前位置获取分类的首字母的Char ascii值
     */
    @Override
    public int getSectionForPosition(int position) {
        // Returns the first sort letter as its int code, so "B" gives 66; the sort letters must
        // not be empty.
        return sortList.get(position).getSortLetters().charAt(0);
    }

    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     */
    @Override
    public int getPositionForSection(int section) {
        // A linear scan costs up to getCount steps per call; -1 means no row's upper-cased first
        // letter equals the section.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = sortList.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public Object[] getSections() {
        return null;
    }


}
