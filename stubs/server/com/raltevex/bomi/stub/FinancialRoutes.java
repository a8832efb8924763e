package com.raltevex.bomi.stub;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.raltevex.bomi.stub.Data.text;

/**
 * Financial courses and their live page (issue 5): course types under a top type, the video play auth, related
 * knowledge, thumb counts and thumb-ups, share info, and the course evaluations (also read and written by the course
 * and lecture screens).
 */
final class FinancialRoutes {

    private FinancialRoutes() {
    }

    static void register(BackendServer server) {
        Data data = server.data;
        Store store = server.store;
        server.on("CourseType.ashx", "getFinancialCourseType", r ->
                data.where("courseTypes", "parentId", r.get("topTypeId", "-")));
        // The play auth of a video that a course or a catalog section has; an unknown video gets none.
        server.on("CourseCatalog.ashx", "getAppPlayUrlByVideoId", r -> {
            String videoId = r.get("videoid", "-");
            if (data.find("courses", "videoId", videoId) == null && data.find("catalogs", "videoId", videoId) == null) {
                return new ArrayList<>();
            }
            return Collections.singletonList(Collections.singletonMap("video_playauth", "playauth-" + videoId));
        });
        // Other knowledge items of the same course type.
        server.on("Course.ashx", "getRelativeFinancialKnowledge", r -> {
            Map<String, Object> course = data.course(r.get("courseId", "-"));
            List<Map<String, Object>> found = new ArrayList<>();
            if (course != null) {
                for (Map<String, Object> other : data.where("courses", "courseTypeId", text(course, "courseTypeId"))) {
                    if (!other.get("courseId").equals(course.get("courseId"))) {
                        found.add(data.courseItem(other));
                    }
                }
            }
            return Replies.page(found, r.getInt("pageIndex", 1), r.getInt("pageSize", 10));
        });
        server.on("Course.ashx", "getThumbUpCount", r -> {
            String key = thumbKey(data, r.get("typeId", ""), r.get("objId", ""));
            return key == null ? Replies.fail("404", "内容不存在") : thumbRows(store.thumbCount(key));
        });
        server.on("CourseEvaluation.ashx", "thumbUpForMobile", r -> {
            String key = thumbKey(data, r.get("typeId", ""), r.get("objId", ""));
            return key == null ? Replies.fail("404", "内容不存在") : thumbRows(store.thumbUp(key));
        });
        // Share info of a course ("1"), a knowledge item ("2") or a catalog section ("3").
        server.on("Course.ashx", "getShareCourse", r -> {
            String type = r.get("courseType", "");
            String id = r.get("courseId", "-");
            Map<String, Object> section = "3".equals(type) ? data.find("catalogs", "courseCatalogId", id) : null;
            Map<String, Object> course = data.course(section != null ? text(section, "courseId") : id);
            if (course == null || "3".equals(type) && section == null) {
                return Replies.fail("404", "课程不存在");
            }
            Map<String, Object> share = new LinkedHashMap<>();
            share.put("name", section == null ? course.get("name") : course.get("name") + " " + section.get("name"));
            share.put("note", course.get("note"));
            share.put("url", "http://m.appsite.example/share/course.html?type=" + type + "&id=" + id);
            return Replies.rows(Collections.singletonList(share));
        });
        // A course's evaluations, newest first, with each author's current nick name and icon.
        server.on("CourseEvaluation.ashx", "getEvaluation", r -> {
            List<Map<String, Object>> found = new ArrayList<>();
            synchronized (store.evaluations) {
                for (Map<String, Object> evaluation : store.evaluations) {
                    if (evaluation.get("courseId").equals(r.get("courseId"))) {
                        Map<String, Object> row = new LinkedHashMap<>(evaluation);
                        Map<String, Object> member = store.member(text(evaluation, "memberId"));
                        row.put("nickName", text(member, "nickName"));
                        row.put("iconPath", text(member, "iconPath"));
                        found.add(row);
                    }
                }
            }
            return Replies.page(found, r.getInt("pageIndex", 1), r.getInt("pageSize", 10));
        });
        server.on("CourseEvaluation.ashx", "evaluation", r -> {
            if (store.member(r.get("memberId")) == null) {
                return Replies.fail("401", "请先登录");
            }
            if (data.course(r.get("courseId", "-")) == null) {
                return Replies.fail("404", "课程不存在");
            }
            if (r.get("evaluation", "").trim().isEmpty()) {
                return Replies.fail("201", "评论内容不能为空");
            }
            Map<String, Object> evaluation = new LinkedHashMap<>();
            evaluation.put("courseId", r.get("courseId"));
            evaluation.put("memberId", r.get("memberId"));
            evaluation.put("evaluation", r.get("evaluation"));
            evaluation.put("evaluationDate", Store.now());
            store.evaluations.add(0, evaluation);
            return Replies.ok("评论成功");
        });
    }

    /** The thumb key of a catalog section ("3") or a course (other types), or null when it does not exist. */
    private static String thumbKey(Data data, String typeId, String objId) {
        boolean exists = "3".equals(typeId) ? data.find("catalogs", "courseCatalogId", objId) != null
                : data.find("courses", "courseId", objId) != null;
        return exists ? "course/" + typeId + "/" + objId : null;
    }

    /** {rows: [{thumbUpCount}]}, the count as text. */
    static Map<String, Object> thumbRows(int count) {
        return Replies.rows(Collections.singletonList(Collections.singletonMap("thumbUpCount", String.valueOf(count))));
    }
}
