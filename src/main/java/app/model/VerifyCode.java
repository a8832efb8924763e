/*
 * Pairs a codeKey with a codeImg, both kept as strings exactly as set; nothing here checks or
 * decodes either one.
 */
package app.model;

public class VerifyCode extends BaseModel {
    private String codeKey;
    private String codeImg;

    public String getCodeKey() {
        return codeKey;
    }

    public void setCodeKey(String codeKey) {
        this.codeKey = codeKey;
    }

    public String getCodeImg() {
        return codeImg;
    }

    public void setCodeImg(String codeImg) {
        this.codeImg = codeImg;
    }
}
