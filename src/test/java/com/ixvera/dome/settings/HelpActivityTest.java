/*
 * Robolectric tests of the help flow against the backend started before each test. One test walks
 * from the settings screen to the question list, taps a question and checks the answer text loaded
 * into the detail screen's web view. The other edits a stored answer to an address, opens the
 * detail screen directly, and checks that the address is loaded as a URL rather than as HTML.
 */
package com.ixvera.dome.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        // Each test gets a freshly started backend, and the second test edits its store in place.
        server = Backend.start();
    }

    /** settings → 帮助与反馈 → a question → its answer in the web view. */
    @Test
    public void settingsHelpOpensAnswer() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.tv_help).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, next).setup().get();
        RecyclerView list = ((CustomRecyclerView) help.findViewById(R.id.crv)).getRecyclerView();
        // The adapter count alone is not enough, because the click below needs child views that
        // are bound and laid out, so both counts must reach 3.
        Backend.idleUntil(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() == 3);

        // Child 1 is the second question, and the detail title asserted below is "如何修改个人资料？".
        list.getChildAt(1).findViewById(R.id.tv).performClick();
        HelpDetailActivity detail = Robolectric.buildActivity(HelpDetailActivity.class,
                shadowOf(help).getNextStartedActivity()).setup().get();
        assertEquals("如何修改个人资料？", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        FrameLayout parent = detail.findViewById(R.id.web_view);
        // The WebView sits two levels deep: the R.id.web_view container holds a FrameLayout, and
        // that FrameLayout's first child is the WebView.
        WebView web = (WebView) ((FrameLayout) parent.getChildAt(0)).getChildAt(0);
        // The answer is loaded after a request returns, so the test waits for a load before
        // reading its data.
        Backend.idleUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("在“我的”页面点击头像进入个人资料"));
    }

    /** An answer that is a web address opens that page. */
    @Test
    public void answerGivenAsAddressOpensIt() {
        // Reads the store's "help" rows by reflection and changes row 0 in place, so the detail
        // screen's fetch by id returns the address as its content.
        List<Map<String, Object>> help = ReflectionHelpers.getField(server.store(), "help");
        help.get(0).put("content", "http://127.0.0.1/help/1.html");
        // Builds the same "ID" and "title" extras the list screen sends, which skips the list.
        Bundle extras = new Bundle();
        extras.putString("ID", (String) help.get(0).get("id"));
        extras.putString("title", (String) help.get(0).get("title"));
        HelpDetailActivity detail = Robolectric.buildActivity(HelpDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HelpDetailActivity.class).putExtras(extras)).setup().get();
        FrameLayout parent = detail.findViewById(R.id.web_view);
        WebView web = (WebView) ((FrameLayout) parent.getChildAt(0)).getChildAt(0);
        // Waits for either kind of load so the wait ends in both cases, and the assertion then
        // tells them apart.
        Backend.idleUntil(() -> shadowOf(web).getLastLoadedUrl() != null || shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertEquals("http://127.0.0.1/help/1.html", shadowOf(web).getLastLoadedUrl());
    }
}
