/*
 * Read-only member profile. Every value the server returns for a member is kept as a string with a
 * getter and no setter, so the object stays as it was parsed and changes only when a new response
 * is parsed.
 */
package app.model;

/**
 * Member record returned in returnJson after login, register, bind and password reset. Every field is a
 * string that may be null; AppUtils.saveMemberInfo copies them into the preferences.
 */
public class UserInfo extends BaseModel {
    private String memberId;
    private String nickName;
    /**
     * The coin and amount balances are strings, so callers must convert them before doing any
     * arithmetic.
     */
    private String sowingCoin;
    private String amount;
    private String name;
    private String realName;
    private String job;
    /**
     * Sex and birthDay are kept as they were sent; nothing here checks their format.
     */
    private String sex;
    private String birthDay;
    private String email;
    /**
     * The tel and mobile phone fields are kept apart and are never merged here.
     */
    private String tel;
    private String mobile;
    private String note;
    private String province;
    private String city;
    private String district;
    private String address;
    /**
     * Lower-case "l", as the server names it.
     */
    private String memberlevel;
    /**
     * This icon is separate from iconPath below; nothing here links the two.
     */
    private String gradeIconPath;
    /**
     * A delivery address kept alongside the province, city, district and address fields above.
     */
    private String consigneeAddr;
    private String zipCode;
    private String iconPath;

    public String getMemberId() {
        return memberId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getSowingCoin() {
        return sowingCoin;
    }

    public String getAmount() {
        return amount;
    }

    public String getName() {
        return name;
    }

    public String getRealName() {
        return realName;
    }

    public String getJob() {
        return job;
    }

    public String getSex() {
        return sex;
    }

    public String getBirthDay() {
        return birthDay;
    }

    public String getEmail() {
        return email;
    }

    public String getTel() {
        return tel;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNote() {
        return note;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    public String getMemberlevel() {
        return memberlevel;
    }

    public String getGradeIconPath() {
        return gradeIconPath;
    }

    public String getConsigneeAddr() {
        return consigneeAddr;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getIconPath() {
        return iconPath;
    }
}
