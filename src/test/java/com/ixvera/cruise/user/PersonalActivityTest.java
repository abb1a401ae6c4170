/*
 * Drives the profile screen, opened by its ARouter route, and each of its editors against a
 * backend started per test. Each check reads both the stored user row and a freshly opened
 * profile. Every activity started goes into a list that tearDown walks to pause, stop and destroy
 * it. Helpers take care of opening editors, saving, typing into row inputs and picking items in
 * dialogs.
 */
package com.ixvera.cruise.user;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.ixvera.cruise.Backend;
import com.ixvera.cruise.base.bean.UserInfo;
import com.ixvera.cruise.base.manager.AccountManger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.BackendServer;

/** The profile screen (/user/user) and its editors: each edit reaches the server and shows on the profile. */
@RunWith(RobolectricTestRunner.class)
public class PersonalActivityTest {
    private BackendServer server;
    /**
     * Controllers are kept so tearDown can destroy every activity a test opened, editors included.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() {
        server = Backend.start();
        Backend.loginAs("13800000001");
    }

    @After
    public void tearDown() {
        for (ActivityController<?> c : started) c.pause().stop().destroy();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        started.add(c);
        return c.get();
    }

    /** Opens the profile by its route, once my data is shown. */
    private PersonalActivity open() {
        // ARouter starts the activity through the application, so the intent is taken from the
        // application's queue.
        ARouter.getInstance().build("/user/user").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PersonalActivity p = start(PersonalActivity.class, intent);
        // The account row is filled only once the profile data has come back from the server, so
        // open returns a screen that already shows server data.
        Backend.idleUntil(() -> !row(p, R.id.tv_account).isEmpty());
        return p;
    }

    private static String row(Activity a, int id) {
        return ((SuperTextView) a.findViewById(id)).getRightString();
    }

    private Map<String, Object> me() {
        // Row 0 of the users table is the logged-in account, whose default nickname is 用户0001.
        return server.store().table("users").get(0);
    }

    /** Taps a profile row and starts the editor it opens. */
    private <T extends Activity> T edit(PersonalActivity p, int rowId, Class<T> editor) {
        p.findViewById(rowId).performClick();
        // The editor's intent is checked against the expected class before it is started, so a row
        // that opens the wrong screen fails here.
        Intent intent = shadowOf(p).getNextStartedActivity();
        assertEquals(editor.getName(), intent.getComponent().getClassName());
        return start(editor, intent);
    }

    private static void save(Activity editor) {
        editor.findViewById(R.id.right_title).performClick();
        // Tapping right_title saves; the editor finishing itself is the sign that the save went
        // through.
        Backend.idleUntil(editor::isFinishing);
    }

    /**
     * School and company rows wrap an EditText with id tv_right_hint, so the row is found first
     * and its inner input second.
     */
    private static void input(Activity a, int id, String text) {
        ((EditText) a.findViewById(id).findViewById(R.id.tv_right_hint)).setText(text);
    }

