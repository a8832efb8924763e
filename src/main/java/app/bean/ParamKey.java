/*
 * Wraps one public string key; the only constructor requires it, and the field stays mutable.
 */
package app.bean;

import app.model.BaseModel;

public class ParamKey extends BaseModel {

    public ParamKey(String key){
        this.key = key;
    }

    public String key;

}
