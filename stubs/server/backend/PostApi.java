package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import backend.Req.Fail;

/** Posts ("dynamic"), feeds, search, likes, collects, follows, footprints, shares and comments. */
final class PostApi {
    private PostApi() {
    }

    private static final String[] TEXT = {"title", "tagIds", "contend", "dynamicUrl", "cover", "local", "lat", "lng",
            "coverWithSize", "coverHeightSize", "withSize", "heightSize"};

    static void register(Map<String, Req.Handler> m, Store s) {
        m.put("dynamicTag/dynamicTag/getDynamicTagList", r -> s.tags);
        m.put("dynamic/dynamic/addDynamic", r -> {
            Map<String, Object> u = r.me();
            int drafts = r.num("isDrafts", 0);
            if (drafts == 0) {
                r.need("title", "请输入标题");
                r.need("dynamicUrl", "请上传图片或视频");
            }
            Map<String, Object> p = r.has("id") ? own(s, r, u) : Store.row("id", s.id(), "userId", u.get("id"),
                    "isTop", 0, "status", 1, "lookNum", 0, "shareNum", 0, "videoTime", 0, "isDrafts", 1);
            boolean fresh = Store.num(p, "isDrafts") == 1;
            for (String k : TEXT) p.put(k, r.str(k));
            p.put("type", r.num("type", 0));
            p.put("isOpen", r.num("isOpen", 1));
            p.put("isShare", r.num("isShare", 1));
            p.put("isDrafts", drafts);
            if (fresh) {
                p.put("createTime", Store.now());
                p.put("_seq", s.seq());
            }
            s.posts.put((String) p.get("id"), p);
            return p.get("id");
        });
        m.put("dynamic/dynamic/getDynamicList", r -> {
            Map<String, Object> v = r.viewer();
            String search = r.str("search").toLowerCase();
            boolean follow = r.num("isFollow", 0) == 1;
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> p : newestFirst(s)) {
                if (Store.num(p, "isDrafts") != 0 || Store.num(p, "isOpen") != 1) continue;
                if (r.has("tagId") && !Store.splitHas((String) p.get("tagIds"), r.str("tagId"))) continue;
                if (!search.isEmpty() && !(p.get("title") + " " + p.get("contend")).toLowerCase().contains(search)) continue;
                if (follow && (v == null || !s.follows.contains(v.get("id") + "|" + p.get("userId")))) continue;
                list.add(p);
            }
            if (r.num("pageNo", 1) == 1) {
                if (follow && v != null && !list.isEmpty()) v.put("_followSeen", list.get(0).get("_seq"));
                if (!search.isEmpty()) s.hot.put(r.str("search"), s.hot.containsKey(r.str("search")) ? s.hot.get(r.str("search")) + 1 : 1);
            }
            if (r.num("isTop", 0) == 1) {
                list.sort((a, b) -> Integer.compare(score(s, b), score(s, a)));
            }
            return Store.page(out(s, list, v), r);
        });
        m.put("dynamic/dynamic/getDynamicSelectList", r -> {
            String search = r.str("search").toLowerCase();
            List<Object> out = new ArrayList<>();
            List<String> seen = new ArrayList<>();
            for (Map<String, Object> p : newestFirst(s)) {
                String title = (String) p.get("title");
                if (!search.isEmpty() && Store.num(p, "isDrafts") == 0 && Store.num(p, "isOpen") == 1
                        && title.toLowerCase().contains(search) && !seen.contains(title)) {
                    seen.add(title);
                    out.add(Store.row("id", p.get("id"), "searchName", title));
                }
            }
            return Store.page(out, r);
        });
        m.put("dynamic/dynamic/getUserDynamicList", r -> {
            Map<String, Object> u = r.me();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> p : newestFirst(s)) {
                if (u.get("id").equals(p.get("userId")) && Store.num(p, "isDrafts") == r.num("type", 0)) list.add(p);
            }
            return Store.page(out(s, list, u), r);
        });
        m.put("dynamic/dynamic/getMyDynamicList", r -> {
            Map<String, Object> u = r.me();
            List<String> pairs = new ArrayList<>(r.num("type", 0) == 1 ? s.collects : s.likes);
            Collections.reverse(pairs);
            List<Map<String, Object>> list = new ArrayList<>();
            for (String pair : pairs) {
                Map<String, Object> p = s.posts.get(pair.substring(pair.indexOf('|') + 1));
                if (pair.startsWith(u.get("id") + "|") && s.visible(p, u)) list.add(p);
            }
            return Store.page(out(s, list, u), r);
        });
        m.put("dynamic/dynamic/getOthersDynamicList", r -> {
            String uid = (String) AccountApi.user(s, r.str("userId")).get("id");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> p : newestFirst(s)) {
                if (uid.equals(p.get("userId")) && s.visible(p, r.viewer())) list.add(p);
            }
            return Store.page(out(s, list, r.viewer()), r);
        });
        m.put("dynamic/dynamic/selectDynamicById", r -> s.postOut(post(s, r, r.viewer()), r.viewer()));
        m.put("dynamic/dynamic/editAuthority", r -> {
            Map<String, Object> p = own(s, r, r.me());
            p.put("isOpen", r.num("isOpen", 1) == 1 ? 1 : 0);
            return String.valueOf(p.get("isOpen"));
        });
        m.put("dynamic/dynamic/deleteDynamic", r -> {
            String id = (String) own(s, r, r.me()).get("id");
            s.posts.remove(id);
            s.comments.values().removeIf(c -> id.equals(c.get("dynamicId")));
            s.likes.removeIf(k -> k.endsWith("|" + id));
            s.collects.removeIf(k -> k.endsWith("|" + id));
            return "删除成功";
        });
        m.put("dynamicLike/dynamicLike/dynamicLikeOrCancle", r -> {
            Map<String, Object> u = r.me();
            Map<String, Object> p = post(s, r, u);
            boolean on = toggle(s.likes, u.get("id") + "|" + p.get("id"));
            if (on && !u.get("id").equals(p.get("userId"))) {
                s.message((String) p.get("userId"), u, 4, (String) u.get("nickname"), "赞了你的作品《" + p.get("title") + "》",
                        (String) p.get("id"), cover(p));
            }
            return on ? "1" : "0";
        });
        m.put("dynamicCollect/dynamicCollect/dynamicCollect", r -> {
            Map<String, Object> u = r.me();
            return toggle(s.collects, u.get("id") + "|" + post(s, r, u).get("id")) ? "1" : "0";
        });
        m.put("follow/follow/followUser", r -> {
            Map<String, Object> u = r.me();
            Map<String, Object> other = AccountApi.user(s, r.str("userId"));
            if (other == u) throw new Fail("不能关注自己");
            boolean on = toggle(s.follows, u.get("id") + "|" + other.get("id"));
            if (on) s.message((String) other.get("id"), u, 3, (String) u.get("nickname"), "关注了你", "", "");
            return on ? "1" : "0";
        });
        m.put("dynamicFooter/dynamicFooter/add", r -> {
            Map<String, Object> u = r.me();
            Map<String, Object> p = post(s, r, u);
            p.put("lookNum", Store.num(p, "lookNum") + 1);
            if (!s.footprints.containsKey(u.get("id"))) s.footprints.put((String) u.get("id"), new java.util.LinkedHashSet<>());
            s.footprints.get(u.get("id")).remove(p.get("id"));
            s.footprints.get(u.get("id")).add((String) p.get("id"));
            return String.valueOf(p.get("lookNum"));
        });
        m.put("dynamicFooter/dynamicFooter/getFooterList", r -> Store.page(out(s, s.footprintPosts(r.me()), r.me()), r));
        m.put("dynamicShare/dynamicShare/addDynamicShare", r -> {
            Map<String, Object> p = post(s, r, r.viewer());
            p.put("shareNum", Store.num(p, "shareNum") + 1);
            return String.valueOf(p.get("shareNum"));
        });
        m.put("hotSearch/hotSearch/list", r -> {
            List<Map.Entry<String, Integer>> words = new ArrayList<>(s.hot.entrySet());
            words.sort((a, b) -> b.getValue() - a.getValue());
            List<Object> rows = new ArrayList<>();
            for (int i = 0; i < Math.min(10, words.size()); i++) {
                rows.add(Store.row("id", String.valueOf(i + 1), "hotSearch", words.get(i).getKey(),
                        "sort", String.valueOf(i + 1), "count", words.get(i).getValue()));
            }
            return Store.row("records", rows, "rows", rows, "total", rows.size());
        });
        m.put("dynamicComment/dynamicComment/getCommentList", r -> {
            Map<String, Object> p = post(s, r, r.viewer());
            List<Object> list = new ArrayList<>();
            int all = 0;
            for (Map<String, Object> c : s.comments.values()) {
                if (!p.get("id").equals(c.get("dynamicId"))) continue;
                all++;
                if (Store.num(c, "level") == 1) list.add(0, comment(s, c, r.viewer()));
            }
            Map<String, Object> page = Store.page(list, r);
            page.put("total", all);
            return page;
        });
        m.put("dynamicComment/dynamicComment/getTwoCommentList", r -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> c : s.comments.values()) {
                if (r.str("id").equals(c.get("pid"))) list.add(comment(s, c, r.viewer()));
            }
            return Store.page(list, r);
        });
        m.put("dynamicComment/dynamicComment/addDynamicComment", r -> {
            Map<String, Object> u = r.me();
            String text = r.need("comment", "请输入评论内容");
            int level = r.num("level", 1) == 2 ? 2 : 1;
            Map<String, Object> parent = level == 2 ? s.comments.get(r.str("pid")) : null;
            if (level == 2 && parent == null) throw new Fail("评论不存在");
            Map<String, Object> p = s.posts.get(parent != null ? parent.get("dynamicId") : r.str("dynamicId"));
            if (!s.visible(p, u)) throw new Fail("作品不存在");
            String id = s.id();
            s.comments.put(id, Store.row("id", id, "dynamicId", p.get("id"), "userId", u.get("id"), "comment", text,
                    "level", level, "pid", parent == null ? "" : parent.get("id"), "createTime", Store.now()));
            String to = (String) (parent == null ? p.get("userId") : parent.get("userId"));
            if (!to.equals(u.get("id"))) {
                s.message(to, u, 5, (String) u.get("nickname"), (parent == null ? "评论了你的作品：" : "回复了你的评论：") + text,
                        (String) p.get("id"), cover(p));
            }
            return id;
        });
        m.put("commentLike/commentLike/addOrCancleCommentLike", r -> {
            Map<String, Object> u = r.me();
            if (!s.comments.containsKey(r.str("id"))) throw new Fail("评论不存在");
            return toggle(s.commentLikes, u.get("id") + "|" + r.str("id")) ? "1" : "0";
        });
    }

    private static List<Map<String, Object>> newestFirst(Store s) {
        List<Map<String, Object>> list = new ArrayList<>(s.posts.values());
        list.sort((a, b) -> Integer.compare(Store.num(b, "_seq"), Store.num(a, "_seq")));
        return list;
    }

    private static List<Object> out(Store s, List<Map<String, Object>> posts, Map<String, Object> viewer) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> p : posts) out.add(s.postOut(p, viewer));
        return out;
    }

    /** 精选 order: featured first, then likes + collects + comments + shares + views. */
    private static int score(Store s, Map<String, Object> p) {
        Map<String, Object> o = s.postOut(p, null);
        return Store.num(p, "isTop") * 1000000 + Store.num(o, "likeNum") + Store.num(o, "collectNum")
                + Store.num(o, "commentNum") + Store.num(p, "shareNum") + Store.num(p, "lookNum");
    }

    /** The post named by "id" as the viewer may see it. */
    private static Map<String, Object> post(Store s, Req r, Map<String, Object> viewer) throws Fail {
        Map<String, Object> p = s.posts.get(r.str("id"));
        if (p == null) throw new Fail("作品不存在或已删除");
        if (!s.visible(p, viewer)) throw new Fail("作品已设为私密");
        return p;
    }

    private static Map<String, Object> own(Store s, Req r, Map<String, Object> u) throws Fail {
        Map<String, Object> p = s.posts.get(r.str("id"));
        if (p == null) throw new Fail("作品不存在或已删除");
        if (!u.get("id").equals(p.get("userId"))) throw new Fail("只能操作自己的作品");
        return p;
    }

    private static boolean toggle(java.util.Set<String> set, String key) {
        if (set.remove(key)) return false;
        set.add(key);
        return true;
    }

    private static String cover(Map<String, Object> p) {
        String cover = (String) p.get("cover");
        return cover.isEmpty() ? ((String) p.get("dynamicUrl")).split(",")[0] : cover;
    }

    private static Map<String, Object> comment(Store s, Map<String, Object> c, Map<String, Object> viewer) {
        Map<String, Object> o = Store.pub(c);
        Map<String, Object> u = s.users.get(c.get("userId"));
        int replies = 0;
        for (Map<String, Object> x : s.comments.values()) {
            if (c.get("id").equals(x.get("pid"))) replies++;
        }
        o.put("nickname", u == null ? "" : u.get("nickname"));
        o.put("avatar", u == null ? "" : u.get("avatar"));
        o.put("time", c.get("createTime"));
        o.put("applyNum", replies);
        o.put("commentNum", Store.countEnds(s.commentLikes, (String) c.get("id")));
        o.put("isLike", viewer != null && s.commentLikes.contains(viewer.get("id") + "|" + c.get("id")) ? 1 : 0);
        if (Store.num(c, "level") == 1) o.put("chilren", new ArrayList<>());
        return o;
    }
}
