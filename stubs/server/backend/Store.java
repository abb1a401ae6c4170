package backend;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * In-memory state of the backend stand-in: users, tokens, SMS codes, posts, comments, likes, collects,
 * follows, footprints, messages, hot words, feedback, reports, config rows and stored files. Every
 * request runs holding this object's lock; the public methods (for tests) take it too. Rows are maps
 * whose keys are the JSON keys the app reads; keys starting with "_" are internal and never sent.
 */
public final class Store {
    final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> posts = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> comments = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> messages = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> feedback = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> reports = new LinkedHashMap<>();
    /** token → user id. */
    final Map<String, String> tokens = new HashMap<>();
    /** "phone|event" → last code sent. */
    final Map<String, String> sms = new HashMap<>();
    /** "userId|postId", "userId|postId", "fromId|toId", "userId|commentId", in the order made. */
    final Set<String> likes = new LinkedHashSet<>();
    final Set<String> collects = new LinkedHashSet<>();
    final Set<String> follows = new LinkedHashSet<>();
    final Set<String> commentLikes = new LinkedHashSet<>();
    /** user id → post ids viewed, oldest first. */
    final Map<String, LinkedHashSet<String>> footprints = new HashMap<>();
    /** search word → times searched. */
    final Map<String, Integer> hot = new LinkedHashMap<>();
    /** stored objects by path. */
    final Map<String, byte[]> files = new HashMap<>();
    final List<Map<String, Object>> config = new ArrayList<>();
    final List<Map<String, Object>> tags = new ArrayList<>();
    final List<Map<String, Object>> help = new ArrayList<>();
    final List<Map<String, Object>> feedbackTypes = new ArrayList<>();
    final List<Map<String, Object>> reportReasons = new ArrayList<>();
    final List<Map<String, Object>> cancelReasons = new ArrayList<>();
    final List<Map<String, Object>> banners = new ArrayList<>();
    Map<String, Object> version;
    private int seq;
    private final Random random = new Random();

    public Store() {
        reset();
    }

    /** Clears everything users made and files; puts back the seeded reference data. */
    public synchronized void reset() {
        for (Map<?, ?> m : new Map<?, ?>[]{users, posts, comments, messages, feedback, reports, tokens, sms, footprints, hot, files}) {
            m.clear();
        }
        for (Collection<?> c : new Collection<?>[]{likes, collects, follows, commentLikes, config, tags, help,
                feedbackTypes, reportReasons, cancelReasons, banners}) {
            c.clear();
        }
        seq = 10000;
        String[][] cfg = {
                {"agreement", "user_agreement", "<h3>用户协议</h3><p>欢迎使用本应用。注册或登录即表示您同意遵守本协议。</p>"},
                {"agreement", "privacy_policy", "<h3>隐私政策</h3><p>我们仅收集提供服务所必需的信息，并妥善保护您的个人信息。</p>"},
                {"agreement", "cancelAccount", "<h3>注销须知</h3><p>账号注销后，作品、关注和消息将无法恢复。</p>"},
                {"young", "young", "<h3>青少年模式</h3><p>开启后，使用时段与内容将受到限制，关闭需输入密码。</p>"},
                {"report", "report", "<h3>举报规则</h3><p>请如实填写举报内容并上传截图，平台将在核实后处理。</p>"},
                {"shareUrl", "shareUrl", "http://{host}/youge-app/share?id="},
                {"aboutUs", "aboutUs", "<h3>关于我们</h3><p>一个分享短视频与图文的社区。</p>"},
                {"contactUs", "contactUs", "客服邮箱：service@youge.invalid  工作时间：9:00-18:00"}};
        for (String[] c : cfg) {
            setConfig(c[0], c[1], c[2]);
        }
        for (String t : new String[]{"美食", "旅行", "校园", "职场"}) {
            tags.add(row("id", id(), "tag", t));
        }
        String[][] helps = {
                {"如何发布作品？", "<p>点击首页底部中间的“+”，选择图片或视频，填写标题后发布。</p>"},
                {"如何修改个人资料？", "<p>在“我的”页面点击头像进入个人资料，逐项修改后自动保存。</p>"},
                {"忘记密码怎么办？", "<p>在登录页点击“忘记密码”，通过短信验证码重设密码。</p>"}};
        for (String[] h : helps) {
            help.add(row("id", id(), "title", h[0], "content", h[1]));
        }
        String[] fts = {"功能建议", "内容问题", "账号问题", "其他"};
        for (int i = 0; i < fts.length; i++) {
            feedbackTypes.add(row("title", fts[i], "value", i + 1));
        }
        String[] rrs = {"色情低俗", "政治敏感", "违法犯罪", "侵犯权益", "垃圾广告", "其他"};
        for (int i = 0; i < rrs.length; i++) {
            reportReasons.add(row("text", rrs[i], "value", String.valueOf(i + 1)));
        }
        String[] crs = {"不想用了", "重复账号", "隐私顾虑", "其他"};
        for (int i = 0; i < crs.length; i++) {
            cancelReasons.add(row("text", crs[i], "value", String.valueOf(i + 1)));
        }
        banners.add(row("id", 1, "title", "欢迎来到社区", "imagePath", "", "url", "", "desc", "新人指南"));
        banners.add(row("id", 2, "title", "发布你的第一条作品", "imagePath", "", "url", "", "desc", "创作活动"));
        version = row("id", id(), "name", "1.0.0", "version", 0, "content", "", "musted", 0, "url", "", "type", 1,
                "createTime", now());
    }

