/*
 * Names the log table and its id, index, content and status columns.
 */
package app.cache;

public interface LogContract {
    final String logTable = "log";
    final String logIdColumn = "_id";
    final String logIndexColumn = "log_index";
    final String logContentColumn = "log_content";
    final String logStatusColumn = "log_status";
}
