/*
 * Paging counters; Gson maps the JSON key rows_found onto rowsFound, and the other fields keep
 * their names.
 */
package app.response;

import com.google.gson.annotations.SerializedName;

public class PagingInfo {

    @SerializedName("rows_found")
    public int rowsFound;
    public int offset;
    public int count;

    public boolean hasMore(){
        // For example, 45 found with offset 20 and count 20 gives 45 > 40, so true; offset 40 and
        // count 5 gives false.
        return rowsFound > offset + count;
    }
}
