package com.raltevex.bomi.stub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.raltevex.bomi.stub.Data.text;

/**
 * The middle overlay's screens (issue 9): a member's lectures (the lecture courses of the member's paid orders) by
 * type, news banners, types and pages, and the search of courses and teachers by name.
 */
final class MidRoutes {

    private MidRoutes() {
    }

    static void register(BackendServer server) {
        Data data = server.data;
        Store store = server.store;
        server.on("CourseType.ashx", "getCourseTypeByMemberId", r -> {
            List<Map<String, Object>> types = new ArrayList<>();
            for (Map<String, Object> type : data.where("courseTypes", "kind", "lecture")) {
                if (!lectures(data, store, r.get("memberId", "-"), text(type, "courseTypeId")).isEmpty()) {
                    types.add(type);
                }
            }
            return types;
        });
        server.on("Course.ashx", "getCourseByTypeAndMemberId", r ->
                Replies.rows(lectures(data, store, r.get("memberId", "-"), r.get("courseTypeId", "-"))));
        // The course tab's courses whose name holds the keyword.
        server.on("Course.ashx", "getCourseByName", r -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> course : data.list("courses")) {
                Map<String, Object> type = data.find("courseTypes", "courseTypeId", text(course, "courseTypeId"));
                if ("course".equals(text(type, "kind")) && text(course, "name").contains(r.get("name", ""))) {
                    found.add(data.courseItem(course));
                }
            }
            return Replies.page(found, r.getInt("pageIndex", 1), r.getInt("pageSize", 10));
        });
        server.on("Teacher.ashx", "getTeacherByName", r -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> teacher : data.list("teachers")) {
                if (text(teacher, "name").contains(r.get("name", ""))) {
                    found.add(teacher);
                }
            }
            return Replies.page(found, r.getInt("pageIndex", 1), r.getInt("pageSize", 10));
        });
        // No screen reads this object's content (LiveChannelDetail has no fields of its own).
        server.on("Course.ashx", "getLiveChannelCourse", r -> new LinkedHashMap<>());
        server.on("Course.ashx", "getHottestRecommendCourse", r ->
                Replies.page(data.flagged("hot"), r.getInt("pageIndex", 1), r.getInt("pageSize", 10)));
        server.on("News.ashx", "getNewsBanner", r -> {
            List<Map<String, Object>> banners = new ArrayList<>();
            for (Map<String, Object> news : GuestRoutes.news(data, null)) {
                if ("1".equals(news.get("banner"))) {
                    banners.add(news);
                }
            }
            return banners;
        });
        server.on("NewsType.ashx", "getNewsType", r -> data.list("newsTypes"));
        server.on("News.ashx", "getNewsByType", r -> Replies.page(GuestRoutes.news(data, r.get("newsTypeId", "-")),
                r.getInt("pageIndex", 1), r.getInt("pageSize", 10)));
    }

    /** The lecture courses of a type that the member has paid for. */
    private static List<Map<String, Object>> lectures(Data data, Store store, String memberId, String typeId) {
        List<Map<String, Object>> found = new ArrayList<>();
        if (!"lecture".equals(text(data.find("courseTypes", "courseTypeId", typeId), "kind"))) {
            return found;
        }
        for (Map<String, Object> course : data.courseItems(data.where("courses", "courseTypeId", typeId))) {
            if (CourseRoutes.bought(store, memberId, text(course, "courseId"))) {
                found.add(course);
            }
        }
        return found;
    }
}
