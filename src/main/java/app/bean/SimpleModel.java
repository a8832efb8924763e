/*
 * Empty BaseModel subclass; it declares no members.
 */
package app.bean;

import app.model.BaseModel;

public class SimpleModel extends BaseModel {

}
