/*
 * Groups a list of TeacherInfo entries with a list of ValidDateItem options. Each option pairs a
 * type and a month count with a price.
 */
package app.model;

import java.util.List;

public class TeacherColumnInfo extends BaseModel {
    /**
     * Both lists are null unless set, and the getters hand back the stored references rather than
     * copies.
     */
    private List<TeacherInfo> teacherColumn;
    private List<ValidDateItem> validDate;

    public List<TeacherInfo> getTeacherColumn() {
        return teacherColumn;
    }

    public void setTeacherColumn(List<TeacherInfo> teacherColumn) {
        this.teacherColumn = teacherColumn;
    }

    public List<ValidDateItem> getValidDate() {
        return validDate;
    }

    public void setValidDate(List<ValidDateItem> validDate) {
        this.validDate = validDate;
    }

    /**
     * validMonth and price are strings, so a month count such as "12" must be parsed before it is
     * used in arithmetic.
     */
    public static class ValidDateItem extends BaseModel {
        private String validType;
        private String validMonth;
        private String price;

        public String getValidType() {
            return validType;
        }

        public void setValidType(String validType) {
            this.validType = validType;
        }

        public String getValidMonth() {
            return validMonth;
        }

        public void setValidMonth(String validMonth) {
            this.validMonth = validMonth;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
