package com.raltevex.bomi.stub;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.raltevex.bomi.stub.Data.text;

/**
 * Teachers and guests (issue 6): teacher course types, hot guests, a teacher's column, introduction, profile,
 * encyclopedia, banner and courses, opinions and news texts, a guest's posts, and the comments on a post with their
 * replies and thumb-ups.
 */
final class GuestRoutes {

    private GuestRoutes() {
    }

    static void register(BackendServer server) {
        Data data = server.data;
        Store store = server.store;
        server.on("CourseType.ashx", "getTeacherCourseType", r -> data.where("courseTypes", "kind", "teacher"));
        // The hot guests first, then the others.
        server.on("Teacher.ashx", "getHotGuestOpinion", r -> {
            List<Map<String, Object>> teachers = data.list("teachers");
            teachers.sort(Comparator.comparing((Map<String, Object> t) -> text(t, "hot").isEmpty()));
            return Replies.page(teachers, r.getInt("pageIndex", 1), r.getInt("pageSize", 10));
        });
        // The opinion column of a news type: its teacher and the periods it is sold for.
        server.on("Teacher.ashx", "getTeacherColumn", r -> {
            List<Map<String, Object>> teachers = data.where("teachers", "newsTypeId", r.get("newsTypeId", "-"));
            if (teachers.isEmpty()) {
                return new ArrayList<>();
            }
            Map<String, Object> column = new LinkedHashMap<>();
            column.put("teacherColumn", teachers);
            column.put("validDate", data.list("validDates"));
            return Collections.singletonList(column);
        });
        server.on("Teacher.ashx", "getTeacherIntroduce", r -> data.where("teachers", "teacherId", r.get("teacherId", "-")));
        server.on("Teacher.ashx", "getTeacherDetailById", r -> data.where("teachers", "teacherId", r.get("teacherId", "-")));
        server.on("Teacher.ashx", "getTeacherEncyclopedia", r -> data.where("teachers", "teacherId", r.get("teacherId", "-")));
        // A teacher's banner is the teacher's name and motto.
        server.on("Banner.ashx", "getBanner", r -> {
            Map<String, Object> teacher = data.find("teachers", "teacherId", r.get("teacherId", "-"));
            if (!"teacher".equals(r.get("bannerType")) || teacher == null) {
                return new ArrayList<>();
            }
            Map<String, Object> banner = new LinkedHashMap<>();
            banner.put("bannerId", "b" + teacher.get("teacherId"));
            banner.put("name", teacher.get("name"));
            banner.put("note", teacher.get("note"));
            banner.put("iconPath", teacher.get("mobileIconPath"));
            banner.put("href", "");
            return Collections.singletonList(banner);
        });
        // A guest's posts, newest first, with the guest's name and icon, thumb count and share link.
        server.on("Teacher.ashx", "getGuestHomePage", r -> {
            Map<String, Object> teacher = data.find("teachers", "teacherId", r.get("teacherId", "-"));
            List<Map<String, Object>> posts = data.where("posts", "teacherId", r.get("teacherId", "-"));
            posts.sort(Comparator.comparing((Map<String, Object> p) -> text(p, "publishDate")).reversed());
            for (Map<String, Object> post : posts) {
                post.put("teacherName", teacher.get("name"));
                post.put("name", teacher.get("name"));
                post.put("note", post.get("title"));
                post.put("mobileIconPath", teacher.get("mobileIconPath"));
                post.put("thumbUpCount", String.valueOf(store.thumbCount("say/1/" + post.get("saySomethingId"))));
                post.put("url", "http://m.appsite.example/share/say.html?id=" + post.get("saySomethingId"));
            }
            return Replies.page(posts, r.getInt("pageIndex", 1), r.getInt("pageSize", 10));
        });
        server.on("News.ashx", "getTeacherOpinion", r ->
                Replies.page(news(data, r.get("newsTypeId", "-")), r.getInt("pageIndex", 1), r.getInt("pageSize", 10)));
        // One news item or opinion with its text; a news type, when sent, must be the item's own.
        server.on("News.ashx", "getAppCurrentNews", r -> {
            for (Map<String, Object> news : news(data, null)) {
                if (news.get("newsId").equals(r.get("newsId"))
                        && (r.get("newsTypeId", "").isEmpty() || news.get("newsTypeId").equals(r.get("newsTypeId")))) {
                    return news;
                }
            }
            return new LinkedHashMap<>();
        });
        server.on("Course.ashx", "getTeacherRelativeCourse", r -> Replies.page(
                data.courseItems(data.where("courses", "teacherId", r.get("teacherId", "-"))),
                r.getInt("pageIndex", 1), r.getInt("pageSize", 10)));
        // The courses of the teachers who present the channel's programmes.
        server.on("Course.ashx", "getChannelRecommendCourse", r -> {
            Set<String> teacherIds = new LinkedHashSet<>();
            for (Map<String, Object> program : data.where("programs", "channelId", r.get("channelId", "-"))) {
                teacherIds.add(text(program, "teacherId"));
            }
            List<Map<String, Object>> found = new ArrayList<>();
            for (String teacherId : teacherIds) {
                found.addAll(data.courseItems(data.where("courses", "teacherId", teacherId)));
            }
            return found;
        });
        // A post's comments, newest first, each with its replies (replies to replies included) oldest first.
        server.on("SayEvaluation.ashx", "getEvaluation", r -> {
            List<Map<String, Object>> comments = new ArrayList<>();
            Map<String, List<Map<String, Object>>> replies = new LinkedHashMap<>();
            synchronized (store.sayComments) {
                for (Map<String, Object> comment : store.sayComments) {
                    if (!comment.get("saySomethingId").equals(r.get("saySomethingId"))) {
                        continue;
                    }
                    Map<String, Object> row = commentRow(store, comment);
                    if ("0".equals(comment.get("parentId"))) {
                        row.put("sayEvaluationLevel1Id", row.get("sayEvaluationId"));
                        row.put("children", replies.computeIfAbsent(text(row, "sayEvaluationId"), k -> new ArrayList<>()));
                        comments.add(0, row);
                    } else {
                        String level1 = level1(store, comment);
                        Map<String, Object> parent = find(store.sayComments, "sayEvaluationId", text(comment, "parentId"));
                        Map<String, Object> by = store.member(text(parent, "memberId"));
                        row.put("sayEvaluationLevel1Id", level1);
                        row.put("byReplyMemberName", text(by, "name"));
                        row.put("byReplyNickName", text(by, "nickName"));
                        replies.computeIfAbsent(level1, k -> new ArrayList<>()).add(row);
                    }
                }
            }
            return Replies.rows(comments);
        });
        // A comment on a post (parentid "0") or a reply to a comment or reply of that post.
        server.on("SayEvaluation.ashx", "evaluationForMobile", r -> {
            if (store.member(r.get("memberId")) == null) {
                return Replies.fail("401", "请先登录");
            }
            if (data.find("posts", "saySomethingId", r.get("saySomethingId", "-")) == null) {
                return Replies.fail("404", "内容不存在");
            }
            String parentId = r.get("parentid", "0");
            Map<String, Object> parent = find(store.sayComments, "sayEvaluationId", parentId);
            if (!"0".equals(parentId) && (parent == null || !parent.get("saySomethingId").equals(r.get("saySomethingId")))) {
                return Replies.fail("404", "回复的评论不存在");
            }
            if (parent != null && parent.get("memberId").equals(r.get("memberId"))) {
                return Replies.fail("201", "不能回复自己");
            }
            if (r.get("evaluation", "").isEmpty()) {
                return Replies.fail("201", "内容不能为空");
            }
            Map<String, Object> comment = new LinkedHashMap<>();
            comment.put("sayEvaluationId", store.newId());
            comment.put("saySomethingId", r.get("saySomethingId"));
            comment.put("parentId", parentId);
            comment.put("memberId", r.get("memberId"));
            comment.put("evaluation", r.get("evaluation"));
            comment.put("evaluationDate", Store.now().substring(0, 16));
            store.sayComments.add(comment);
            return Replies.ok("回复成功");
        });
        // Thumb-up on a post ("1") or a comment or reply ("2").
        server.on("SayEvaluation.ashx", "thumbUpForMobile", r -> {
            String type = r.get("typeId", "");
            String id = r.get("objId", "-");
            boolean exists = "1".equals(type) ? data.find("posts", "saySomethingId", id) != null
                    : "2".equals(type) && find(store.sayComments, "sayEvaluationId", id) != null;
            return exists ? FinancialRoutes.thumbRows(store.thumbUp("say/" + type + "/" + id))
                    : Replies.fail("404", "内容不存在");
        });
    }