    // ---- for tests ----

    /** The last SMS code sent to a phone for an event ("register", "forget", "login", "changePhone", "bindThird", ""). */
    public synchronized String lastSmsCode(String phone, String event) {
        return sms.get(phone + "|" + (event == null ? "" : event));
    }

    /** Sets what app/version/queryLastVersion offers; the app updates when version > its versionCode. */
    public synchronized void setVersion(int version, String name, boolean forced, String url, String content) {
        this.version = row("id", id(), "name", name, "version", version, "content", content, "musted", forced ? 1 : 0,
                "url", url, "type", 1, "createTime", now());
    }

    /** Whether a WeChat unionId is bound to an account. */
    public synchronized boolean isBound(String unionId) {
        return userBy("_unionId", unionId) != null;
    }

    /** Signs a registered user in (as user/login would) and returns the token, or null when no such user. */
    public synchronized String tokenFor(String mobile) {
        Map<String, Object> u = userBy("mobile", mobile);
        return u == null ? null : login(u);
    }

    /** A notice from the server (type 1) to one user, or to every user when userId is null. */
    public synchronized void addNotice(String userId, String title, String content) {
        for (String id : new ArrayList<>(users.keySet())) {
            if (userId == null || userId.equals(id)) {
                message(id, null, 1, title, content, "", "");
            }
        }
    }

    /** The platform's reply to a feedback record. */
    public synchronized void replyFeedback(String feedbackId, String reply) {
        Map<String, Object> f = feedback.get(feedbackId);
        if (f != null) {
            f.put("handleFlag", 1);
            f.put("handleContent", reply);
        }
    }

    /** Adds or replaces a config row (config/queryConfig, config/getAgreement, ...). */
    public synchronized void setConfig(String group, String name, String value) {
        for (Map<String, Object> c : config) {
            if (group.equals(c.get("configGroup")) && name.equals(c.get("configName"))) {
                c.put("configValue", value);
                return;
            }
        }
        config.add(row("id", id(), "configGroup", group, "configName", name, "configValue", value));
    }

    /** Marks a post as featured (shown first in the 精选 feed). */
    public synchronized void setTop(String postId, boolean top) {
        Map<String, Object> p = posts.get(postId);
        if (p != null) p.put("isTop", top ? 1 : 0);
    }