    private static void pickInDialog(int position) {
        // Idling first makes sure the dialog is shown before its list is looked up.
        idle();
        RecyclerView rv = ShadowDialog.getLatestDialog().findViewById(R.id.rcv);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /**
     * A depth-first walk that collects views in layout order, so the birthday wheels come out as
     * year, month, day.
     */
    private static <T extends View> List<T> all(View v, Class<T> type, List<T> out) {
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) all(((ViewGroup) v).getChildAt(i), type, out);
        }
        return out;
    }

    @Test
    public void nicknameIsSavedAndShown() {
        PersonalNameActivity editor = edit(open(), R.id.tv_name, PersonalNameActivity.class);
        ((EditText) editor.findViewById(R.id.et)).setText("新昵称");
        save(editor);
        assertEquals("新昵称", me().get("nickname"));
        // A new profile is opened so the name is read back from the server, not from the screen
        // that was edited.
        assertEquals("新昵称", row(open(), R.id.tv_name));
    }

    @Test
    public void emptyNicknameIsRefused() {
        PersonalNameActivity editor = edit(open(), R.id.tv_name, PersonalNameActivity.class);
        ((EditText) editor.findViewById(R.id.et)).setText("  ");
        editor.findViewById(R.id.right_title).performClick();
        idle();
        assertEquals("请输入昵称", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        // The refused save leaves the stored nickname at the account's default.
        assertEquals("用户0001", me().get("nickname"));
    }

    @Test
    public void introductionIsSavedAndShown() {
        PersonalProfileActivity editor = edit(open(), R.id.tv_introduction, PersonalProfileActivity.class);
        ((EditText) editor.findViewById(R.id.et)).setText("热爱旅行");
        save(editor);
        assertEquals("热爱旅行", me().get("introduction"));
        // The introduction shows in a TextView's text, not in a SuperTextView's right string, so
        // row() is not used here.
        assertEquals("热爱旅行", ((TextView) open().findViewById(R.id.widget_mine_right)).getText().toString());
    }

    @Test
    public void schoolAndMajorAreSavedAndShown() {
        PersonalSchoolActivity editor = edit(open(), R.id.tv_school, PersonalSchoolActivity.class);
        input(editor, R.id.tv_name, "清华大学");
        input(editor, R.id.tv_major, "计算机");
        save(editor);
        assertEquals("计算机", me().get("specialized"));
        assertEquals("清华大学", row(open(), R.id.tv_school));
    }

    @Test
    public void workIsSavedAndShown() {
        PersonalCompanyActivity editor = edit(open(), R.id.tv_work, PersonalCompanyActivity.class);
        input(editor, R.id.tv_name, "某公司");
        input(editor, R.id.tv_department, "研发部");
        input(editor, R.id.tv_position, "工程师");
        editor.findViewById(R.id.tv_time).performClick();
        // Item 2 of the time dialog is stored as "3年". The expected string joins departName,
        // companyPost, workTime and isOpenCompany with spaces, with isOpenCompany expected as 0
        // after tv_publish was tapped.
        pickInDialog(2);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        editor.findViewById(R.id.tv_publish).performClick();
        save(editor);
        Map<String, Object> me = me();
        assertEquals("研发部 工程师 3年 0", me.get("departName") + " " + me.get("companyPost") + " " + me.get("workTime") + " " + me.get("isOpenCompany"));
        assertEquals("某公司", row(open(), R.id.tv_work));
    }

    @Test
    public void sexIsSavedAndShown() {
        PersonalActivity p = open();
        p.findViewById(R.id.tv_sex).performClick();
        // Item 2 of the sex dialog is saved and shown as 女.
        pickInDialog(2);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        Backend.idleUntil(() -> "女".equals(row(p, R.id.tv_sex)));
        assertEquals("女", row(open(), R.id.tv_sex));
    }

    @Test
    public void birthdayIsSavedAndShown() {
        PersonalActivity p = open();
        p.findViewById(R.id.tv_birthday).performClick();
        idle();
        View picker = ShadowDialog.getLatestDialog().findViewById(R.id.bg);
        List<NumberPicker> wheels = all(picker, NumberPicker.class, new ArrayList<>());
        // The wheels take the actual values, so 1995, 6 and 15 come out zero-padded as 1995-06-15.
        wheels.get(0).setValue(1995);
        wheels.get(1).setValue(6);
        wheels.get(2).setValue(15);
        picker.findViewById(R.id.tv_finish).performClick();
        Backend.idleUntil(() -> "1995-06-15".equals(row(p, R.id.tv_birthday)));
        assertEquals("1995-06-15", row(open(), R.id.tv_birthday));
    }

    /** 地区 → the province at index province, with its first city → 确定. */
    private static void pickRegion(PersonalActivity p, int province) {
        p.findViewById(R.id.tv_address).performClick();
        idle();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Scans the shown dialogs from the newest backwards for the AddressPicker, since it need
        // not be the last one shown.
        int i = shown.size() - 1;
        while (!(shown.get(i) instanceof AddressPicker)) i--;
        AddressPicker picker = (AddressPicker) shown.get(i);
        picker.getWheelLayout().getFirstWheelView().scrollTo(province);
        picker.getOkView().performClick();
    }

    @Test
    public void regionIsSavedAndShown() {
        PersonalActivity p = open();
        // Province index 2 with its first city is 广东省 and 广州市, which the profile row joins as one
        // string.
        pickRegion(p, 2);
        Backend.idleUntil(() -> "广州市".equals(me().get("areaCity")));
        assertEquals("广东省广州市", row(open(), R.id.tv_address));

        // a city named as its province is saved as the province alone, here and in the saved user
        pickRegion(p, 0);
        Backend.idleUntil(() -> "北京市".equals(me().get("areaProvince")));
        assertEquals("", me().get("areaCity"));
        UserInfo saved = AccountManger.getInstance().getUserInfo();
        assertEquals("北京市", saved.userProvince() + saved.userCity());
    }

    /** A row tapped when my data can't be had opens its editor with the saved data. */
    @Test
    public void rowTappedWithoutServerDataOpensEditor() {
        ((Map<?, ?>) ReflectionHelpers.getField(server.store(), "tokens")).clear();
        ARouter.getInstance().build("/user/user").navigation();
        PersonalActivity p = start(PersonalActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Backend.idleUntil(() -> "登录已过期，请重新登录".equals(Backend.toast()));
        PersonalNameActivity editor = edit(p, R.id.tv_name, PersonalNameActivity.class);
        // With no server data, the editor is filled from the locally saved user, whose nickname is
        // still 用户0001.
        assertEquals("用户0001", ((EditText) editor.findViewById(R.id.et)).getText().toString());
    }

    @Test
    public void pickedAvatarIsUploadedAndSaved() throws Exception {
        // Granted before the tap, so the avatar flow finds these permissions already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(png);
        }
        PersonalActivity p = open();
        p.findViewById(R.id.iv_header).performClick();
        // Item 1 of the avatar dialog leads to the system picker, ACTION_GET_CONTENT.
        pickInDialog(1);
        Intent pick = shadowOf(p).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(p).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The avatar field is checked for both null and "" because it only gets a value after the
        // upload and the profile save.
        Backend.idleUntil(() -> !"".equals(me().get("avatar")) && me().get("avatar") != null);
        String url = (String) me().get("avatar");
        // The path of the stored avatar URL is the key under which the server kept the uploaded
        // bytes; they must match the file byte for byte.
        assertArrayEquals(png, server.getFile(Uri.parse(url).getPath()));
    }
}
