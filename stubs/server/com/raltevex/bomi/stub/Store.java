package com.raltevex.bomi.stub;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * What the backend stand-in keeps in memory: members (seeded from the data file's "members" list, each with its
 * password), the codes it issued, and the rows the app writes (history, collections, orders, comments, thumb-ups).
 * Everything is checked against it for real; nothing is sent anywhere.
 */
public final class Store {

    private final AtomicInteger ids = new AtomicInteger(1000);
    /** memberId -> member row (UserInfo fields plus "password", "qqOpenId", "wxOpenId"). */
    public final Map<String, Map<String, Object>> members = Collections.synchronizedMap(new LinkedHashMap<>());
    /** codeKey -> image captcha text. */
    public final Map<String, String> captchas = Collections.synchronizedMap(new LinkedHashMap<>());
    /** mobile -> SMS code (no SMS is sent: tests read it here). */
    public final Map<String, String> smsCodes = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Rows of watch history and collections (memberId, courseId, historyType, courseType, playTime...). */
    public final List<Map<String, Object>> history = Collections.synchronizedList(new ArrayList<>());
    /** "typeId/objId" -> thumb-up count. */
    public final Map<String, Integer> thumbs = Collections.synchronizedMap(new LinkedHashMap<>());

    Store(Data data) {
        for (Map<String, Object> member : data.list("members")) {
            members.put(String.valueOf(member.get("memberId")), member);
        }
    }

    /** A new id, unique in this server. */
    public String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    public Map<String, Object> member(String memberId) {
        return memberId == null ? null : members.get(memberId);
    }

    /** The member registered under a mobile number, or null. */
    public Map<String, Object> memberByMobile(String mobile) {
        synchronized (members) {
            for (Map<String, Object> member : members.values()) {
                if (mobile != null && mobile.equals(member.get("mobile"))) {
                    return member;
                }
            }
        }
        return null;
    }

    /** A member as the app receives it (UserInfo): without the password. */
    public static Map<String, Object> userInfo(Map<String, Object> member) {
        Map<String, Object> info = new LinkedHashMap<>(member);
        info.remove("password");
        return info;
    }
}
