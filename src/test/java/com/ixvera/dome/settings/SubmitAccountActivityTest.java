/*
 * Checks that the account-cancellation status screen shows the text for its "type" extra: 1 gives
 * the pending status, 0 gives the submitted message, and the "describe" extra and the title are
 * shown as given.
 */
package com.ixvera.dome.settings;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubmitAccountActivityTest {

    /**
     * Builds the screen directly with the given type and a fixed description, with no backend
     * involved.
     */
    private SubmitAccountActivity start(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubmitAccountActivity.class)
                .putExtra("type", type).putExtra("describe", "注销原因审核中");
        return Robolectric.buildActivity(SubmitAccountActivity.class, intent).setup().get();
    }

    @Test
    public void showsPendingAndSubmittedStatus() {
        // Type 1 shows "处理中".
        SubmitAccountActivity pending = start(1);
        assertEquals("处理中", ((TextView) pending.findViewById(R.id.tv_status)).getText().toString());
        assertEquals("注销原因审核中", ((TextView) pending.findViewById(R.id.tv_describe)).getText().toString());
        assertEquals("注销账号", ((TextView) pending.findViewById(R.id.center_title)).getText().toString());

        // Type 0 shows "注销申请提交成功！".
        SubmitAccountActivity submitted = start(0);
        assertEquals("注销申请提交成功！", ((TextView) submitted.findViewById(R.id.tv_status)).getText().toString());
    }
}