    /** Copies of the rows of a table: users, posts, comments, messages, feedback, reports, config. */
    public synchronized List<Map<String, Object>> table(String name) {
        Collection<Map<String, Object>> rows;
        switch (name) {
            case "users": rows = users.values(); break;
            case "posts": rows = posts.values(); break;
            case "comments": rows = comments.values(); break;
            case "messages": rows = messages.values(); break;
            case "feedback": rows = feedback.values(); break;
            case "reports": rows = reports.values(); break;
            case "config": rows = config; break;
            default: throw new IllegalArgumentException(name);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : rows) out.add(new LinkedHashMap<>(r));
        return out;
    }

    // ---- helpers for the handlers ----

    static Map<String, Object> row(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** The row without its internal ("_") keys. */
    static Map<String, Object> pub(Map<String, Object> r) {
        Map<String, Object> o = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : r.entrySet()) {
            if (!e.getKey().startsWith("_")) o.put(e.getKey(), e.getValue());
        }
        return o;
    }

    String id() {
        return String.valueOf(++seq);
    }

    int seq() {
        return ++seq;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    String sendSms(String phone, String event) {
        String code = String.valueOf(1000 + random.nextInt(9000));
        sms.put(phone + "|" + event, code);
        System.out.println("[backend] SMS code for " + phone + " (" + event + "): " + code);
        return code;
    }

    boolean smsOk(String phone, String event, String code) {
        return !code.isEmpty() && code.equals(sms.get(phone + "|" + event));
    }

    Map<String, Object> userBy(String key, Object value) {
        for (Map<String, Object> u : users.values()) {
            if (value != null && value.equals(u.get(key))) return u;
        }
        return null;
    }

    Map<String, Object> newUser(String mobile, String password, String nickname) {
        String id = id();
        Map<String, Object> u = row("id", id, "mobile", mobile, "nickname", nickname, "avatar", "", "backUrl", "",
                "sex", 0, "birthday", "", "areaProvince", "", "areaCity", "", "details", "", "introduction", "",
                "schoolName", "", "specialized", "", "company", "", "companyPost", "", "departName", "", "workTime", "",
                "isOpenCompany", 1, "inviteCode", id, "shareCode", id, "isYoung", 0, "pushSwitch", 1, "userType", 0,
                "isCertification", 0, "lat", 0, "lng", 0, "url", "", "userSig", "", "createTime", now(),
                "_password", password, "_payPassword", "", "_youngPassword", "", "_unionId", "", "_cancelStatus", -1,
                "_cancelReason", "", "_followSeen", 0);
        users.put(id, u);
        message(id, null, 1, "欢迎加入", "欢迎注册，快去发布你的第一条作品吧！", "", "");
        return u;
    }

    String login(Map<String, Object> u) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(System.nanoTime());
        tokens.put(token, (String) u.get("id"));
        return token;
    }

    /** UserData: token + userVo. */
    Map<String, Object> userData(Map<String, Object> u) {
        return row("token", login(u), "userVo", userOut(u, u));
    }

    Map<String, Object> userOut(Map<String, Object> u, Map<String, Object> viewer) {
        Map<String, Object> o = pub(u);
        String id = (String) u.get("id");
        int likeNum = 0;
        for (String l : likes) {
            Map<String, Object> p = posts.get(l.substring(l.indexOf('|') + 1));
            if (p != null && id.equals(p.get("userId"))) likeNum++;
        }
        o.put("fansNum", countEnds(follows, id));
        o.put("followNum", countStarts(follows, id));
        o.put("footNum", footprintPosts(u).size());
        o.put("likeNum", likeNum);
        o.put("isFollow", viewer != null && follows.contains(viewer.get("id") + "|" + id) ? 1 : 0);
        o.put("age", age((String) u.get("birthday")));
        o.put("accountNumber", u.get("mobile"));
        return o;
    }

