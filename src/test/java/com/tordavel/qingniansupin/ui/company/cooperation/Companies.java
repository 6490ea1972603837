package com.tordavel.qingniansupin.ui.company.cooperation;

import com.tordavel.qingniansupin.AppDriver;

import org.robolectric.RuntimeEnvironment;

import stubserver.Account;

/** Companies as their step-1 form leaves them, and a second phone for another company's user. */
public final class Companies {

    private Companies() {
    }

    /** Certified in industry 软件开发; type "2" employer, "3" human-resources agency. */
    public static Account seed(String mobile, String name, String type) {
        Account account = AppDriver.server().seedAccount(mobile, "abc123", Account.COMPANY, true);
        account.company.type = type;
        account.company.fields.put("company_name", name);
        account.company.fields.put("realname", "王" + mobile.substring(9));
        account.company.fields.put("position_id", "2");
        account.company.fields.put("scale_id", "2");
        account.company.fields.put("company_intro", name + "简介");
        AppDriver.server().companies.seedCertification(account, "", "", "101");
        return account;
    }

    /** Logs in from the app's start as on a phone the app has never run on. */
    public static AppDriver loginOnNewPhone(String mobile) {
        RuntimeEnvironment.getApplication().getSharedPreferences("qnsp_sp", 0).edit().clear().commit();
        AppDriver app = new AppDriver(false);
        app.login(mobile, "abc123");
        return app;
    }
}
