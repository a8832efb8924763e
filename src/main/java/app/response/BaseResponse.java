/*
 * Common reply fields: public code and message strings, with no validation.
 */
package app.response;

import app.model.BaseModel;

public class BaseResponse extends BaseModel{
    public String code;
    public String message;
}