    /** The news items (opinions too) of a news type, or all (type null), newest first, with their text and icon URL. */
    static List<Map<String, Object>> news(Data data, String newsTypeId) {
        List<Map<String, Object>> news = newsTypeId == null ? data.list("news") : data.where("news", "newsTypeId", newsTypeId);
        news.sort(Comparator.comparing((Map<String, Object> n) -> text(n, "reportDate")).reversed());
        for (Map<String, Object> item : news) {
            Object content = item.remove("content");
            item.put("yesterdayNews", content != null ? content : "<p>" + item.get("introduce") + "</p>");
            item.put("iconPath", "http://api.media.example/online/" + item.get("mobileIconPath"));
        }
        return news;
    }

    /** A comment as CommentInfo / ReplyInfo: its fields with its author's names and icon. */
    private static Map<String, Object> commentRow(Store store, Map<String, Object> comment) {
        Map<String, Object> row = new LinkedHashMap<>(comment);
        Map<String, Object> member = store.member(text(comment, "memberId"));
        row.put("thumbUpCount", String.valueOf(store.thumbCount("say/2/" + comment.get("sayEvaluationId"))));
        row.put("memberName", text(member, "name"));
        row.put("nickName", text(member, "nickName"));
        row.put("iconPath", text(member, "iconPath"));
        row.put("mobileIconPath", text(member, "iconPath"));
        return row;
    }

    /** The top-level comment a reply belongs to. */
    private static String level1(Store store, Map<String, Object> comment) {
        Map<String, Object> at = comment;
        while (at != null && !"0".equals(at.get("parentId"))) {
            at = find(store.sayComments, "sayEvaluationId", text(at, "parentId"));
        }
        return text(at, "sayEvaluationId");
    }

    private static Map<String, Object> find(List<Map<String, Object>> rows, String field, String value) {
        synchronized (rows) {
            for (Map<String, Object> row : rows) {
                if (row.get(field).equals(value)) {
                    return row;
                }
            }
        }
        return null;
    }
}
