/*
 * Robolectric tests of registration from the starting screen. Registration is one form for phone,
 * SMS code and password, followed by a success dialog that leads to choosing an identity. The
 * second test shows which checks run on screen and which on the server. The phone format and the
 * password rules are refused locally, while a taken number or a wrong code is refused by the
 * server, and no account is then created.
 */
package com.tordavel.qingniansupin.ui.account.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tordavel.qingniansupin.AppDriver;
import com.tordavel.qingniansupin.MyApplication;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.ui.main.ChooseIdentityActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Account;
import stubserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @Test
    public void registerWithSmsCodeFromTheGuideThenChooseIdentity() {
        ApiServer server = AppDriver.server();
        AppDriver app = new AppDriver(false);
        app.start();
        // The register button on the starting screen opens RegisterStep1Activity.
        assertEquals(RegisterStep1Activity.class, app.click(R.id.register_btn).getClass());
        app.type(R.id.tel_edit, "13700000101");
        app.click(R.id.get_auth_code);
        assertEquals("验证码已发送", AppDriver.lastToast());
        app.type(R.id.auth_code_edit, server.lastSmsCode("13700000101"));
        app.type(R.id.pwd_edit, "abc123");
        app.click(R.id.register_btn);
        assertEquals("注册成功", AppDriver.lastToast());

        // The success dialog must be confirmed; settle then lets the navigation to identity choice
        // finish.
        ShadowDialog.getLatestDialog().findViewById(R.id.queding_view).performClick();
        assertEquals(ChooseIdentityActivity.class, app.settle().getClass());
        Account account = server.account("13700000101");
        assertTrue(account.checkPassword("abc123"));
        // A new account has no identity yet, which is why the identity choice opens.
        assertEquals(Account.NONE, account.identity);
        assertEquals("13700000101", MyApplication.getUserName());
    }

    @Test
    public void screenAndServerRefuseBadPhoneCodeAndPassword() {
        ApiServer server = AppDriver.server();
        server.seedAccount("13700000111", "abc123", Account.STUDENT, true);
        AppDriver app = new AppDriver(false);
        app.start();
        app.click(R.id.register_btn);

        // A number starting with 12 fails the screen's format check, so no SMS is sent, as the
        // null code confirms.
        app.type(R.id.tel_edit, "12700000112");
        app.click(R.id.get_auth_code);
        assertEquals("请输入正确的手机号码", AppDriver.lastToast());
        assertNull(server.lastSmsCode("12700000112"));
        app.type(R.id.tel_edit, "13700000111");
        app.click(R.id.get_auth_code);
        assertEquals("该手机号码已注册", AppDriver.lastToast());

        app.type(R.id.tel_edit, "13700000112");
        app.click(R.id.get_auth_code);
        String code = server.lastSmsCode("13700000112");
        app.type(R.id.auth_code_edit, code);
        // "ab12" has 4 characters and fails the length check first. "abcdefg" is long enough but
        // has no digit, so it fails the letter-and-digit rule.
        app.type(R.id.pwd_edit, "ab12");
        app.click(R.id.register_btn);
        assertEquals("密码长度不能低于6位", AppDriver.lastToast());
        app.type(R.id.pwd_edit, "abcdefg");
        app.click(R.id.register_btn);
        assertEquals("密码为6-20位字母与数字组合", AppDriver.lastToast());
        // With a valid password but a wrong code the server refuses: no account exists and the
        // form stays open.
        app.type(R.id.auth_code_edit, code.equals("000000") ? "111111" : "000000");
        app.type(R.id.pwd_edit, "abc123");
        app.click(R.id.register_btn);
        assertEquals("验证码错误", AppDriver.lastToast());
        assertNull(server.account("13700000112"));
        assertEquals(RegisterStep1Activity.class, app.current().getClass());
    }
}
