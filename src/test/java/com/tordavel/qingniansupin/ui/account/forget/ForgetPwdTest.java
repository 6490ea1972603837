/*
 * Robolectric tests of the two-step password reset reached from the login screen. In step one the
 * user enters a phone number and the SMS code the stub server recorded. In step two the user
 * enters the new password twice. Success opens the main screen, finishes the earlier login screen
 * and changes the stored password. Refusals of an unknown number or a wrong code leave the old
 * password in place.
 */
package com.tordavel.qingniansupin.ui.account.forget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.tordavel.qingniansupin.AppDriver;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.ui.account.login.LoginActivity;
import com.tordavel.qingniansupin.ui.main.FragmentMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Account;
import stubserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class ForgetPwdTest {

    @Test
    public void forgottenPasswordIsResetInTwoStepsAndTheNewOneLogsIn() {
        ApiServer server = AppDriver.server();
        server.seedAccount("13700000301", "abc123", Account.STUDENT, true);
        AppDriver app = new AppDriver(false);
        app.start();
        app.click(R.id.login_btn);
        app.type(R.id.tel_edit, "13700000301");
        // The phone number typed on the login screen is carried into the reset screen, as the next
        // assertion checks.
        assertEquals(ForgetPwdActivity.class, app.click(R.id.forget_btn).getClass());
        assertEquals("13700000301", ((TextView) app.current().findViewById(R.id.tel_edit)).getText().toString());
        app.click(R.id.get_auth_code);
        // The code is read from the stub server's record of the last SMS sent to that number.
        app.type(R.id.auth_code_edit, server.lastSmsCode("13700000301"));
        assertEquals(ForgetPwdStep1Activity.class, app.click(R.id.register_btn).getClass());
        app.type(R.id.pwd_edit, "new456");
        // A confirmation that differs from the first entry must stop the reset with a toast.
        app.type(R.id.pwd_edit1, "new457");
        app.click(R.id.register_btn);
        assertEquals("两次输入的密码不一致", AppDriver.lastToast());
        app.type(R.id.pwd_edit1, "new456");
        assertEquals(FragmentMainActivity.class, app.click(R.id.register_btn).getClass());
        assertTrue(server.account("13700000301").checkPassword("new456"));
        // The login screen is the third screen the driver recorded, and it must be finishing once
        // the reset has logged the user in.
        assertTrue(app.screens.get(2) instanceof LoginActivity);
        assertTrue(app.screens.get(2).isFinishing());
    }

    @Test
    public void unknownPhoneAndWrongCodeAreRefusedAndThePasswordStays() {
        ApiServer server = AppDriver.server();
        server.seedAccount("13700000311", "abc123", Account.STUDENT, true);
        AppDriver app = new AppDriver(false);
        app.start();
        app.click(R.id.login_btn);
        app.click(R.id.forget_btn);
        app.type(R.id.tel_edit, "13700000312");
        app.click(R.id.get_auth_code);
        assertEquals("该手机号码未注册", AppDriver.lastToast());
        app.type(R.id.tel_edit, "13700000311");
        app.click(R.id.get_auth_code);
        String code = server.lastSmsCode("13700000311");
        // Picks a code certain to differ from the one sent: "111111" if the sent code is "000000",
        // otherwise "000000".
        app.type(R.id.auth_code_edit, code.equals("000000") ? "111111" : "000000");
        assertEquals(ForgetPwdActivity.class, app.click(R.id.register_btn).getClass());
        assertEquals("验证码错误", AppDriver.lastToast());
        // After the refusals the original password still works on the server.
        assertTrue(server.account("13700000311").checkPassword("abc123"));
    }
}
