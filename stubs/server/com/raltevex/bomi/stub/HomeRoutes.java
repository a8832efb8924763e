package com.raltevex.bomi.stub;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static com.raltevex.bomi.stub.Data.text;

/**
 * The home tab's actions (issue 4): live channels, financial knowledge and recommended courses, special-topic courses
 * and teachers, hot teachers and guest opinions, and the Alipay pay order with its result (also used by the course,
 * wallet and VIP screens).
 */
final class HomeRoutes {

    private static final String SIGN_KEY = "bomi-stub-alipay-key";

    private HomeRoutes() {
    }

    static void register(BackendServer server) {
        Data data = server.data;
        Store store = server.store;
        // Channels as the member sees them: isSaLong "1" (plays at once) on free channels, and on every channel for
        // a member with a VIP grade.
        server.on("Channel.ashx", "getLiveChannel", r -> {
            Map<String, Object> member = store.member(r.get("memberId"));
            boolean vip = Store.vip(member);
            List<Map<String, Object>> channels = data.list("channels");
            for (Map<String, Object> channel : channels) {
                boolean free = "1".equals(channel.remove("free"));
                channel.put("isSaLong", free || vip ? "1" : "0");
            }
            return channels;
        });
        // Knowledge items of a course type, or of every type under a top type; "uptodate" puts the newest first.
        server.on("Course.ashx", "getFinancialKnowledge", r -> {
            String typeId = r.get("courseTypeId", "");
            String topTypeId = r.get("topTypeId", "");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> course : data.list("courses")) {
                Map<String, Object> type = data.find("courseTypes", "courseTypeId", text(course, "courseTypeId"));
                boolean knowledge = "market".equals(text(type, "kind")) || "financial".equals(text(type, "kind"));
                boolean wanted = !typeId.isEmpty() ? typeId.equals(text(course, "courseTypeId"))
                        : topTypeId.isEmpty() || topTypeId.equals(text(type, "parentId"));
                if (knowledge && wanted) {
                    found.add(data.courseItem(course));
                }
            }
            if ("uptodate".equals(r.get("type"))) {
                found.sort(Comparator.comparing((Map<String, Object> c) -> text(c, "courseId")).reversed());
            }
            return Replies.page(found, r.getInt("pageIndex", 1), r.getInt("pageSize", 10));
        });
        server.on("Course.ashx", "getRecommendCourse", r ->
                Replies.page(data.flagged("rec"), r.getInt("pageIndex", 1), r.getInt("pageSize", 10)));
        server.on("Course.ashx", "getCourseTopicByType", r ->
                data.courseItems(data.where("courses", "topic", r.get("courseTypeId", "-"))));
        server.on("Teacher.ashx", "getHotTeacher", r -> data.where("teachers", "hot", "hot"));
        // Guests whose opinion column has the newest opinion first.
        server.on("Teacher.ashx", "getGuestOpinion", r -> {
            List<Map<String, Object>> teachers = data.list("teachers");
            teachers.sort(Comparator.comparing((Map<String, Object> t) -> latestOpinion(data, t)).reversed());
            return Replies.page(teachers, r.getInt("pageIndex", 1), r.getInt("pageSize", 10));
        });
        // Teachers of a teacher course type (the special topics send page 0: the first page).
        server.on("Teacher.ashx", "getTeacherByCourseType", r -> Replies.page(
                data.whereListed("teachers", "types", r.get("courseTypeId")),
                r.getInt("pageIndex", 1), r.getInt("pageSize", 10)));
        // A pay order for a course order (orderId is a stored order of the member) or for a goods item (orderId is
        // the app's own trade number, orderTypeId the goods).
        server.on("Pay.ashx", "AndriodPay", r -> {
            Map<String, Object> member = store.member(r.get("memberId"));
            if (member == null) {
                return Replies.fail("401", "请先登录");
            }
            String tradeNo = r.get("orderId", "");
            Map<String, Object> order = store.order(tradeNo);
            String subject;
            if (order != null) {
                if (!order.get("memberId").equals(member.get("memberId")) || !"0".equals(order.get("status"))) {
                    return Replies.fail("201", "订单不存在或已处理");
                }
                if (Math.abs(amount(r.get("amount")) - CourseRoutes.total(data, order)) > 0.001) {
                    return Replies.fail("201", "支付金额与订单金额不符");
                }
                subject = "课程订单" + tradeNo;
            } else {
                subject = "乐学网会员服务" + r.get("orderTypeId", "");
            }
            return payOrder(store, r.get("payTypeId"), tradeNo, order != null ? "course" : "goods",
                    text(member, "memberId"), r.get("amount"), subject, null);
        });
        // Alipay's result for a course, goods or recharge pay order: marks that order paid, and only that one.
        server.on("Pay.ashx", "AndriodPayResult", r -> {
            Map<String, Object> pay = store.payOrders.get(r.get("orderId", ""));
            if (pay == null || "vip".equals(pay.get("kind"))) {
                return Replies.fail("404", "订单不存在");
            }
            if (Boolean.TRUE.equals(pay.get("paid"))) {
                return Replies.ok("订单已支付");
            }
            pay.put("paid", true);
            if ("course".equals(pay.get("kind"))) {
                store.order(text(pay, "tradeNo")).put("status", "1");
            } else if ("recharge".equals(pay.get("kind"))) {
                Map<String, Object> member = store.member(text(pay, "memberId"));
                member.put("amount", money(Double.parseDouble(text(member, "amount")) + amount(text(pay, "amount"))));
                Map<String, Object> record = new LinkedHashMap<>();
                record.put("memberId", pay.get("memberId"));
                record.put("rechargeAmount", money(amount(text(pay, "amount"))));
                record.put("rechargeDate", Store.now().substring(0, 16));
                store.recharges.add(0, record);
            }
            return Replies.ok("支付成功");
        });
    }

    /** The report date of a teacher's newest opinion ("" when none). */
    private static String latestOpinion(Data data, Map<String, Object> teacher) {
        String latest = "";
        for (Map<String, Object> news : data.where("news", "newsTypeId", text(teacher, "newsTypeId"))) {
            latest = text(news, "reportDate").compareTo(latest) > 0 ? text(news, "reportDate") : latest;
        }
        return latest;
    }

    /** A money amount (-1 when it is not a positive number). */
    static double amount(String value) {
        try {
            double amount = Double.parseDouble(value);
            return amount > 0 ? amount : -1;
        } catch (RuntimeException e) {
            return -1;
        }
    }

    static String money(double amount) {
        return String.format(Locale.ROOT, "%.2f", amount);
    }

    /**
     * Creates a pay order under the app's trade number and answers {rows: [{orderinfo}]} with the signed order
     * string the Alipay SDK takes. Only Alipay (payTypeId "0") is served; a trade number is paid at most once.
     */
    static Map<String, Object> payOrder(Store store, String payTypeId, String tradeNo, String kind, String memberId,
            String amount, String subject, String gradeId) throws Exception {
        if (!"0".equals(payTypeId)) {
            return Replies.fail("201", "暂不支持该支付方式");
        }
        if (tradeNo.isEmpty() || amount(amount) < 0) {
            return Replies.fail("201", "订单号或金额有误");
        }
        Map<String, Object> old = store.payOrders.get(tradeNo);
        if (old != null && Boolean.TRUE.equals(old.get("paid"))) {
            return Replies.fail("201", "订单已支付");
        }
        String biz = "{\"out_trade_no\":\"" + tradeNo + "\",\"total_amount\":\"" + amount + "\",\"subject\":\""
                + subject + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
        String content = "app_id=2021000000000000&biz_content=" + URLEncoder.encode(biz, "UTF-8")
                + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp="
                + URLEncoder.encode(Store.now(), "UTF-8") + "&version=1.0";
        // The order string names sign_type RSA2, but this stub signs it with HMAC-SHA256 under the
        // fixed SIGN_KEY. Alipay's RSA2 is an RSA signature over SHA-256 made with the merchant's
        // private key and checked against its public key, so Alipay would not verify this sign.
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(SIGN_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        String sign = Base64.getEncoder().encodeToString(mac.doFinal(content.getBytes(StandardCharsets.UTF_8)));
        Map<String, Object> pay = new LinkedHashMap<>();
        pay.put("tradeNo", tradeNo);
        pay.put("kind", kind);
        pay.put("memberId", memberId);
        pay.put("amount", amount);
        pay.put("gradeId", gradeId);
        pay.put("paid", false);
        pay.put("orderinfo", content + "&sign=" + URLEncoder.encode(sign, "UTF-8"));
        store.payOrders.put(tradeNo, pay);
        return Replies.rows(Collections.singletonList(Collections.singletonMap("orderinfo", pay.get("orderinfo"))));
    }
}
