package backend;

import java.util.Map;

/** One API call as the handlers see it: its parameters (query + form), the caller's token and the store. */
final class Req {
    /** An endpoint: returns the envelope's data, or throws {@link Fail} for a code other than 1. */
    interface Handler {
        Object call(Req r) throws Fail;
    }

    /** A failed call: the envelope gets this code and message. */
    static final class Fail extends Exception {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }

        Fail(String msg) {
            this(0, msg);
        }
    }

    final Store s;
    final Map<String, String> p;
    final String token;
    /** host:port the caller used (Host header). */
    final String host;

    Req(Store s, Map<String, String> p, String token, String host) {
        this.s = s;
        this.p = p;
        this.token = token;
        this.host = host;
    }

    /** The trimmed parameter, "" when absent (a literal "null" from a null map value counts as absent). */
    String str(String k) {
        String v = p.get(k);
        return v == null || v.trim().equals("null") ? "" : v.trim();
    }

    boolean has(String k) {
        return !str(k).isEmpty();
    }

    String need(String k, String msg) throws Fail {
        String v = str(k);
        if (v.isEmpty()) throw new Fail(msg);
        return v;
    }

    int num(String k, int def) {
        try {
            return Integer.parseInt(str(k));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The signed-in user (by the TOKEN header), or null. */
    Map<String, Object> viewer() {
        String id = token == null ? null : s.tokens.get(token);
        return id == null ? null : s.users.get(id);
    }

    /** The signed-in user; code 2 when the call has no valid token. */
    Map<String, Object> me() throws Fail {
        Map<String, Object> u = viewer();
        if (u == null) {
            throw new Fail(2, token == null || token.isEmpty() ? "请先登录" : "登录已过期，请重新登录");
        }
        return u;
    }
}
