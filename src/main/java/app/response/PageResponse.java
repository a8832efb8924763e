/*
 * Adds a rows list plus totalCount and totalPageCount to the base reply.
 */
package app.response;

import java.util.List;

public class PageResponse<T> extends BaseResponse{

    public List<T> rows;
    public int totalCount;
    public int totalPageCount;
}
