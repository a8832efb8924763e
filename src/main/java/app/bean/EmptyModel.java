/*
 * BaseModel subclass with no added fields or methods.
 */
package app.bean;

import app.model.BaseModel;

public class EmptyModel extends BaseModel {
}
