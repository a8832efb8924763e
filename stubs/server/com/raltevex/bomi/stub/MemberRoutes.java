package com.raltevex.bomi.stub;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.raltevex.bomi.stub.Data.text;

/**
 * The member services (issue 11): the app's share info, the member's orders by state and deleting order lines,
 * recharge and VIP pay orders with their records, watch history and collections, and the push notices of a device.
 */
final class MemberRoutes {

    private MemberRoutes() {
    }

    static void register(BackendServer server) {
        Data data = server.data;
        Store store = server.store;
        server.on("HomePage.ashx", "getShareApp", r -> Replies.rows(data.list("shareApp")));
        // The member's unpaid (orderType 0) or paid (1) orders that still have lines.
        server.on("OrderDetail.ashx", "getMemberOrderList", r -> {
            String status = String.valueOf(r.getInt("orderType", 0));
            List<Map<String, Object>> found = new ArrayList<>();
            synchronized (store.orders) {
                for (Map<String, Object> order : store.orders) {
                    if (order.get("memberId").equals(r.get("memberId")) && status.equals(order.get("status"))
                            && !CourseRoutes.items(order).isEmpty()) {
                        found.add(CourseRoutes.orderRow(data, order));
                    }
                }
            }
            return Replies.page(found, r.getInt("pageIndex", 1), r.getInt("pageSize", 10));
        });
        // Deletes the order lines named (comma-separated detail ids).
        server.on("OrderDetail.ashx", "deleteDetailList", r -> {
            List<String> ids = Arrays.asList(r.get("orderDetailId", "").split(","));
            int deleted = 0;
            synchronized (store.orders) {
                for (Map<String, Object> order : store.orders) {
                    int before = CourseRoutes.items(order).size();
                    CourseRoutes.items(order).removeIf(item -> ids.contains(text(item, "orderDetailIdCourse")));
                    deleted += before - CourseRoutes.items(order).size();
                }
            }
            return deleted == 0 ? Replies.fail("404", "订单不存在") : Replies.ok("删除成功");
        });
        server.on("MemberRecharge.ashx", "memberRechargeForAndriod", r -> {
            if (store.member(r.get("memberId")) == null) {
                return Replies.fail("401", "请先登录");
            }
            return HomeRoutes.payOrder(store, r.get("payTypeId"), r.get("rechargeList", ""), "recharge",
                    r.get("memberId"), r.get("rechargeAmount"), "乐学网充值", null);
        });
        server.on("MemberRecharge.ashx", "getMemberRecharge", r ->
                records(store.recharges, "rechargeDate", r));
        server.on("MemberGrade.ashx", "getMemberGrade", r -> data.list("grades"));
        // A VIP grade's pay order; the amount must be the grade's price.
        server.on("MemberGrade.ashx", "purchaseMemberGradeForAntriod", r -> {
            Map<String, Object> grade = data.find("grades", "memberGradeId", r.get("memberGradeId", "-"));
            if (store.member(r.get("memberId")) == null) {
                return Replies.fail("401", "请先登录");
            }
            if (grade == null || HomeRoutes.amount(r.get("purchaseAmount")) != HomeRoutes.amount(text(grade, "amount"))) {
                return Replies.fail("201", "会员等级或金额有误");
            }
            return HomeRoutes.payOrder(store, r.get("payTypeId"), r.get("orderId", ""), "vip", r.get("memberId"),
                    r.get("purchaseAmount"), "购买" + grade.get("name"), text(grade, "memberGradeId"));
        });
        // Alipay's result for a VIP pay order: the member gets the grade, and the purchase is recorded.
        server.on("MemberGrade.ashx", "AndriodPayResult", r -> {
            Map<String, Object> pay = store.payOrders.get(r.get("orderId", ""));
            if (pay == null || !"vip".equals(pay.get("kind"))) {
                return Replies.fail("404", "订单不存在");
            }
            if (Boolean.TRUE.equals(pay.get("paid"))) {
                return Replies.ok("订单已支付");
            }
            pay.put("paid", true);
            Map<String, Object> grade = data.find("grades", "memberGradeId", text(pay, "gradeId"));
            Map<String, Object> member = store.member(text(pay, "memberId"));
            member.put("memberlevel", grade.get("name"));
            member.put("gradeIconPath", grade.get("gradeIconPath"));
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("memberId", pay.get("memberId"));
            record.put("used", "购买" + grade.get("name"));
            record.put("coin", "-" + pay.get("amount"));
            record.put("payTime", Store.now().substring(0, 16));
            store.purchases.add(0, record);
            return Replies.ok("开通成功");
        });
        server.on("MemberGrade.ashx", "getMemberPurchase", r -> records(store.purchases, "payTime", r));
        // The member's history ("0") or collections ("1"), newest first, as CourseItems.
        server.on("CourseHistory.ashx", "GetCourseHistory", r -> {
            if (store.member(r.get("memberId")) == null) {
                return Replies.fail("401", "请先登录");
            }
            List<Map<String, Object>> found = new ArrayList<>();
            synchronized (store.history) {
                for (Map<String, Object> row : store.history) {
                    if (row.get("memberId").equals(r.get("memberId")) && row.get("historyType").equals(r.get("historyType"))) {
                        found.add(historyRow(data, row));
                    }
                }
            }
            return Replies.data(Replies.page(found, r.getInt("pageIndex", 1), r.getInt("pageSize", 10)));
        });
        // Deletes the records named (comma-separated ids) of that history type.
        server.on("CourseHistory.ashx", "deleteCourseHistory", r -> {
            List<String> ids = Arrays.asList(r.get("id", "").split(","));
            boolean deleted = store.history.removeIf(row ->
                    ids.contains(text(row, "id")) && row.get("historyType").equals(r.get("historyType")));
            return deleted ? Replies.ok("删除成功") : Replies.fail("404", "记录不存在");
        });
        // The notices for every device and those for this device (regid), newest first.
        server.on("JpushSend.ashx", "getJpushMsg", r -> {
            List<Map<String, Object>> found = new ArrayList<>();
            synchronized (store.notices) {
                for (Map<String, Object> notice : store.notices) {
                    if (text(notice, "regid").isEmpty() || notice.get("regid").equals(r.get("regid"))) {
                        found.add(notice);
                    }
                }
            }
            return Replies.page(found, r.getInt("pageIndex", 1), r.getInt("pageSize", 10));
        });
    }

