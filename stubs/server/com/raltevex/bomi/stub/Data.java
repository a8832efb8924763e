package com.raltevex.bomi.stub;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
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

    /** The first row whose field equals the value, or null (also when the value is null or empty). */
    public Map<String, Object> find(String name, String field, String value) {
        List<Map<String, Object>> found = value == null || value.isEmpty() ? new ArrayList<>() : where(name, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The rows of a list whose comma-separated field holds the value (e.g. a teacher's "types"). */
    public List<Map<String, Object>> whereListed(String name, String field, String value) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> row : list(name)) {
            if (value != null && Arrays.asList(text(row, field).split(",")).contains(value)) {
                found.add(row);
            }
        }
        return found;
    }

    /** A field of a row as text ("" when missing). */
    public static String text(Map<String, Object> row, String field) {
        Object value = row == null ? null : row.get(field);
        return value == null ? "" : String.valueOf(value);
    }

    /** A course as the app's CourseItem reads it: its fields plus courseName and its teacher's name and type. */
    public Map<String, Object> course(String courseId) {
        Map<String, Object> course = find("courses", "courseId", courseId);
        return course == null ? null : courseItem(course);
    }

    public Map<String, Object> courseItem(Map<String, Object> course) {
        course.put("courseName", course.get("name"));
        Map<String, Object> teacher = find("teachers", "teacherId", text(course, "teacherId"));
        if (teacher != null) {
            course.put("teacherName", teacher.get("name"));
            course.put("teacherType", teacher.get("teacherTypeName"));
        }
        return course;
    }

    /** Courses as CourseItems. */
    public List<Map<String, Object>> courseItems(List<Map<String, Object>> courses) {
        for (Map<String, Object> course : courses) {
            courseItem(course);
        }
        return courses;
    }

    /** The courses whose flags (e.g. "rec", "hot") hold the flag. */
    public List<Map<String, Object>> flagged(String flag) {
        return courseItems(whereListed("courses", "flags", flag));
    }
}
