/*
 * Read-only pair of strings, amount and date, kept with no parsing; RechargeAdapter shows them as
 * they are.
 */
package model;

import app.model.BaseModel;

/**
 * Recharge record row of getMemberRecharge: amount and date.
 */
public class RechargeRecord extends BaseModel {
    private String rechargeAmount;
    private String rechargeDate;

    public String getRechargeAmount() {
        return rechargeAmount;
    }

    public String getRechargeDate() {
        return rechargeDate;
    }
}
