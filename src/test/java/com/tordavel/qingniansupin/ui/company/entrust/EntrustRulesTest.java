/*
 * Checks the rules for entrusting recruitment to an agency. An employer's request needs the
 * service agreement accepted and an agency chosen, unless the platform option is ticked. An agency
 * that refuses a request sees it marked refused, with no answer left to give. Both tests log in
 * through Companies.loginOnNewPhone against the shared stub server.
 */
package com.tordavel.qingniansupin.ui.company.entrust;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.tordavel.qingniansupin.AppDriver;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.Taps;
import com.tordavel.qingniansupin.ui.company.cooperation.Companies;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Account;
import stubserver.EntrustApi;

@RunWith(RobolectricTestRunner.class)
public class EntrustRulesTest {

    @Test
    public void employerMustAgreeAndChooseAnAgencyUnlessThePlatformRecruitsForIt() {
        Companies.seed("13900140301", "庚电子有限公司", "2");
        AppDriver app = Companies.loginOnNewPhone("13900140301");
        // fab_exp3 opens the entrust form from the employer's main screen.
        app.click(R.id.fab_exp3);
        app.type(R.id.job_name_edit, "仓库分拣员");
        app.type(R.id.job_content_edit, "夜班分拣");
        app.click(R.id.submit_btn);
        // The checks run in order: the agreement first, then the agency. Each failing submit shows
        // only its own toast.
        assertEquals("请同意《轻松聘服务协议》", AppDriver.lastToast());
        ((CheckBox) app.current().findViewById(R.id.apply_cb)).setChecked(true);
        app.click(R.id.submit_btn);
        assertEquals("请选择委托人力资源公司", AppDriver.lastToast());

        app.click(R.id.add_view);
        ((CheckBox) app.current().findViewById(R.id.is_qingsongpin_cb)).setChecked(true);
        app.click(R.id.submit_btn);
        app.back();
        app.click(R.id.submit_btn);
        assertEquals("委托发布成功", AppDriver.lastToast());
    }

    @Test
    public void agencyRefusingARequestLeavesNothingToAnswer() {
        Account employer = Companies.seed("13900140311", "辛食品有限公司", "2");
        Account agency = Companies.seed("13900140312", "壬人才服务公司", "3");
        // A pending request from the employer to the agency, seeded straight into the server.
        EntrustApi.of(AppDriver.server()).seedRequest(employer.company.id, agency.company.id, false, "质检员");
        AppDriver app = Companies.loginOnNewPhone("13900140312");
        Taps.click(app, R.id.right_btn);
        // Requests are grouped: each outer recyclerView row holds its own recycler_view of
        // requests, and the first inner row opens the request.
        Taps.rowView(Taps.rowView(app.current().getWindow().getDecorView(), R.id.recyclerView, 0), R.id.recycler_view, 0).performClick();
        app.settle();
        // btn_view1 refuses the request. Afterwards it is hidden, and btn_view2 shows the refused
        // state instead of an action.
        app.click(R.id.btn_view1);
        assertEquals("已拒绝该委托", AppDriver.lastToast());
        assertEquals(View.GONE, app.current().findViewById(R.id.btn_view1).getVisibility());
        assertEquals("已拒绝", ((TextView) app.current().findViewById(R.id.btn_view2)).getText().toString());
        app.back();
        // The list row also reads 已拒绝 after going back.
        assertTrue(Taps.texts(Taps.rowView(app.current().getWindow().getDecorView(), R.id.recyclerView, 0)).contains("已拒绝"));
    }
}
