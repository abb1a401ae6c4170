/*
 * Registers the account handlers into the shared route map. Each handler reads a Req, checks and
 * changes user maps held in Store, and either returns a value or throws Fail with a Chinese
 * message. Underscore keys hold the login, pay and teenage-mode passwords, the WeChat union ID and
 * the cancellation state. SMS codes are checked per event through Store.smsOk. The exceptions are
 * changePwd and the pay-password routes, which accept a code sent to that phone for any event
 * (smsAny). Login passwords must be 6 to 12 characters and are stored as given. Pay passwords must
 * be six digits, and their routes answer {code, msg} instead of throwing.
 */
package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import backend.Req.Fail;

/** Accounts: SMS codes, login/register/reset, WeChat binding, profile, users' lists, passwords, teenage mode, cancellation. */
final class AccountApi {
    private AccountApi() {
    }

    private static final List<String> EDITABLE = Arrays.asList("nickname", "avatar", "backUrl", "sex", "birthday",
            "areaProvince", "areaCity", "details", "introduction", "schoolName", "specialized", "company",
            "companyPost", "departName", "workTime", "isOpenCompany");

    static void register(Map<String, Req.Handler> m, Store s) {
        m.put("sms/aliSend", r -> {
            String phone = phone(r);
            String event = r.str("event");
            Map<String, Object> owner = s.userBy("mobile", phone);
            if (event.equals("register") && owner != null) throw new Fail("该手机号已注册");
            if ((event.equals("forget") || event.equals("login")) && owner == null) throw new Fail("该手机号未注册");
            if (event.equals("changePhone") && owner != null && owner != r.viewer()) throw new Fail("该手机号已被绑定");
            s.sendSms(phone, event);
            return "验证码已发送";
        });
        m.put("sms/checkSend", r -> {
            if (!s.smsOk(phone(r), r.str("event"), r.need("captcha", "请输入验证码"))) throw new Fail("验证码错误");
            return "验证成功";
        });
        m.put("user/login", r -> {
            Map<String, Object> u = registered(s, phone(r));
            String pwd = r.need("password", "请输入密码");
            if ("".equals(u.get("_password"))) throw new Fail("该账号未设置密码，请使用验证码登录");
            if (!pwd.equals(u.get("_password"))) throw new Fail("密码错误");
            return s.userData(u);
        });
        m.put("user/loginForCaptcha", r -> {
            String phone = phone(r);
            Map<String, Object> u = registered(s, phone);
            code(s, r, phone, "login");
            return s.userData(u);
        });
        m.put("user/register", r -> {
            String phone = phone(r);
            if (s.userBy("mobile", phone) != null) throw new Fail("该手机号已注册");
            code(s, r, phone, "register");
            String pwd = password(r.str("password"));
            // The default nickname is 用户 plus the last four digits of the phone: 13812345678 gives
            // 用户5678.
            return s.userData(s.newUser(phone, pwd, "用户" + phone.substring(7)));
        });
        m.put("user/forgetPwd", r -> {
            String phone = phone(r);
            Map<String, Object> u = registered(s, phone);
            code(s, r, phone, "forget");
            u.put("_password", password(r.str("password")));
            return "密码重置成功";
        });
        m.put("user/mobileThirdLogin", r -> {
            Map<String, Object> u = s.userBy("_unionId", r.need("unionID", "授权信息缺失"));
            if (u == null) throw new Fail(4, "该微信未绑定手机号，请先绑定");
            return s.userData(u);
        });
        m.put("user/bindOpenId", r -> {
            String phone = phone(r);
            code(s, r, phone, "bindThird");
            String union = r.need("unionID", "授权信息缺失");
            Map<String, Object> u = s.userBy("mobile", phone);
            Map<String, Object> other = s.userBy("_unionId", union);
            if (other != null && other != u) throw new Fail("该微信已绑定其他手机号");
            if (u == null) {
                String pwd = r.has("password") ? password(r.str("password")) : "";
                u = s.newUser(phone, pwd, r.has("nickName") ? r.str("nickName") : "用户" + phone.substring(7));
                u.put("avatar", r.str("avatarUrl"));
                u.put("sex", r.num("gender", 0));
                u.put("areaProvince", r.str("province"));
                u.put("areaCity", r.str("city"));
            } else if (!"".equals(u.get("_unionId")) && !union.equals(u.get("_unionId"))) {
                throw new Fail("该手机号已绑定其他微信");
            }
            u.put("_unionId", union);
            return s.userData(u);
        });
        m.put("user/userInfo", r -> s.userOut(r.me(), r.me()));
        m.put("user/getUserInfo", r -> s.userOut(user(s, r.str("userId")), r.viewer()));
        m.put("user/saveUserInfo", r -> {
            Map<String, Object> u = r.me();
            for (String k : EDITABLE) {
                if (!r.has(k)) continue;
                if (k.equals("sex") || k.equals("isOpenCompany")) {
                    int v = r.num(k, -1);
                    if (v < 0) throw new Fail("参数错误：" + k);
                    u.put(k, v);
                } else {
                    u.put(k, r.str(k));
                }
            }
            if (r.has("introduction")) u.put("details", r.str("introduction"));
            if (r.has("areaProvince")) u.put("areaCity", r.str("areaCity")); // a region is saved as a pair: "" is no city
            return "保存成功";
        });
        m.put("user/getMyTotal", r -> {
            String uid = user(s, r.str("userId")).get("id").toString();
            int type = r.num("type", 0);
            List<Object> out = new ArrayList<>();
            List<String> seen = new ArrayList<>();
            // Pairs are "a|b" strings. Walking from the end lists the newest first, and seen drops
            // repeats. Type 0 lists whom the user follows, type 1 lists their followers, and type
            // 2 lists those who liked the user's posts.
            List<String> pairs = new ArrayList<>(type == 2 ? s.likes : s.follows);
            for (int i = pairs.size() - 1; i >= 0; i--) {
                String a = pairs.get(i).substring(0, pairs.get(i).indexOf('|'));
                String b = pairs.get(i).substring(pairs.get(i).indexOf('|') + 1);
                String who = null;
                if (type == 0 && a.equals(uid)) who = b;
                if (type == 1 && b.equals(uid)) who = a;
                if (type == 2 && s.posts.containsKey(b) && uid.equals(s.posts.get(b).get("userId"))) who = a;
                if (who != null && !seen.contains(who) && s.users.containsKey(who)) {
                    seen.add(who);
                    out.add(s.userOut(s.users.get(who), r.viewer()));
                }
            }
            return Store.page(out, r);
        });
        m.put("user/pushSwitch", r -> {
            Map<String, Object> u = r.me();
            u.put("pushSwitch", Store.num(u, "pushSwitch") == 1 ? 0 : 1);
            return String.valueOf(u.get("pushSwitch"));
        });
        m.put("user/changePwd", r -> {
            Map<String, Object> u = r.has("mobile") ? registered(s, phone(r)) : r.me();
            String np = r.has("newPwd") ? r.str("newPwd") : r.str("password");
            String cp = r.has("confirmNewPwd") ? r.str("confirmNewPwd") : r.has("password_code") ? r.str("password_code") : np;
            if (np.isEmpty()) throw new Fail("请输入新密码");
            if (!np.equals(cp)) throw new Fail("两次密码输入不一致");
            if (r.str("type").equals("1") && !r.str("oldPwd").equals(u.get("_password"))) throw new Fail("原密码错误");
            if (r.has("code") && !smsAny(s, (String) u.get("mobile"), r.str("code"))) throw new Fail("验证码错误");
            u.put("_password", password(np));
            return "修改成功";
        });
        m.put("user/changeMobile", r -> {
            Map<String, Object> u = r.me();
            String phone = phone(r);
            Map<String, Object> owner = s.userBy("mobile", phone);
            if (owner != null && owner != u) throw new Fail("该手机号已被绑定");
            code(s, r, phone, "changePhone");
            u.put("mobile", phone);
            return "修改成功";
        });
        // Pay password (the /api/v1/<hex> constants; the app reads data as {code, msg}).
        Req.Handler pay = r -> {
            Map<String, Object> u = r.me();
            String stored = (String) u.get("_payPassword");
            if (r.has("code")) {
                String phone = r.has("mobile") ? r.str("mobile") : (String) u.get("mobile");
                if (!smsAny(s, phone, r.str("code"))) return result(0, "验证码错误");
                return setPay(u, r.has("new_pay_password") ? r.str("new_pay_password") : r.str("pay_password"));
            }
            if (r.has("set_pay_password")) return setPay(u, r.str("set_pay_password"));
            if (stored.isEmpty()) return result(0, "请先设置支付密码");
            if (!stored.equals(r.str("pay_password"))) return result(0, "支付密码错误");
            return r.has("new_pay_password") ? setPay(u, r.str("new_pay_password")) : result(1, "验证成功");
        };
        m.put("api/v1/5f69e1b6a9b68", pay); // 修改交易密码
        m.put("api/v1/5f69dfd20a8c5", pay); // 修改登录密码 (called with pay-password params)
        m.put("api/v1/5f69e0271835d", pay); // 设置交易密码
        m.put("user/checkYoung", r -> {
            Map<String, Object> u = r.me();
            if ("".equals(u.get("_youngPassword"))) throw new Fail("未设置青少年模式密码");
            if (!r.str("password").equals(u.get("_youngPassword"))) throw new Fail("密码错误");
            return "验证成功";
        });
        m.put("user/updateYoung", r -> {
            Map<String, Object> u = r.me();
            String pwd = r.str("youngPassword");
            if (r.num("isYoung", 0) == 1) {
                if (!pwd.matches("\\d{4}")) throw new Fail("请输入4位数字密码");
                u.put("_youngPassword", pwd);
                u.put("isYoung", 1);
            } else {
                if (!pwd.equals(u.get("_youngPassword"))) throw new Fail("密码错误");
                u.put("isYoung", 0);
            }
            return s.userOut(u, u);
        });
        m.put("user/cancelApply", r -> {
            Map<String, Object> u = r.me();
            // A status of 0 means an application is pending, so a second application fails until
            // that status changes.
            if (Store.num(u, "_cancelStatus") == 0) throw new Fail("注销申请审核中，请勿重复提交");
            String reason = "";
            for (String k : new String[]{"reason", "describe", "content", "remark"}) {
                if (reason.isEmpty()) reason = r.str(k);
            }
            u.put("_cancelStatus", 0);
            u.put("_cancelReason", reason);
            return "提交成功";
        });
        m.put("user/getCancelApplyStatus", r -> {
            Map<String, Object> u = r.me();
            return Store.row("status", u.get("_cancelStatus"), "reason", Store.num(u, "_cancelStatus") == 0
                    ? "您的注销申请正在审核中" + ("".equals(u.get("_cancelReason")) ? "" : "（" + u.get("_cancelReason") + "）")
                    : "");
        });
        m.put("api/v1/617a6b5c470b8", r -> s.cancelReasons); // 注销账号原因
    }

