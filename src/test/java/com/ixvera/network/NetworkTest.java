/*
 * Tests the request layer through a MainPresenter whose context is a bare activity, against the
 * backend started before each test. Callbacks store a parsed bean in result or "code message" in
 * failure, and each test waits on these shared fields. The tests cover a parsed user, a sent SMS
 * code, bracketed text and an empty list, a server error code, and a refused connection that gives
 * 1002.
 */
package com.ixvera.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvera.base.bean.VideoBasicModel;
import com.ixvera.cruise.Backend;
import com.ixvera.cruise.base.bean.UserInfo;
import com.ixvera.cruise.presenter.MainPresenter;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.widget.adapter.ListBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import backend.BackendServer;

/** Requests of a presenter (BasePresenter.addGet/addPost over ProRequest) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    private BackendServer server;
    private MainPresenter presenter;
    /**
     * Written by callbacks on success and read by the waits below, and it must be reset before
     * reusing it within a test.
     */
    private Object result;
    /**
     * Holds the failing code and message joined by a space, for example "2 请先登录".
     */
    private String failure;

    /**
     * Shared by the user-info requests, and it fills result or failure.
     */
    private final ICallback<UserInfo> userCallback = new ICallback<UserInfo>() {
        @Override
        public void onSuccess(UserInfo user) {
            result = user;
        }

        @Override
        public void onFail(int code, String error) {
            failure = code + " " + error;
        }
    };

    @Before
    public void setUp() {
        server = Backend.start();
        presenter = new MainPresenter();
        // The presenter needs an activity as its context.
        presenter.setContext(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
    }

    @Test
    public void requestsReachServerAndParseBean() {
        Backend.loginAs("13800000001");
        // A GET with no parameters, sent as the user signed in just before.
        presenter.addGet("user/userInfo", null, userCallback);
        Backend.idleUntil(() -> result != null);
        assertEquals("用户0001", ((UserInfo) result).getNickname());

        Map<String, Object> params = new HashMap<>();
        params.put("mobile", "13800000002");
        params.put("event", "register");
        // The callback is typed as String, so the response's message text is delivered, and the
        // test expects "验证码已发送".
        presenter.addPost("sms/aliSend", params, new ICallback<String>() {
            @Override
            public void onSuccess(String msg) {
                result = msg;
            }

            @Override
            public void onFail(int code, String error) {
            }
        });
        Backend.idleUntil(() -> "验证码已发送".equals(result));
        assertNotNull(server.store().lastSmsCode("13800000002", "register"));
    }

    /** Brackets in a text stay text; an empty list arrives as an empty list. */
    @Test
    public void emptyBracketsStayAsSent() throws Exception {
        String token = Backend.loginAs("13800000001");
        // The nickname is set by a direct server call, so only parsing on the client side is
        // tested.
        server.call("POST", "user/saveUserInfo", token, "nickname", "[]小明");
        presenter.addGet("user/userInfo", null, userCallback);
        // Waits for failure too, so that an error ends the wait and the assertion fails instead of
        // the wait hanging.
        Backend.idleUntil(() -> result != null || failure != null);
        assertEquals("[]小明", ((UserInfo) result).getNickname());

        // Cleared so that the wait below is not met by the earlier user bean.
        result = null;
        presenter.addGet("dynamic/dynamic/getDynamicList", null, new ICallback<ListBean<VideoBasicModel>>() {
            @Override
            public void onSuccess(ListBean<VideoBasicModel> page) {
                result = page.getRecords();
            }

            @Override
            public void onFail(int code, String error) {
                failure = code + " " + error;
            }
        });
        Backend.idleUntil(() -> result != null || failure != null);
        // With no posts stored, the records arrive as an empty list, not null.
        assertEquals(Collections.emptyList(), result);
    }

    @Test
    public void serverCodeReachesOnFail() {
        // Nobody is signed in, so the server answers with code 2.
        presenter.addGet("user/userInfo", null, userCallback);
        Backend.idleUntil(() -> failure != null);
        assertEquals("2 请先登录", failure);
    }

    @Test
    public void refusedConnectionGives1002() throws Exception {
        int port;
        // Binding port 0 gets a free port, and closing the socket leaves nothing listening there,
        // so a connection to it is refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        // Builds the request directly with ProRequest, pointing its base URL at the closed port
        // with the same path suffix.
        ProRequest.get(presenter.context).setBaseUrl("http://127.0.0.1:" + port + BuildConfig.PATH)
                .setUrl("user/userInfo").build().getAsync(userCallback);
        Backend.idleUntil(() -> failure != null);
        // A refused connection reaches onFail as code 1002 with the network message.
        assertEquals("1002 网络连接失败，请检查当前网络", failure);
    }
}