    /** A history or collection record with its course's name, icon and video (a section's, for courseType "3"). */
    private static Map<String, Object> historyRow(Data data, Map<String, Object> row) {
        Map<String, Object> item = new LinkedHashMap<>(row);
        Map<String, Object> course = data.course(text(row, "courseId"));
        Map<String, Object> section = data.find("catalogs", "courseCatalogId", text(row, "courseCatalogId"));
        item.put("name", section == null ? course.get("name") : course.get("name") + " " + section.get("name"));
        item.put("mobileIconPath", course.get("mobileIconPath"));
        item.put("videoId", section == null ? course.get("videoId") : section.get("videoId"));
        return item;
    }

    /** A member's records dated from beginDate to endDate (yyyy-MM-dd, both included), paged. */
    private static Map<String, Object> records(List<Map<String, Object>> records, String dateField,
            BackendServer.Request r) {
        LocalDate begin = date(r.get("beginDate"), LocalDate.MIN);
        LocalDate end = date(r.get("endDate"), LocalDate.MAX);
        List<Map<String, Object>> found = new ArrayList<>();
        synchronized (records) {
            for (Map<String, Object> record : records) {
                LocalDate day = date(text(record, dateField).substring(0, 10), null);
                if (record.get("memberId").equals(r.get("memberId")) && !day.isBefore(begin) && !day.isAfter(end)) {
                    found.add(record);
                }
            }
        }
        return Replies.page(found, r.getInt("pageIndex", 1), r.getInt("pageSize", 10));
    }

    /** A date written y-M-d (with or without leading zeros), or the fallback when there is none. */
    private static LocalDate date(String text, LocalDate fallback) {
        if (text == null || text.trim().isEmpty()) {
            return fallback;
        }
        String[] parts = text.trim().split("-");
        return LocalDate.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
    }
}
