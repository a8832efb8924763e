package model;

import app.model.BaseModel;

/**
 * Recharge record row of getMemberRecharge (the class name comes from the server API): amount and
 * date.
 */
public class OptionPickerListener extends BaseModel {
    private String rechargeAmount;
    private String rechargeDate;

    public String getRechargeAmount() {
        return rechargeAmount;
    }

    public String getRechargeDate() {
        return rechargeDate;
    }
}
