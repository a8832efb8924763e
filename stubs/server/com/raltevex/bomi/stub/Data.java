package com.raltevex.bomi.stub;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The backend stand-in's content: one data file (data.json beside this class) of named lists of rows, each row a
 * JSON object whose keys are the model fields the app reads (gaps/outside.md B2). Rows are copied when handed out,
 * so what an action changes in a reply never changes the data.
 */
public final class Data {

    private final Map<String, List<Map<String, Object>>> lists;

    private Data(Map<String, List<Map<String, Object>>> lists) {
        this.lists = lists;
    }

    static Data load() {
        try (InputStream in = Data.class.getResourceAsStream("data.json")) {
            Map<String, List<Map<String, Object>>> lists = new Gson().fromJson(
                    new InputStreamReader(in, StandardCharsets.UTF_8),
                    new TypeToken<LinkedHashMap<String, List<LinkedHashMap<String, Object>>>>() { }.getType());
            return new Data(lists);
        } catch (Exception e) {
            throw new IllegalStateException("stub data.json cannot be read", e);
        }
    }

    /** Every row of a list (copies). */
    public List<Map<String, Object>> list(String name) {
        List<Map<String, Object>> rows = lists.get(name);
        if (rows == null) {
            throw new IllegalArgumentException("no list " + name + " in data.json");
        }
        List<Map<String, Object>> copy = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            copy.add(new LinkedHashMap<>(row));
        }
        return copy;
    }

    /** The rows of a list whose field equals the value (no filter when the value is null or empty). */
    public List<Map<String, Object>> where(String name, String field, String value) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> row : list(name)) {
            if (value == null || value.isEmpty() || value.equals(String.valueOf(row.get(field)))) {
                found.add(row);
            }
        }
        return found;
    }

    /** The first row whose field equals the value, or null. */
    public Map<String, Object> find(String name, String field, String value) {
        List<Map<String, Object>> found = value == null ? new ArrayList<>() : where(name, field, value);
        return found.isEmpty() ? null : found.get(0);
    }
}
