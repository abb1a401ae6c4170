/*
 * Tests the shared dialogs built by AppDialogUtils, and a SelectorTableDialog built directly, on a
 * plain activity. Button and selector callbacks append to one calls list, so a final assertion
 * checks both what each dialog returned and the order the callbacks fired in. pick measures and
 * lays out a dialog's row list by hand before tapping, so the rows have view holders to click.
 */
package com.ixvera.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.widget.R;
import com.ixvera.widget.bean.BaseSelectorStringBean;
import com.ixvera.widget.bean.SelectorStringConfig;
import com.ixvera.widget.bean.TabBean;
import com.ixvera.widget.utils.AppDialogUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SharedDialogsTest {
    private AppCompatActivity activity;
    /**
     * Collects callback results in firing order across one test.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void twoButtonDialogCallsBack() {
        CommonDialog.OnClickListener listener = new CommonDialog.OnClickListener() {
            @Override
            public void leftOnClick() {
                calls.add("left");
            }

            @Override
            public void rightOnClick() {
                calls.add("right");
            }
        };
        // The message and button texts show as given.
        CommonDialog dialog = AppDialogUtils.showTwoBTDialog("提示", "确定清除本地历史记录？", "否", "是", listener);
        assertEquals("确定清除本地历史记录？", text(dialog, R.id.tv_input));
        assertEquals("否", text(dialog, R.id.cancel));
        // sure fires rightOnClick and dismisses the dialog.
        dialog.findViewById(R.id.sure).performClick();
        assertFalse(dialog.isShowing());
        // With empty button texts the dialog still works, and cancel fires leftOnClick.
        AppDialogUtils.showTwoBTDialog("提示", "确定删除该动态?", "", "", listener).findViewById(R.id.cancel).performClick();
        assertEquals(Arrays.asList("right", "left"), calls);
    }

    @Test
    public void selectorReturnsPickedRowsSingleAndMulti() {
        AppDialogUtils.bottomListRecDialog(activity, "权限设置", tabs(true), list -> calls.add(names(list)));
        // 公开 starts selected here; tapping row 1 makes 私密 the single choice.
        pick(ShadowDialog.getLatestDialog(), 1);
        // the row already chosen, tapped again, stays chosen
        AppDialogUtils.bottomListRecDialog(activity, "权限设置", tabs(true), list -> calls.add(names(list)));
        // 公开 starts selected and is tapped again, and it is still returned.
        pick(ShadowDialog.getLatestDialog(), 0);
        // Built directly with a new SelectorStringConfig, this selector returns several rows: rows
        // 0 and 2 give 公开,美食.
        SelectorTableDialog multi = new SelectorTableDialog(activity);
        multi.setList(tabs(false));
        multi.setConfig(new SelectorStringConfig());
        multi.setSelectorListener(list -> calls.add(names(list)));
        multi.show();
        pick(multi, 0, 2);
        assertEquals(Arrays.asList("私密", "公开", "公开,美食"), calls);
    }

    private static List<BaseSelectorStringBean> tabs(boolean firstSelected) {
        // Three tabs, where only the first may start selected.
        return new ArrayList<>(Arrays.asList(new TabBean(firstSelected, "1", "公开"), new TabBean("2", "私密"), new TabBean("3", "美食")));
    }

    /** Taps the rows, then 确定. */
    private static void pick(Dialog dialog, int... rows) {
        RecyclerView rcv = dialog.findViewById(R.id.rcv);
        // A width of 480 and up to 800 pixels of height give all three rows view holders.
        rcv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        rcv.layout(0, 0, 480, 800);
        for (int row : rows) {
            rcv.findViewHolderForAdapterPosition(row).itemView.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        dialog.findViewById(R.id.tv_sure).performClick();
        // Every confirm closes the dialog.
        assertTrue(!dialog.isShowing());
    }

    private static String names(List<BaseSelectorStringBean> list) {
        StringBuilder s = new StringBuilder();
        for (BaseSelectorStringBean bean : list) {
            // Joins the names with commas and no leading comma.
            s.append(s.length() == 0 ? "" : ",").append(bean.stringName());
        }
        return s.toString();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
