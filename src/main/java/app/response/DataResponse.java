/*
 * Extends the base reply with one payload field, returnJson, of type T.
 */
package app.response;

public class DataResponse<T> extends BaseResponse {

    public T returnJson;
}
