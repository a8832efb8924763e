package com.raltevex.bomi.stub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The backend stand-in's envelopes, as app/response reads them: BaseResponse, DataResponse and PageResponse. */
public final class Replies {

    public static final String OK = "200";

    private Replies() {
    }

    /** BaseResponse {code, message}. */
    public static Map<String, Object> ok(String message) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", OK);
        reply.put("message", message);
        return reply;
    }

    public static Map<String, Object> fail(String code, String message) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", code);
        reply.put("message", message);
        return reply;
    }

    /** DataResponse {code, message, returnJson}. */
    public static Map<String, Object> data(Object returnJson) {
        Map<String, Object> reply = ok("操作成功");
        reply.put("returnJson", returnJson);
        return reply;
    }

    /** PageResponse {code, message, rows, totalCount, totalPageCount}: page pageIndex (from 1) of pageSize rows. */
    public static Map<String, Object> page(List<?> all, int pageIndex, int pageSize) {
        int size = pageSize > 0 ? pageSize : Math.max(all.size(), 1);
        int from = Math.max(pageIndex - 1, 0) * size;
        Map<String, Object> reply = ok("操作成功");
        reply.put("rows", from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(from + size, all.size()))));
        reply.put("totalCount", all.size());
        reply.put("totalPageCount", (all.size() + size - 1) / size);
        return reply;
    }

    /** A PageResponse that carries all rows on one page. */
    public static Map<String, Object> rows(List<?> all) {
        return page(all, 1, 0);
    }
}
