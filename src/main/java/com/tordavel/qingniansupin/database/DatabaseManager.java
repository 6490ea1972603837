/*
 * Holds one process-wide greenDAO master and session for the database named qnsp_db, creating each
 * lazily on first request. setContext must be called before the first getDaoMaster or
 * getDaoSession, because the open helper is built from that context.
 */
package com.tordavel.qingniansupin.database;

import android.content.Context;

import com.tordavel.qingniansupin.greendao.gen.DaoMaster;
import com.tordavel.qingniansupin.greendao.gen.DaoSession;

/**
 * DB管理类（单例）
 */
public class DatabaseManager {

    private static final String TAG = DatabaseManager.class.getSimpleName();
    private static DaoMaster daoMaster;
    private static DaoSession daoSession;
    private Context context;
    private static volatile DatabaseManager instance = new DatabaseManager();

    public static DatabaseManager getInstance() {
        return instance;
    }

    /**
     * 设置上下文
     */
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * 取得DaoMaster
     */
    public DaoMaster getDaoMaster() {
        if (daoMaster == null) {
            // getWritableDatabase opens or creates the file on this first call. daoMaster is
            // static, so once it exists, later contexts passed to setContext are never used.
            DaoMaster.DatabaseOpenHelper helper = new DaoMaster.DatabaseOpenHelper(context,"qnsp_db", null);
            daoMaster = new DaoMaster(helper.getWritableDatabase());
        }
        return daoMaster;
    }

    /**
     * 取得DaoSession
     */
    public DaoSession getDaoSession() {
        if (daoSession == null) {
            if (daoMaster == null) {
                daoMaster = getDaoMaster();
            }
            daoSession = daoMaster.newSession();
        }
        return daoSession;
    }
}
