/*
 * Empty BaseModel subclass with no fields or methods of its own.
 */
package app.bean;

import app.model.BaseModel;

public class PlainModel extends BaseModel {
}
