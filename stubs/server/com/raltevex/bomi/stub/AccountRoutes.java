package com.raltevex.bomi.stub;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.imageio.ImageIO;

import static com.raltevex.bomi.stub.Data.text;

/**
 * The account (issue 10): the image captcha and the SMS codes it unlocks, register, login, reset password, QQ and
 * WeChat sign-in ("830" for an openId no member is bound to) and binding, profile edits and the avatar upload. The
 * SMS code goes nowhere: it is kept in {@link Store#smsCodes} under the mobile number.
 */
final class AccountRoutes {

    /** The segments lit for each digit, bit 0 to 6: top, upper right, lower right, bottom, lower left, upper left, middle. */
    private static final int[] DIGIT_SEGMENTS = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};
    /** Each segment's x, y, width and height in a 12 x 24 px figure. */
    private static final int[][] SEGMENT_RECTS = {{0, 0, 12, 3}, {9, 0, 3, 12}, {9, 12, 3, 12}, {0, 21, 12, 3},
            {0, 12, 3, 12}, {0, 0, 3, 12}, {0, 10, 12, 3}};

    private static final Random RANDOM = new Random();

    private AccountRoutes() {
    }

    static void register(BackendServer server) {
        Store store = server.store;
        server.on("Member.ashx", "GetVerifyCode", r -> {
            String codeKey = "K" + store.newId();
            String text = digits(4);
            store.captchas.put(codeKey, text);
            Map<String, Object> code = new LinkedHashMap<>();
            code.put("codeKey", codeKey);
            code.put("codeImg", "files/verifycode/" + codeKey + ".png");
            server.putFile("verifycode/" + codeKey + ".png", captchaPng(text));
            return Collections.singletonList(code);
        });
        server.on("MemberAn.ashx", "getRegisterValidCode", r -> {
            String mobile = r.get("name", "");
            if (store.memberByMobile(mobile) != null) {
                return Replies.fail("201", "该手机号已注册");
            }
            return sendSms(store, mobile, r.get("codeKey"), r.get("codeValue"));
        });
        server.on("MemberAn.ashx", "getPwdAlterValidCode", r -> {
            String mobile = r.get("name", "");
            if (store.memberByMobile(mobile) == null) {
                return Replies.fail("201", "该手机号未注册");
            }
            return sendSms(store, mobile, r.get("codeKey"), r.get("codeValue"));
        });
        server.on("MemberAn.ashx", "registerByNickAndPwd", r -> {
            String mobile = r.get("mobile", "");
            String refused = newMemberRefused(store, mobile, r.get("password", ""));
            if (refused == null && r.get("nickName", "").isEmpty()) {
                refused = "请输入昵称";
            }
            if (refused == null && !captchaMatches(store, r.get("codeKey"), r.get("imageVC"))) {
                refused = "图片验证码错误";
            }
            if (refused == null && !smsMatches(store, mobile, r.get("validateCode"))) {
                refused = "短信验证码错误";
            }
            if (refused != null) {
                return Replies.fail("201", refused);
            }
            store.captchas.remove(r.get("codeKey"));
            return user(newMember(store, mobile, r.get("password"), r.get("nickName"), ""), "注册成功");
        });
        server.on("MemberAn.ashx", "memberLogin", r -> {
            Map<String, Object> member = store.memberByMobile(r.get("mobile", ""));
            if (member == null) {
                return Replies.fail("201", "该手机号未注册");
            }
            if (!member.get("password").equals(r.get("password"))) {
                return Replies.fail("201", "密码错误");
            }
            return user(member, "登录成功");
        });
        server.on("MemberAn.ashx", "resetPassword", r -> {
            String mobile = r.get("mobile", "");
            Map<String, Object> member = store.memberByMobile(mobile);
            if (member == null) {
                return Replies.fail("201", "该手机号未注册");
            }
            if (r.get("password", "").length() < 4) {
                return Replies.fail("201", "密码格式不正确");
            }
            if (!captchaMatches(store, r.get("codeKey"), r.get("imageVC"))) {
                return Replies.fail("201", "图片验证码错误");
            }
            if (!smsMatches(store, mobile, r.get("validateCode"))) {
                return Replies.fail("201", "短信验证码错误");
            }
            store.captchas.remove(r.get("codeKey"));
            member.put("password", r.get("password"));
            return user(member, "密码重置成功");
        });
        server.on("MemberAn.ashx", "qqLogin", r -> thirdLogin(store, "qqOpenId", r.get("qqOpenId", "")));
        server.on("MemberAn.ashx", "verifyWxUser", r -> thirdLogin(store, "wxOpenId", r.get("wxOpenId", "")));
        // Binds a QQ ("0") or WeChat ("1") openId to an existing account, proven by its password.
        server.on("MemberAn.ashx", "boundToAccount", r -> {
            String field = openIdField(r.get("boundType"));
            String openId = r.get("OpenId", "");
            Map<String, Object> member = store.memberByMobile(r.get("mobile", ""));
            if (field == null || openId.isEmpty()) {
                return Replies.fail("201", "绑定信息有误");
            }
            if (member == null || !member.get("password").equals(r.get("password"))) {
                return Replies.fail("201", "手机号或密码错误");
            }
            if (store.memberBy(field, openId) != null) {
                return Replies.fail("201", "该账号已绑定其他用户");
            }
            member.put(field, openId);
            return user(member, "绑定成功");
        });
        // Registers a new account with the SMS code and binds the openId to it.
        server.on("MemberAn.ashx", "thirdRegister", r -> {
            String field = openIdField(r.get("boundType"));
            String openId = r.get("OpenId", "");
            String mobile = r.get("mobile", "");
            String refused = field == null || openId.isEmpty() ? "绑定信息有误"
                    : store.memberBy(field, openId) != null ? "该账号已绑定其他用户"
                    : newMemberRefused(store, mobile, r.get("password", ""));
            if (refused == null && !smsMatches(store, mobile, r.get("validateCode"))) {
                refused = "短信验证码错误";
            }
            if (refused != null) {
                return Replies.fail("201", refused);
            }
            Map<String, Object> member = newMember(store, mobile, r.get("password"), r.get("nickName", "星河用户"),
                    r.get("iconPath", ""));
            member.put(field, openId);
            return user(member, "绑定成功");
        });
        profile(server, "updateNickName", "nickName", "nickName");
        profile(server, "updateSex", "sex", "sex");
        profile(server, "updateBirthDay", "birthDay", "birthDay");
        profile(server, "updateJob", "job", "job");
        profile(server, "updateConsigneeAddr", "address", "consigneeAddr", "address");
        // Multipart: the memberId part and one file part; the file is kept and served under the new icon path.
        server.on("MemberAn.ashx", "updateMemberIcon", r -> {
            Map<String, Object> member = store.member(r.get("memberId"));
            if (member == null) {
                return Replies.fail("401", "请先登录");
            }
            if (r.files.isEmpty() || r.files.values().iterator().next().length == 0) {
                return Replies.fail("201", "请选择头像");
            }
            String name = "avatar/" + member.get("memberId") + "_" + store.newId() + ".jpg";
            server.putFile(name, r.files.values().iterator().next());
            member.put("iconPath", "files/" + name);
            return Replies.data(Collections.singletonMap("iconPath", member.get("iconPath")));
        });
    }

    /**
     * The captcha image served under its codeImg path: the issued digits drawn dark on light as seven-segment figures
     * (no font needed), a 90 x 36 px PNG, the size of the screens' captcha image at mdpi.
     */
    private static byte[] captchaPng(String digits) throws IOException {
        BufferedImage image = new BufferedImage(90, 36, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xF0F0F0));
        g.fillRect(0, 0, 90, 36);
        g.setColor(new Color(0x333333));
        for (int i = 0; i < digits.length(); i++) {
            int lit = DIGIT_SEGMENTS[digits.charAt(i) - '0'];
            for (int s = 0; s < SEGMENT_RECTS.length; s++) {
                if ((lit >> s & 1) != 0) {
                    int[] r = SEGMENT_RECTS[s];
                    g.fillRect(11 + i * 20 + r[0], 6 + r[1], r[2], r[3]);
                }
            }
        }
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    /** A profile edit: the member's fields take the request's value, which must not be empty ("sex" is 0, 1 or 2). */
    private static void profile(BackendServer server, String action, String param, String... fields) {
        server.on("MemberAn.ashx", action, r -> {
            Map<String, Object> member = server.store.member(r.get("memberId"));
            String value = r.get(param, "").trim();
            if (member == null) {
                return Replies.fail("401", "请先登录");
            }
            if (value.isEmpty() || "sex".equals(param) && !value.matches("[012]")) {
                return Replies.fail("201", "内容不能为空");
            }
            for (String field : fields) {
                member.put(field, value);
            }
            return Replies.ok("修改成功");
        });
    }

    /** Issues an SMS code for the mobile when the captcha text matches the one issued under the code key. */
    private static Map<String, Object> sendSms(Store store, String mobile, String codeKey, String codeValue) {
        if (!mobile.matches("1\\d{10}")) {
            return Replies.fail("201", "手机号格式不正确");
        }
        if (!captchaMatches(store, codeKey, codeValue)) {
            return Replies.fail("201", "图片验证码错误");
        }
        store.smsCodes.put(mobile, digits(6));
        return Replies.ok("验证码已发送");
    }

    private static boolean captchaMatches(Store store, String codeKey, String text) {
        String issued = codeKey == null ? null : store.captchas.get(codeKey);
        return issued != null && issued.equalsIgnoreCase(text == null ? "" : text.trim());
    }

    /** Whether the SMS code was issued for the mobile; a matching code is used up. */
    private static boolean smsMatches(Store store, String mobile, String code) {
        return code != null && store.smsCodes.remove(mobile, code);
    }

    /** Why a new account with this mobile and password is refused, or null. */
    private static String newMemberRefused(Store store, String mobile, String password) {
        if (!mobile.matches("1\\d{10}")) {
            return "手机号格式不正确";
        }
        if (store.memberByMobile(mobile) != null) {
            return "该手机号已注册";
        }
        return password.length() < 4 ? "密码格式不正确" : null;
    }

    private static Map<String, Object> newMember(Store store, String mobile, String password, String nickName,
            String iconPath) {
        Map<String, Object> member = new LinkedHashMap<>();
        member.put("memberId", "1" + store.newId());
        member.put("mobile", mobile);
        member.put("password", password);
        member.put("nickName", nickName);
        for (String field : new String[]{"name", "realName", "job", "sex", "birthDay", "email", "note", "province",
                "city", "district", "address", "gradeIconPath", "consigneeAddr", "zipCode"}) {
            member.put(field, "");
        }
        member.put("tel", mobile);
        member.put("memberlevel", "普通会员");
        member.put("iconPath", iconPath);
        member.put("sowingCoin", "0");
        member.put("amount", "0.00");
        store.members.put(text(member, "memberId"), member);
        return member;
    }

    private static Map<String, Object> thirdLogin(Store store, String field, String openId) {
        if (openId.isEmpty()) {
            return Replies.fail("201", "授权信息有误");
        }
        Map<String, Object> member = store.memberBy(field, openId);
        return member == null ? Replies.fail("830", "该账号尚未绑定") : user(member, "登录成功");
    }

    private static String openIdField(String boundType) {
        return "0".equals(boundType) ? "qqOpenId" : "1".equals(boundType) ? "wxOpenId" : null;
    }

    /** DataResponse {returnJson: [UserInfo]}. */
    private static Map<String, Object> user(Map<String, Object> member, String message) {
        List<Map<String, Object>> users = Collections.singletonList(Store.userInfo(member));
        Map<String, Object> reply = Replies.data(users);
        reply.put("message", message);
        return reply;
    }

    private static String digits(int count) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < count; i++) {
            code.append(RANDOM.nextInt(10));
        }
        return code.toString();
    }
}
