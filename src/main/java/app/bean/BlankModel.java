/*
 * Declares nothing beyond BaseModel, so instances behave exactly like the superclass.
 */
package app.bean;

import app.model.BaseModel;

public class BlankModel extends BaseModel {
}
