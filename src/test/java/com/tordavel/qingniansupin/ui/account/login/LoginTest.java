/*
 * Robolectric tests of password and SMS login against seeded stub-server accounts. They cover
 * server refusals, routing by identity and profile completeness, the greeting by real name, and
 * auto-login on the next start. Each login goes through AppDriver, which returns the activity
 * reached. MyApplication's stored state (auto-login flag, identity, company id) is checked after
 * each step.
 */
package com.tordavel.qingniansupin.ui.account.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.tordavel.qingniansupin.AppDriver;
import com.tordavel.qingniansupin.MyApplication;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.ui.company.userinfocomplete.CompleteCompanyInfoActivity;
import com.tordavel.qingniansupin.ui.main.ChooseIdentityActivity;
import com.tordavel.qingniansupin.ui.main.FragmentMainActivity;
import com.tordavel.qingniansupin.ui.main.SplashActivity;
import com.tordavel.qingniansupin.ui.student.userinfocomplete.CompleteStudentInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Account;
import stubserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void passwordLoginShowsServerRefusalThenLogsInAndNextStartLogsInFromSplash() {
        AppDriver.server().seedAccount("13700000201", "abc123", Account.STUDENT, true);
        AppDriver app = new AppDriver(false);
        // A wrong password keeps the user on LoginActivity and shows the server's refusal as a
        // toast.
        assertEquals(LoginActivity.class, app.login("13700000201", "abc124").getClass());
        assertEquals("密码错误", AppDriver.lastToast());
        app.type(R.id.pwd_edit, "abc123");
        assertEquals(FragmentMainActivity.class, app.click(R.id.login_btn).getClass());
        // A successful login turns on auto-login, which the next start relies on.
        assertTrue(MyApplication.isAutoLogin());

        // A new driver stands for the next app launch; with auto-login on it goes from the splash
        // straight to the main screen.
        AppDriver next = new AppDriver(false);
        assertEquals(FragmentMainActivity.class, next.start().getClass());
        assertEquals(SplashActivity.class, next.screens.get(0).getClass());
        // Exactly two screens, splash then main, prove the login screen was skipped.
        assertEquals(2, next.screens.size());
    }

    @Test
    public void loginRoutesByIdentityAndCompleteness() {
        ApiServer server = AppDriver.server();
        // Four accounts cover the routes: no identity leads to choosing one, an incomplete student
        // or company leads to the matching info screen, and a complete company leads to the main
        // screen.
        server.seedAccount("13700000211", "abc123", Account.NONE, false);
        server.seedAccount("13700000212", "abc123", Account.STUDENT, false);
        server.seedAccount("13700000213", "abc123", Account.COMPANY, false);
        Account company = server.seedAccount("13700000214", "abc123", Account.COMPANY, true);
        AppDriver app = new AppDriver(false);
        assertEquals(ChooseIdentityActivity.class, app.login("13700000211", "abc123").getClass());
        assertEquals(CompleteStudentInfoActivity.class, loginAgain(app, "13700000212").getClass());
        // The student info screen is opened with the "type" extra "1".
        assertEquals("1", app.current().getIntent().getStringExtra("type"));
        assertEquals(CompleteCompanyInfoActivity.class, loginAgain(app, "13700000213").getClass());
        // Reaching the company info screen for an incomplete profile leaves auto-login off.
        assertFalse(MyApplication.isAutoLogin());
        assertEquals(FragmentMainActivity.class, loginAgain(app, "13700000214").getClass());
        assertEquals(2, MyApplication.getIdentity());
        // The stored company id comes from the seeded company record of the logged-in account.
        assertEquals(company.company.id, MyApplication.getCompanyId());
    }

    @Test
    public void smsLoginGreetsByNameAndLogsInWithTheCodeSent() {
        ApiServer server = AppDriver.server();
        // The realname profile field is what the login screen uses for the greeting once the
        // number is typed.
        server.seedAccount("13700000221", "abc123", Account.STUDENT, true).profile.put("realname", "张三");
        AppDriver app = new AppDriver(false);
        app.start();
        app.click(R.id.login_btn);
        // Opening the login screen raises no toast.
        assertNull(AppDriver.lastToast());
        app.type(R.id.tel_edit, "13700000221");
        // settle lets the work triggered by typing the number finish before the greeting is read.
        app.settle();
        assertEquals("HELLO!张三", ((TextView) app.current().findViewById(R.id.hello_txt)).getText().toString());
        app.click(R.id.login_bysms_btn);
        app.click(R.id.get_auth_code);
        assertEquals("验证码已发送", AppDriver.lastToast());
        app.type(R.id.captcha_edit, server.lastSmsCode("13700000221"));
        assertEquals(FragmentMainActivity.class, app.click(R.id.login_btn).getClass());
    }

    @Test
    public void badPhoneIsRefusedOnScreenAndUnknownPhoneOrWrongCodeByServer() {
        ApiServer server = AppDriver.server();
        server.seedAccount("13700000231", "abc123", Account.STUDENT, true);
        AppDriver app = new AppDriver(false);
        // "1370000023" has only ten digits, so the screen refuses it before any request.
        app.login("1370000023", "abc123");
        assertEquals("请输入正确的手机号码", AppDriver.lastToast());
        app.click(R.id.login_bysms_btn);
        app.type(R.id.tel_edit, "13700000232");
        app.click(R.id.get_auth_code);
        assertEquals("该手机号码未注册", AppDriver.lastToast());
        app.type(R.id.tel_edit, "13700000231");
        app.click(R.id.get_auth_code);
        String code = server.lastSmsCode("13700000231");
        // Chooses a code certain to differ from the one sent, so the server must refuse it and
        // login stays on LoginActivity.
        app.type(R.id.captcha_edit, code.equals("000000") ? "111111" : "000000");
        assertEquals(LoginActivity.class, app.click(R.id.login_btn).getClass());
        assertEquals("验证码错误", AppDriver.lastToast());
    }

    /**
     * Opens a fresh LoginActivity over the current screen and logs in with the shared password
     * "abc123", returning the activity reached so one driver can test several routes.
     */
    private static android.app.Activity loginAgain(AppDriver app, String mobile) {
        app.open(new Intent(app.current(), LoginActivity.class));
        app.type(R.id.tel_edit, mobile);
        app.type(R.id.pwd_edit, "abc123");
        return app.click(R.id.login_btn);
    }
}
