package com.raltevex.bomi.stub;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/** The app shell's actions: the update check and the play-history upload. */
final class CoreRoutes {

    private CoreRoutes() {
    }

    static void register(BackendServer server) {
        // The newest package the data file knows; offered only when it is newer than the caller's version.
        server.on("apkInfo.ashx", "getApkInfoByPackage", r -> {
            Map<String, Object> apk = server.data.find("apks", "package", r.get("package"));
            if (apk == null || Integer.parseInt(String.valueOf(apk.get("versionNum"))) <= r.getInt("version_num", 0)) {
                return Replies.fail("201", "当前已是最新版本");
            }
            apk.put("url", server.putFile("bomi-" + apk.get("versionName") + ".apk", new byte[2048]));
            return Replies.data(Collections.singletonList(apk));
        });
        // A watch-history record ("0", the same course again moves to the top with its new play time) or a
        // collection ("1", a course only once). courseType "3" names a catalog section, whose course is kept with it.
        server.on("CourseHistory.ashx", "AddCourseHistory", r -> {
            if (server.store.member(r.get("memberId")) == null) {
                return Replies.fail("401", "用户不存在");
            }
            String historyType = r.get("historyType", "");
            Map<String, Object> section = "3".equals(r.get("courseType"))
                    ? server.data.find("catalogs", "courseCatalogId", r.get("courseId", "-")) : null;
            String courseId = section != null ? String.valueOf(section.get("courseId")) : r.get("courseId", "-");
            if (!historyType.matches("[01]") || server.data.course(courseId) == null
                    || "3".equals(r.get("courseType")) && section == null) {
                return Replies.fail("404", "课程不存在");
            }
            Map<String, Object> row = new LinkedHashMap<>();
            for (String field : new String[]{"memberId", "playTime", "historyType", "courseType"}) {
                row.put(field, r.get(field, ""));
            }
            row.put("courseId", courseId);
            if (section != null) {
                row.put("courseCatalogId", section.get("courseCatalogId"));
            }
            synchronized (server.store.history) {
                for (Map<String, Object> old : server.store.history) {
                    if (old.get("memberId").equals(row.get("memberId")) && old.get("historyType").equals(historyType)
                            && old.get("courseId").equals(courseId)
                            && Objects.equals(old.get("courseCatalogId"), row.get("courseCatalogId"))) {
                        if ("1".equals(historyType)) {
                            return Replies.fail("201", "您已收藏过该课程");
                        }
                        server.store.history.remove(old);
                        break;
                    }
                }
                row.put("id", server.store.newId());
                server.store.history.add(0, row);
            }
            return Replies.ok("1".equals(historyType) ? "收藏成功" : "添加成功");
        });
    }
}
