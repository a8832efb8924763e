/*
 * Adds no members of its own; everything comes from BaseModel.
 */
package app.bean;

import app.model.BaseModel;

public class BareModel extends BaseModel {
}
