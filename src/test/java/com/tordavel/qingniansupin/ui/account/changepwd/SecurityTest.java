/*
 * Covers a student's account safety screens. It changes the login password and sets the pay
 * password with a code sent to the bound phone. It changes the phone either by the old phone's
 * code or by the login password. It also checks that bad input is refused. Each test seeds an
 * account, reaches the safety screen through openAccountSafety, and checks the account record
 * after each change.
 */
package com.tordavel.qingniansupin.ui.account.changepwd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.tordavel.qingniansupin.AppDriver;
import com.tordavel.qingniansupin.MyApplication;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.ui.account.setup.SafeAccountActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Account;
import stubserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class SecurityTest {

    /** From the start: log in as a student, the "me" tab, settings, account safety. */
    static Activity openAccountSafety(AppDriver app, String mobile, String pwd) {
        app.login(mobile, pwd);
        // The me tab is found by its tag "2" and clicked, and settle runs before the settings
        // button is tapped.
        app.current().getWindow().getDecorView().findViewWithTag("2").performClick();
        app.settle();
        app.click(R.id.setting_btn);
        return app.click(R.id.account_safe_view);
    }

    static String text(AppDriver app, int id) {
        return ((TextView) app.current().findViewById(id)).getText().toString();
    }

    @Test
    public void changeLoginPasswordAndSetPayPasswordWithCodesSentToTheBoundPhone() {
        ApiServer server = AppDriver.server();
        Account account = server.seedAccount("13700000601", "abc123", Account.STUDENT, true);
        AppDriver app = new AppDriver(false);
        assertEquals(SafeAccountActivity.class, openAccountSafety(app, "13700000601", "abc123").getClass());
        // The bound number keeps its first three and last four digits: 13700000601 shows as
        // 137****0601.
        assertEquals("当前绑定手机号  137****0601", text(app, R.id.phone_txt));

        app.click(R.id.login_pwd_view);
        assertEquals("当前绑定手机号  137****0601", text(app, R.id.phone_txt));
        app.click(R.id.get_auth_code);
        assertEquals("验证码已发送至137****0601", AppDriver.lastToast());
        app.type(R.id.auth_code_edit, server.lastSmsCode("13700000601"));
        app.type(R.id.pwd_edit, "xyz789");
        app.type(R.id.pwd_edit1, "xyz789");
        app.click(R.id.submit_btn);
        assertEquals("登录密码修改成功", AppDriver.lastToast());
        assertTrue(account.checkPassword("xyz789"));
        // After a login password change the app no longer logs in by itself.
        assertFalse(MyApplication.isAutoLogin());

        // back returns the screen now on top, which must be the safety screen again.
        assertEquals(SafeAccountActivity.class, app.back().getClass());
        app.click(R.id.pay_pwd_view);
        app.click(R.id.get_auth_code);
        app.type(R.id.auth_code_edit, server.lastSmsCode("13700000601"));
        app.type(R.id.pwd_edit, "246810");
        app.type(R.id.pwd_edit1, "246810");
        app.click(R.id.submit_btn);
        assertEquals("支付密码设置成功", AppDriver.lastToast());
        assertTrue(account.checkPayPassword("246810"));
        // Setting the pay password closes its screen.
        assertTrue(app.current().isFinishing());
    }

    @Test
    public void changePhoneByOldPhoneCodeThenBackByPassword() {
        ApiServer server = AppDriver.server();
        Account account = server.seedAccount("13700000611", "abc123", Account.STUDENT, true);
        AppDriver app = new AppDriver(false);
        openAccountSafety(app, "13700000611", "abc123");
        app.click(R.id.phone_view);
        app.click(R.id.get_auth_code);
        app.type(R.id.auth_code_edit, server.lastSmsCode("13700000611"));
        // The new number and its code are requested only after the old phone's code is typed. The
        // third test shows that asking earlier is refused.
        app.type(R.id.tel_edit_new, "13700000612");
        app.click(R.id.get_auth_code_new);
        assertEquals("验证码已发送", AppDriver.lastToast());
        // Right after sending, the code button for the new phone is disabled.
        assertFalse(app.current().findViewById(R.id.get_auth_code_new).isEnabled());
        app.type(R.id.auth_code_edit_new, server.lastSmsCode("13700000612"));
        app.click(R.id.submit_btn);
        assertEquals("手机号码更换成功", AppDriver.lastToast());
        assertEquals("13700000612", account.mobile);

        app.back();
        app.click(R.id.phone_view);
        // Tapping type_view switches to the other way of proving ownership, and its label then
        // reads 验证原手机号码. This way asks for the login password instead of the old phone's code.
        app.click(R.id.type_view);
        assertEquals("验证原手机号码", text(app, R.id.type_view));
        app.type(R.id.tel_edit_new, "13700000611");
        app.click(R.id.get_auth_code_new);
        app.type(R.id.auth_code_edit_new, server.lastSmsCode("13700000611"));
        app.type(R.id.pwd_edit, "abc123");
        app.click(R.id.submit_btn);
        assertEquals("手机号码更换成功", AppDriver.lastToast());
        assertEquals("13700000611", account.mobile);
    }

    @Test
    public void passwordAndPhoneChecksRefuseBadInputOnScreenOrByServer() {
        ApiServer server = AppDriver.server();
        Account account = server.seedAccount("13700000621", "abc123", Account.STUDENT, true);
        server.seedAccount("13700000622", "abc123", Account.STUDENT, true);
        AppDriver app = new AppDriver(false);
        openAccountSafety(app, "13700000621", "abc123");
        app.click(R.id.login_pwd_view);
        // A code is typed without ever being requested. The first submit still stops at the
        // password format, because abcdefg has no digits.
        app.type(R.id.auth_code_edit, "123456");
        app.type(R.id.pwd_edit, "abcdefg");
        app.type(R.id.pwd_edit1, "abcdefg");
        app.click(R.id.submit_btn);
        assertEquals("密码为6-20位字母与数字组合", AppDriver.lastToast());
        app.type(R.id.pwd_edit, "abc456");
        app.type(R.id.pwd_edit1, "abc456");
        app.click(R.id.submit_btn);
        // With a valid password, the next check refuses a code that was never requested.
        assertEquals("请先获取验证码", AppDriver.lastToast());
        assertTrue(account.checkPassword("abc123"));

        app.back();
        app.click(R.id.pay_pwd_view);
        app.click(R.id.get_auth_code);
        app.type(R.id.auth_code_edit, server.lastSmsCode("13700000621"));
        // Five digits fail with 密码为6位数字, while six characters with a letter fail with 支付密码为6位数字,
        // so both messages are checked.
        app.type(R.id.pwd_edit, "12345");
        app.type(R.id.pwd_edit1, "12345");
        app.click(R.id.submit_btn);
        assertEquals("密码为6位数字", AppDriver.lastToast());
        app.type(R.id.pwd_edit, "12345a");
        app.type(R.id.pwd_edit1, "12345a");
        app.click(R.id.submit_btn);
        assertEquals("支付密码为6位数字", AppDriver.lastToast());
        assertFalse(account.hasPayPassword());

        app.back();
        app.click(R.id.phone_view);
        app.type(R.id.tel_edit_new, "13700000623");
        app.click(R.id.get_auth_code_new);
        // Asking for the new phone's code before the old phone's code is entered is refused.
        assertEquals("请输入原手机接收到的验证码", AppDriver.lastToast());
        app.click(R.id.type_view);
        // This number belongs to the second seeded account, so it is refused as already
        // registered.
        app.type(R.id.tel_edit_new, "13700000622");
        app.click(R.id.get_auth_code_new);
        assertEquals("该手机号码已注册", AppDriver.lastToast());
        assertEquals("13700000621", account.mobile);
    }
}
