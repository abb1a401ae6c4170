package com.ixvera.dome.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.cruise.Backend;
import com.ixvera.widget.customrecyclerview.CustomRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {
    @Before
    public void setUp() {
        Backend.start();
    }

    /** settings → 帮助与反馈 → a question → its answer in the web view. */
    @Test
    public void settingsHelpOpensAnswer() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.tv_help).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, next).setup().get();
        RecyclerView list = ((CustomRecyclerView) help.findViewById(R.id.crv)).getRecyclerView();
        Backend.idleUntil(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() == 3);

        list.getChildAt(1).findViewById(R.id.tv).performClick();
        HelpDetailActivity detail = Robolectric.buildActivity(HelpDetailActivity.class,
                shadowOf(help).getNextStartedActivity()).setup().get();
        assertEquals("如何修改个人资料？", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        FrameLayout parent = detail.findViewById(R.id.web_view);
        WebView web = (WebView) ((FrameLayout) parent.getChildAt(0)).getChildAt(0);
        Backend.idleUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("在“我的”页面点击头像进入个人资料"));
    }
}
