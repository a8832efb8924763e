/*
 * Pairs two amounts held as strings, so callers must parse them before doing arithmetic.
 */
package app.model;

public class BomiBalance extends BaseModel {
    private String bomiMoney;
    private String money;

    /**
     * This is the only constructor and it takes both values, so the class has no no-argument
     * constructor.
     */
    public BomiBalance(String bomiMoney, String money) {
        this.bomiMoney = bomiMoney;
        this.money = money;
    }

    public String getBomiMoney() {
        return bomiMoney;
    }

    public void setBomiMoney(String bomiMoney) {
        this.bomiMoney = bomiMoney;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
