/*
 * Registers the informational handlers. Config rows are found by group and name, and feedback and
 * reports are stored under keys from Store.id(). Feedback and message lists keep only rows tied to
 * the caller, built with add(0, ...) so that later rows come first before paging. The OSS
 * autograph route returns fixed placeholder credentials that point at the request's own host.
 */
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.Req.Fail;

/** Config rows, agreements, version, OSS autograph, help, feedback, reports, messages and unread counts. */
final class InfoApi {
    private InfoApi() {
    }

    static void register(Map<String, Req.Handler> m, Store s) {
        m.put("config/getAgreement", r -> {
            String name = r.has("configName") ? r.str("configName") : r.str("category_id");
            for (Map<String, Object> c : s.config) {
                if (name.equals(c.get("configName"))) return c.get("configValue");
            }
            throw new Fail("协议不存在：" + name);
        });
        m.put("config/queryConfig", r -> config(s, r.str("configGroup"), r.str("configName")));
        m.put("config/queryByConfigGroup", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : s.config) {
                if (r.str("configGroup").equals(c.get("configGroup"))) out.add(c);
            }
            return out;
        });
        m.put("api/v1/60d9aaf19f356", r -> config(s, "aboutUs", "aboutUs").get("configValue")); // 关于我们
        m.put("api/v1/60e02e247b18e", r -> config(s, "contactUs", "contactUs").get("configValue")); // 查询客服联系方式
        m.put("app/version/queryLastVersion", r -> s.version);
        m.put("common/queryOssAutograph", r -> Store.row("accessKeyId", "stand-in", "accessKeySecret", "stand-in",
                "securityToken", "stand-in", "bucketName", "youge", "region", "http://" + r.host,
                "endpoint", "http://" + r.host, "expiration", ""));
        m.put("banner/json", r -> s.banners);
        m.put("help/queryHelpList", r -> s.help);
        m.put("help/queryHelpDetail", r -> {
            for (Map<String, Object> h : s.help) {
                if (r.str("id").equals(h.get("id"))) return h;
            }
            throw new Fail("问题不存在");
        });
        m.put("feedback/queryFeedbackType", r -> s.feedbackTypes);
        m.put("feedback/addFeedback", r -> {
            Map<String, Object> u = r.me();
            String typeValue = r.need("type", "请选择反馈类型");
            String content = r.need("content", "请输入反馈内容");
            String type = null;
            for (Map<String, Object> t : s.feedbackTypes) {
                if (typeValue.equals(String.valueOf(t.get("value")))) type = (String) t.get("title");
            }
            if (type == null) throw new Fail("反馈类型不存在");
            String id = s.id();
            s.feedback.put(id, Store.row("id", id, "_userId", u.get("id"), "content", content, "type", type,
                    "typeValue", typeValue, "contactWay", r.str("contactWay"), "image", r.str("image"),
                    "createTime", Store.now(), "handleFlag", 0, "handleContent", ""));
            return id;
        });
        m.put("feedback/queryFeedbackList", r -> {
            Object uid = r.me().get("id");
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> f : s.feedback.values()) {
                if (uid.equals(f.get("_userId"))) rows.add(0, Store.pub(f));
            }
            return Store.page(rows, r);
        });
        m.put("report/queryReportReason", r -> s.reportReasons);
        m.put("report/report", r -> {
            Map<String, Object> u = r.me();
            String id = s.id();
            s.reports.put(id, Store.row("id", id, "_reporter", u.get("id"), "reason", r.need("reason", "请选择举报原因"),
                    "content", r.str("content"), "image", r.str("image"), "type", r.num("type", 0),
                    "userId", r.str("userId"), "createTime", Store.now()));
            return id;
        });
        m.put("message/queryUserMessage", r -> {
            Object uid = r.me().get("id");
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> msg : s.messages.values()) {
                if (uid.equals(msg.get("_to"))) list.add(0, Store.pub(msg));
            }
            return Store.page(list, r);
        });
        m.put("message/queryMassageById", r -> {
            Map<String, Object> msg = s.messages.get(r.str("id"));
            if (msg == null || !r.me().get("id").equals(msg.get("_to"))) throw new Fail("消息不存在");
            msg.put("isRead", 1);
            return Store.pub(msg);
        });
        m.put("message/getUserNoReadMessage", r -> {
            Map<String, Object> v = r.viewer();
            boolean newPosts = false;
            for (Map<String, Object> p : s.posts.values()) {
                // A post counts as new when it is public, not a draft, by a followed author, and
                // its _seq exceeds the viewer's _followSeen. A null viewer always gives false.
                newPosts |= v != null && Store.num(p, "isDrafts") == 0 && Store.num(p, "isOpen") == 1
                        && s.follows.contains(v.get("id") + "|" + p.get("userId"))
                        && Store.num(p, "_seq") > Store.num(v, "_followSeen");
            }
            return Store.row("sysMessageNum", unread(s, v, true) + unread(s, v, false) > 0, "sysNoticeNum", newPosts);
        });
        m.put("message/getUnreadCount", r -> {
            int users = unread(s, r.viewer(), false), notices = unread(s, r.viewer(), true);
            return Store.row("sysMessageNum", String.valueOf(users), "sysNoticeNum", String.valueOf(notices),
                    "totalNum", users + notices);
        });
    }

    private static Map<String, Object> config(Store s, String group, String name) throws Fail {
        for (Map<String, Object> c : s.config) {
            if (group.equals(c.get("configGroup")) && name.equals(c.get("configName"))) return c;
        }
        throw new Fail("配置不存在：" + group + "/" + name);
    }

    /** Unread messages of the viewer: the server's notices (type 1, 2) or those from users (type 3-5). */
    private static int unread(Store s, Map<String, Object> v, boolean notices) {
        int n = 0;
        for (Map<String, Object> msg : s.messages.values()) {
            if (v != null && v.get("id").equals(msg.get("_to")) && Store.num(msg, "isRead") == 0
                    && (Store.num(msg, "type") <= 2) == notices) n++;
        }
        return n;
    }
}
