package com.raltevex.bomi.stub;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * What the backend stand-in keeps in memory: members (seeded from the data file's "members" list, each with its
 * password and the QQ/WeChat openIds bound to it), the codes it issued, and the rows the app writes (history and
 * collections, orders and pay orders, course evaluations, post comments, thumb-ups, recharge and coin records). The
 * data file seeds them; {@link #reset()} seeds them again. Everything is checked against it for real; nothing is sent
 * anywhere.
 */
public final class Store {

    private final Data data;
    private final AtomicInteger ids = new AtomicInteger(1000);
    /** memberId -> member row (UserInfo fields plus "password", "qqOpenId", "wxOpenId"). */
    public final Map<String, Map<String, Object>> members = Collections.synchronizedMap(new LinkedHashMap<>());
    /** codeKey -> image captcha text. */
    public final Map<String, String> captchas = Collections.synchronizedMap(new LinkedHashMap<>());
    /** mobile -> SMS code (no SMS is sent: tests read it here). */
    public final Map<String, String> smsCodes = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Rows of watch history ("0") and collections ("1"), newest first (id, memberId, courseId, historyType...). */
    public final List<Map<String, Object>> history = Collections.synchronizedList(new ArrayList<>());
    /** "area/typeId/objId" -> thumb-up count ("course/1/1101", "say/2/9001"). */
    public final Map<String, Integer> thumbs = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Course orders, newest first: orderId, memberId, status ("0" unpaid, "1" paid, "2" cancelled), items. */
    public final List<Map<String, Object>> orders = Collections.synchronizedList(new ArrayList<>());
    /** Trade number -> pay order (kind, memberId, amount, paid, orderinfo...). */
    public final Map<String, Map<String, Object>> payOrders = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Course evaluations, newest first (courseId, memberId, evaluation, evaluationDate). */
    public final List<Map<String, Object>> evaluations = Collections.synchronizedList(new ArrayList<>());
    /** Comments on guest posts and replies to them, oldest first (sayEvaluationId, parentId, level-1 id...). */
    public final List<Map<String, Object>> sayComments = Collections.synchronizedList(new ArrayList<>());
    /** Recharge records and coin records per member, newest first (dates as "yyyy-MM-dd HH:mm"). */
    public final List<Map<String, Object>> recharges = Collections.synchronizedList(new ArrayList<>());
    public final List<Map<String, Object>> purchases = Collections.synchronizedList(new ArrayList<>());
    /** Push notices: those without "regid" go to every device, the others to that device only. */
    public final List<Map<String, Object>> notices = Collections.synchronizedList(new ArrayList<>());

    Store(Data data) {
        this.data = data;
        reset();
    }

    /** Forgets everything written and seeds the state from the data file again. */
    public synchronized void reset() {
        members.clear();
        captchas.clear();
        smsCodes.clear();
        history.clear();
        thumbs.clear();
        orders.clear();
        payOrders.clear();
        evaluations.clear();
        sayComments.clear();
        recharges.clear();
        purchases.clear();
        notices.clear();
        for (Map<String, Object> member : data.list("members")) {
            members.put(String.valueOf(member.get("memberId")), member);
        }
        for (Map<String, Object> row : data.list("history")) {
            row.put("id", newId());
            history.add(row);
        }
        for (Map<String, Object> row : data.list("orders")) {
            List<Map<String, Object>> items = new ArrayList<>();
            for (String courseId : String.valueOf(row.remove("courses")).split(",")) {
                items.add(orderItem(courseId));
            }
            row.put("items", items);
            orders.add(row);
        }
        evaluations.addAll(data.list("evaluations"));
        sayComments.addAll(data.list("sayComments"));
        for (String list : new String[]{"recharges", "purchases"}) {
            for (Map<String, Object> row : data.list(list)) {
                String date = daysAgo(Integer.parseInt(String.valueOf(row.remove("daysAgo"))));
                row.put(list.equals("recharges") ? "rechargeDate" : "payTime", date);
                (list.equals("recharges") ? recharges : purchases).add(row);
            }
        }
        notices.addAll(data.list("notices"));
        for (Map<String, Object> row : data.list("courses")) {
            seedThumbs("course/1/" + row.get("courseId"), row);
        }
        for (Map<String, Object> row : data.list("catalogs")) {
            seedThumbs("course/3/" + row.get("courseCatalogId"), row);
        }
        for (Map<String, Object> row : data.list("posts")) {
            seedThumbs("say/1/" + row.get("saySomethingId"), row);
        }
        for (Map<String, Object> row : data.list("sayComments")) {
            seedThumbs("say/2/" + row.get("sayEvaluationId"), row);
        }
    }

    private void seedThumbs(String key, Map<String, Object> row) {
        if (row.get("thumbUpCount") != null) {
            thumbs.put(key, Integer.parseInt(String.valueOf(row.get("thumbUpCount"))));
        }
    }

    /** A new id, unique in this server. */
    public String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    /** A new order line for a course: its detail id and the course id. */
    Map<String, Object> orderItem(String courseId) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("orderDetailIdCourse", "D" + newId());
        item.put("courseId", courseId);
        return item;
    }

    public Map<String, Object> member(String memberId) {
        return memberId == null ? null : members.get(memberId);
    }

    /** The member registered under a mobile number, or null. */
    public Map<String, Object> memberByMobile(String mobile) {
        return memberBy("mobile", mobile);
    }

    /** The member whose field (e.g. "qqOpenId") has the value, or null. */
    public Map<String, Object> memberBy(String field, String value) {
        synchronized (members) {
            for (Map<String, Object> member : members.values()) {
                if (value != null && !value.isEmpty() && value.equals(member.get(field))) {
                    return member;
                }
            }
        }
        return null;
    }

    /** A member as the app receives it (UserInfo): without the password and the bound openIds. */
    public static Map<String, Object> userInfo(Map<String, Object> member) {
        Map<String, Object> info = new LinkedHashMap<>(member);
        info.remove("password");
        info.remove("qqOpenId");
        info.remove("wxOpenId");
        return info;
    }

    /** Whether a member has a VIP grade (a new member is "普通会员"). */
    public static boolean vip(Map<String, Object> member) {
        Object level = member == null ? null : member.get("memberlevel");
        return level != null && !"".equals(level) && !"普通会员".equals(level);
    }

    /** The order with this id, or null. */
    public Map<String, Object> order(String orderId) {
        synchronized (orders) {
            for (Map<String, Object> order : orders) {
                if (order.get("orderId").equals(orderId)) {
                    return order;
                }
            }
        }
        return null;
    }

    /** The thumb-up count of a key (0 when none). */
    public int thumbCount(String key) {
        return thumbs.getOrDefault(key, 0);
    }

    /** Adds one thumb-up to a key and returns the new count. */
    public synchronized int thumbUp(String key) {
        int count = thumbCount(key) + 1;
        thumbs.put(key, count);
        return count;
    }

    /** The current time as the server writes dates. */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    /** A time of day so many days back, as the records carry it ("yyyy-MM-dd HH:mm"). */
    static String daysAgo(int days) {
        return new SimpleDateFormat("yyyy-MM-dd 10:00", Locale.ROOT)
                .format(new Date(System.currentTimeMillis() - days * 86400000L));
    }
}
