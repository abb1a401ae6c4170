/*
 * Starts PersonalNameActivity through its toIntent with a nickname, the way another screen would.
 * It checks that the title bar shows 修改昵称 and 确定, and that the name passed in reaches the edit
 * field.
 */
package com.ixvera.widget.Base;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvera.cruise.R;
import com.ixvera.cruise.user.PersonalNameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class BaseBindingActivityTest {
    /** A BaseBindingActivity screen gets its binding through the app-level mapper, its title bar and extras. */
    @Test
    public void bindingScreenShowsTitleAndBoundViews() {
        AppCompatActivity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // toIntent starts the screen from caller. The shadow hands back that Intent, which builds
        // the activity.
        PersonalNameActivity.toIntent(caller, "小明");
        PersonalNameActivity activity = Robolectric.buildActivity(PersonalNameActivity.class,
                Shadows.shadowOf(caller).getNextStartedActivity()).setup().get();
        assertEquals("修改昵称", ((TextView) activity.findViewById(R.id.center_title)).getText().toString());
        assertEquals("确定", ((TextView) activity.findViewById(R.id.right_title)).getText().toString());
        assertEquals("小明", ((EditText) activity.findViewById(R.id.et)).getText().toString());
    }
}