    Map<String, Object> postOut(Map<String, Object> p, Map<String, Object> viewer) {
        Map<String, Object> o = pub(p);
        String id = (String) p.get("id");
        Map<String, Object> author = users.get(p.get("userId"));
        String vid = viewer == null ? "" : (String) viewer.get("id");
        StringBuilder tagTitle = new StringBuilder();
        for (Map<String, Object> t : tags) {
            if (splitHas((String) p.get("tagIds"), (String) t.get("id"))) {
                tagTitle.append(tagTitle.length() == 0 ? "" : ",").append(t.get("tag"));
            }
        }
        int commentNum = 0;
        for (Map<String, Object> c : comments.values()) {
            if (id.equals(c.get("dynamicId"))) commentNum++;
        }
        o.put("avatar", author.get("avatar"));
        o.put("nickname", author.get("nickname"));
        o.put("tagTitle", tagTitle.toString());
        o.put("likeNum", countEnds(likes, id));
        o.put("collectNum", countEnds(collects, id));
        o.put("commentNum", commentNum);
        o.put("isLike", likes.contains(vid + "|" + id) ? 1 : 0);
        o.put("isCollect", collects.contains(vid + "|" + id) ? 1 : 0);
        o.put("isFollow", follows.contains(vid + "|" + author.get("id")) ? 1 : 0);
        return o;
    }

    /** Published and either public or the viewer's own. */
    boolean visible(Map<String, Object> p, Map<String, Object> viewer) {
        return p != null && num(p, "isDrafts") == 0
                && (num(p, "isOpen") == 1 || (viewer != null && viewer.get("id").equals(p.get("userId"))));
    }

    List<Map<String, Object>> footprintPosts(Map<String, Object> u) {
        List<Map<String, Object>> out = new ArrayList<>();
        LinkedHashSet<String> ids = footprints.get(u.get("id"));
        if (ids != null) {
            for (String pid : ids) {
                if (visible(posts.get(pid), u)) out.add(0, posts.get(pid));
            }
        }
        return out;
    }

    /** A page of rows as ListBean: records and rows hold the page, total counts all. */
    static Map<String, Object> page(List<?> all, Req r) {
        int no = Math.max(1, r.num("pageNo", 1));
        int size = Math.max(1, r.num("pageSize", 10));
        int from = Math.min(all.size(), (no - 1) * size);
        List<Object> recs = new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
        return row("records", recs, "rows", recs, "total", all.size(), "current", no, "size", size);
    }

    void message(String to, Map<String, Object> actor, int type, String title, String content, String resourceId,
                 String imgUrl) {
        String id = id();
        messages.put(id, row("id", id, "messageId", id, "_to", to, "userId", actor == null ? "" : actor.get("id"),
                "avatar", actor == null ? "" : actor.get("avatar"), "title", title, "content", content, "type", type,
                "resourceId", resourceId, "imgUrl", imgUrl, "isRead", 0, "createTime", now()));
    }

    static int num(Map<String, Object> r, String k) {
        Object v = r.get(k);
        return v instanceof Number ? ((Number) v).intValue() : 0;
    }

    static int countEnds(Set<String> set, String id) {
        int n = 0;
        for (String s : set) if (s.endsWith("|" + id)) n++;
        return n;
    }

    static int countStarts(Set<String> set, String id) {
        int n = 0;
        for (String s : set) if (s.startsWith(id + "|")) n++;
        return n;
    }

    static boolean splitHas(String csv, String v) {
        if (csv == null) return false;
        for (String s : csv.split(",")) if (s.trim().equals(v)) return true;
        return false;
    }

    private static int age(String birthday) {
        try {
            Calendar b = Calendar.getInstance();
            b.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(birthday));
            Calendar now = Calendar.getInstance();
            int age = now.get(Calendar.YEAR) - b.get(Calendar.YEAR);
            if (now.get(Calendar.DAY_OF_YEAR) < b.get(Calendar.DAY_OF_YEAR)) age--;
            return Math.max(0, age);
        } catch (ParseException | RuntimeException e) {
            return 0;
        }
    }
}
