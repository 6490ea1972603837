/*
 * Thin wrapper over the shared DAO session for SearchJobsBean rows: insert one, delete all, or
 * load all.
 */
package com.tordavel.qingniansupin.database;

import android.content.Context;

import com.tordavel.qingniansupin.bean.SearchJobsBean;

import java.util.List;

public class SearchJobsRepository {
    private static final String TAG = SearchJobsRepository.class.getSimpleName();

    private DatabaseManager dbManager;

    /**
     * Hands its context to the shared DatabaseManager, replacing any earlier one. The database
     * itself is opened only on first use.
     */
    public SearchJobsRepository(Context context) {
        dbManager = DatabaseManager.getInstance();
        dbManager.setContext(context);
    }

    /**
     * 插入数据
     */
    public boolean insert2(SearchJobsBean searchJobsBean) {
        // greenDAO's insert returns the new row id, so the result is true unless that id is -1.
        return dbManager.getDaoSession().getSearchJobsBeanDao().insert(searchJobsBean) != -1;
    }

    /**
     * 删除所有数据
     */
    public boolean deleteAll2() {
        boolean result = false;
        try {
            // Any exception from the delete is printed and reported as false instead of being
            // thrown.
            dbManager.getDaoSession().deleteAll(SearchJobsBean.class);
            result = true;
        } catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 获取数据
     */
    public List<SearchJobsBean> loadAll2(){
        return (List<SearchJobsBean>) dbManager.getDaoSession().loadAll(SearchJobsBean.class);
    }

}
