package com.raltevex.bomi.stub;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.raltevex.bomi.stub.Data.text;

/**
 * The course tab (issue 7): course types and their courses, a course's detail, teacher and catalog, related courses,
 * and course orders: buying a course creates an unpaid order, the pay screen reads it and may cancel it.
 */
final class CourseRoutes {

    private CourseRoutes() {
    }

    static void register(BackendServer server) {
        Data data = server.data;
        Store store = server.store;
        server.on("CourseType.ashx", "getSecondLevelCourseType", r -> data.where("courseTypes", "kind", "course"));
        server.on("Course.ashx", "getCourseByType", r -> Replies.page(
                data.courseItems(data.where("courses", "courseTypeId", r.get("courseTypeId", "-"))),
                r.getInt("pageIndex", 1), r.getInt("pageSize", 10)));
        server.on("Course.ashx", "getRelativeCourse", r ->
                Replies.page(data.flagged("hot"), r.getInt("pageIndex", 1), r.getInt("pageSize", 10)));
        // A course with what its type says it is for, its own note as core knowledge and its section count.
        server.on("Course.ashx", "getAppCourseDetailById", r -> {
            Map<String, Object> course = data.course(r.get("courseId", "-"));
            if (course == null) {
                return new LinkedHashMap<>();
            }
            Map<String, Object> type = data.find("courseTypes", "courseTypeId", text(course, "courseTypeId"));
            course.put("fitObject", text(type, "fitObject"));
            course.put("studyAim", text(type, "studyAim"));
            course.put("coreKnowledge", course.get("note"));
            course.put("iconPath", course.get("mobileIconPath"));
            course.put("classHour", String.valueOf(data.where("catalogs", "courseId", text(course, "courseId")).size()));
            course.put("shareUrl", "http://m.appsite.example/share/course.html?type=1&id=" + course.get("courseId"));
            return course;
        });
        server.on("Teacher.ashx", "getTeacherByCourseId", r -> {
            Map<String, Object> course = data.course(r.get("courseId", "-"));
            return data.where("teachers", "teacherId", course == null ? "-" : text(course, "teacherId"));
        });
        server.on("CourseCatalog.ashx", "getAppCourseCatalogByCourseId", r ->
                data.where("catalogs", "courseId", r.get("courseId", "-")));
        // Buying a course: a new unpaid order of the member (a course already bought is refused).
        server.on("Order.ashx", "directBuyGoodsForMobile", r -> {
            String memberId = r.get("memberId", "-");
            if (store.member(memberId) == null) {
                return Replies.fail("401", "请先登录");
            }
            Map<String, Object> course = data.course(r.get("goodsId", "-"));
            if (course == null || text(course, "price").isEmpty()) {
                return Replies.fail("404", "课程不存在或不能购买");
            }
            if (bought(store, memberId, text(course, "courseId"))) {
                return Replies.fail("201", "您已购买过该课程");
            }
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("orderId", "B" + store.newId());
            order.put("memberId", memberId);
            order.put("status", "0");
            List<Map<String, Object>> items = new ArrayList<>();
            items.add(store.orderItem(text(course, "courseId")));
            order.put("items", items);
            store.orders.add(0, order);
            return Replies.rows(Collections.singletonList(orderRow(data, order)));
        });
        // The member's order with its courses and what they cost together; another member's order is not shown.
        server.on("OrderDetail.ashx", "getOrderListByOrderId", r -> {
            Map<String, Object> order = store.order(r.get("orderId", "-"));
            if (order == null || !order.get("memberId").equals(r.get("mid"))) {
                return new ArrayList<>();
            }
            List<Map<String, Object>> courses = new ArrayList<>();
            for (Map<String, Object> item : items(order)) {
                courses.add(data.course(text(item, "courseId")));
            }
            Map<String, Object> summary = new LinkedHashMap<>();
            summary.put("list", courses);
            summary.put("preferentialTotalPrice", price(total(data, order)));
            return Collections.singletonList(summary);
        });
        // Cancels an unpaid order of the member.
        server.on("Order.ashx", "deleteOrder", r -> {
            Map<String, Object> order = store.order(r.get("orderId", "-"));
            if (order == null || !order.get("memberId").equals(r.get("memberId")) || "2".equals(order.get("status"))) {
                return Replies.fail("404", "订单不存在");
            }
            if (!"0".equals(order.get("status"))) {
                return Replies.fail("201", "订单已支付，不能取消");
            }
            order.put("status", "2");
            return Replies.ok("订单已取消");
        });
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> items(Map<String, Object> order) {
        return (List<Map<String, Object>>) order.get("items");
    }

    /** An order as the app's Order reads it: its id and its lines (detail id, course name, icon and price). */
    static Map<String, Object> orderRow(Data data, Map<String, Object> order) {
        List<Map<String, Object>> lines = new ArrayList<>();
        for (Map<String, Object> item : items(order)) {
            Map<String, Object> course = data.course(text(item, "courseId"));
            Map<String, Object> line = new LinkedHashMap<>(item);
            line.put("name", course.get("name"));
            line.put("mobileIconPath", course.get("mobileIconPath"));
            line.put("price", course.get("preferentialPrice"));
            lines.add(line);
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("orderId", order.get("orderId"));
        row.put("list", lines);
        return row;
    }

    /** What an order's courses cost together (their preferential prices). */
    static double total(Data data, Map<String, Object> order) {
        double total = 0;
        for (Map<String, Object> item : items(order)) {
            total += Double.parseDouble(text(data.course(text(item, "courseId")), "preferentialPrice"));
        }
        return total;
    }

    static String price(double amount) {
        return amount == Math.rint(amount) ? String.valueOf((long) amount) : HomeRoutes.money(amount);
    }

    /** Whether the member has a paid order with the course. */
    static boolean bought(Store store, String memberId, String courseId) {
        synchronized (store.orders) {
            for (Map<String, Object> order : store.orders) {
                if (order.get("memberId").equals(memberId) && "1".equals(order.get("status"))) {
                    for (Map<String, Object> item : items(order)) {
                        if (item.get("courseId").equals(courseId)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }
}