    static String phone(Req r) throws Fail {
        String phone = r.need("mobile", "请输入手机号");
        if (!phone.matches("1\\d{10}")) throw new Fail("请输入正确的手机号");
        return phone;
    }

    private static Map<String, Object> registered(Store s, String phone) throws Fail {
        Map<String, Object> u = s.userBy("mobile", phone);
        if (u == null) throw new Fail("该手机号未注册");
        return u;
    }

    static Map<String, Object> user(Store s, String id) throws Fail {
        Map<String, Object> u = s.users.get(id);
        if (u == null) throw new Fail("用户不存在");
        return u;
    }

    private static void code(Store s, Req r, String phone, String event) throws Fail {
        if (!s.smsOk(phone, event, r.need("captcha", "请输入验证码"))) throw new Fail("验证码错误");
    }

    private static boolean smsAny(Store s, String phone, String code) {
        for (Map.Entry<String, String> e : s.sms.entrySet()) {
            if (e.getKey().startsWith(phone + "|") && e.getValue().equals(code)) return true;
        }
        return false;
    }

    private static String password(String pwd) throws Fail {
        if (pwd.length() < 6 || pwd.length() > 12) throw new Fail("请输入6-12位密码");
        return pwd;
    }

    private static Map<String, Object> setPay(Map<String, Object> u, String pwd) {
        if (!pwd.matches("\\d{6}")) return result(0, "支付密码必须为6位数字");
        u.put("_payPassword", pwd);
        return result(1, "设置成功");
    }

    private static Map<String, Object> result(int code, String msg) {
        return Store.row("code", code, "msg", msg);
    }
}
