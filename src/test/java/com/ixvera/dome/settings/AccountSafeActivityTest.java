/*
 * Tests the account-security screen, reached from settings, through the Ui helpers. Login password
 * changes are made by SMS and by old password, the pay password is set and then changed, the phone
 * number is changed, and a language is chosen. Results are checked by logging in directly on the
 * server or reading the stored user row, never by the screens alone. The account's starting
 * password is abc12345.
 */
package com.ixvera.dome.settings;

import static com.ixvera.dome.settings.Ui.click;
import static com.ixvera.dome.settings.Ui.open;
import static com.ixvera.dome.settings.Ui.next;
import static com.ixvera.dome.settings.Ui.route;
import static com.ixvera.dome.settings.Ui.smsCode;
import static com.ixvera.dome.settings.Ui.tapTo;
import static com.ixvera.cruise.Backend.toast;
import static com.ixvera.dome.settings.Ui.type;
import static com.ixvera.dome.settings.Ui.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.cruise.Backend;
import com.ixvera.cruise.base.event.RefreshLanguageEvent;
import com.ixvera.cruise.base.manager.AccountManger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class AccountSafeActivityTest {
    private static final String PHONE = "13900000003";
    private BackendServer server;
    private AccountSafeActivity safe;

    @Before
    public void setUp() {
        server = Backend.start();
        Backend.loginAs(PHONE);
        // Each test starts from account security, opened by tapping tv_account_security on the
        // settings screen reached through its route.
        safe = tapTo(route("/settings/settings", SettingActivity.class), R.id.tv_account_security, AccountSafeActivity.class);
    }

    private boolean logsIn(String phone, String pwd) throws Exception {
        // Logs in with no token; a response containing "code":1 counts as success.
        return server.call("POST", "user/login", null, "mobile", phone, "password", pwd).contains("\"code\":1");
    }

    private String payPassword() {
        for (java.util.Map<String, Object> u : server.store().table("users")) {
            // Reads the stored pay password of the row whose mobile is PHONE; returns null if
            // there is no such row.
            if (u.get("mobile").equals(PHONE)) return (String) u.get("_payPassword");
        }
        return null;
    }

    /** Account security → SMS check (ModifyPwdActivity with the given row) → the screen it routes to. */
    private Intent verifyBySms(int row, String event) {
        ModifyPwdActivity sms = tapTo(safe, row, ModifyPwdActivity.class);
        click(sms, R.id.tv_change_password_code);
        type(sms, R.id.et_text, smsCode(server, PHONE, event));
        click(sms, R.id.btn_next);
        return next(sms);
    }

    @Test
    public void changeLoginPasswordBySms() throws Exception {
        ModifyPasswordActivity pwd = open(ModifyPasswordActivity.class, verifyBySms(R.id.tv_login_pwd, "forget"));
        type(pwd, R.id.edt_modify_new_password, "new12345");
        type(pwd, R.id.edt_modify_password, "new12345");
        click(pwd, R.id.tv_modify_password_submit);
        waitToast("修改成功");
        assertTrue(logsIn(PHONE, "new12345"));
        // The old password must stop working, not only the new one start working.
        assertFalse(logsIn(PHONE, "abc12345"));
    }

    @Test
    public void changeLoginPasswordWithOldOne() throws Exception {
        OldPasswordActivity pwd = tapTo(safe, R.id.tv_old_pwd, OldPasswordActivity.class);
        type(pwd, R.id.edt_modify_old_password, "abc12345");
        type(pwd, R.id.edt_modify_new_password, "new12345");
        type(pwd, R.id.edt_modify_password, "new12345");
        click(pwd, R.id.tv_modify_password_submit);
        waitToast("密码修改成功");
        assertTrue(logsIn(PHONE, "new12345"));
        assertFalse(logsIn(PHONE, "abc12345"));
    }

    @Test
    public void setThenChangePayPassword() {
        // Setting the pay password goes through the same SMS check with an empty event, then the
        // same ModifyPasswordActivity form.
        ModifyPasswordActivity set = open(ModifyPasswordActivity.class, verifyBySms(R.id.tv_pay_pwd, ""));
        type(set, R.id.edt_modify_new_password, "123456");
        type(set, R.id.edt_modify_password, "123456");
        click(set, R.id.tv_modify_password_submit);
        Backend.idleUntil(set::isFinishing);
        assertEquals("123456", payPassword());

        ModifyPayPwdActivity change = tapTo(safe, R.id.tv_modify_pay_pwd, ModifyPayPwdActivity.class);
        // The change screen takes old, new and repeated passwords one after another in the same
        // et_text field, and finishes on its own after the third, with no submit tap.
        type(change, R.id.et_text, "123456");
        type(change, R.id.et_text, "654321");
        type(change, R.id.et_text, "654321");
        Backend.idleUntil(change::isFinishing);
        assertEquals("修改成功", toast());
        assertEquals("654321", payPassword());
    }

    @Test
    public void changePhoneBecomesTheLogin() throws Exception {
        ModifyPhoneActivity phone = open(ModifyPhoneActivity.class, verifyBySms(R.id.tv_modify_phone, "changePhone"));
        type(phone, R.id.edt_modify_new_phone, "13900000009");
        click(phone, R.id.tv_modify_code);
        // The new number gets its own code under the changePhone event, sent after tv_modify_code
        // is tapped.
        type(phone, R.id.edt_modify_code, smsCode(server, "13900000009", "changePhone"));
        click(phone, R.id.tv_modify_confirm);
        waitToast("手机号修改成功");
        assertEquals("13900000009", AccountManger.getInstance().getPhone());
        assertTrue(logsIn("13900000009", "abc12345"));
        assertFalse(logsIn(PHONE, "abc12345"));
    }

    /**
     * Set by onLanguage from the account's language once a RefreshLanguageEvent is posted.
     */
    private String language;

    @Subscribe
    public void onLanguage(RefreshLanguageEvent e) {
        language = AccountManger.getInstance().getLanguageLike();
    }

    @Test
    public void chooseLanguage() {
        LanguageLikeActivity lang = tapTo(safe, R.id.tv_language, LanguageLikeActivity.class);
        RecyclerView rv = lang.findViewById(R.id.rcv_language);
        Backend.idleUntil(() -> rv.getChildCount() == 5);
        rv.getChildAt(1).performClick();
        // Registered only around the save tap, so only the event from that tap is seen; EventBus's
        // default POSTING mode delivers it on the posting thread before unregister runs.
        EventBus.getDefault().register(this);
        click(lang, R.id.right_title);
        EventBus.getDefault().unregister(this);
        // Row 1 of the five language rows is expected to save "en".
        assertEquals("en", language);
    }

    @Test
    public void mismatchedPasswordsAndWrongCodeAreRefused() throws Exception {
        OldPasswordActivity old = tapTo(safe, R.id.tv_old_pwd, OldPasswordActivity.class);
        type(old, R.id.edt_modify_old_password, "abc12345");
        type(old, R.id.edt_modify_new_password, "new12345");
        type(old, R.id.edt_modify_password, "new54321");
        click(old, R.id.tv_modify_password_submit);
        // Mismatched new passwords are refused with a toast before anything is sent to the server.
        assertEquals("两次密码输入不一致", toast());

        ModifyPwdActivity sms = tapTo(safe, R.id.tv_login_pwd, ModifyPwdActivity.class);
        click(sms, R.id.tv_change_password_code);
        // The typed code always differs from the real one: if the real code is 0000, 1111 is
        // typed, otherwise 0000.
        type(sms, R.id.et_text, "0000".equals(smsCode(server, PHONE, "forget")) ? "1111" : "0000");
        click(sms, R.id.btn_next);
        waitToast("验证码错误");
        assertFalse(sms.isFinishing());
        // After the wrong code the screen stays open and the starting password still logs in.
        assertTrue(logsIn(PHONE, "abc12345"));
    }
}
