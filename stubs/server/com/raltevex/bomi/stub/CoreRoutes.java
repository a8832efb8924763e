package com.raltevex.bomi.stub;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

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
        server.on("CourseHistory.ashx", "AddCourseHistory", r -> {
            if (server.store.member(r.get("memberId")) == null) {
                return Replies.fail("401", "用户不存在");
            }
            Map<String, Object> row = new LinkedHashMap<>();
            for (String field : new String[]{"memberId", "courseId", "playTime", "historyType", "courseType"}) {
                row.put(field, r.get(field));
            }
            row.put("id", server.store.newId());
            server.store.history.add(row);
            return Replies.ok("添加成功");
        });
    }
}
