/*
 * Maps one quote message: a name plus a nested Price that holds the last price and its change as
 * doubles.
 */
package app.model;

/**
 * Market quote pushed by the quote feed as JSON {name, v: {lp, ch}}: last price and change.
 */
public class ProductQuote extends BaseModel {
    private String name;
    private Price v;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Price getV() {
        return v;
    }

    public void setV(Price v) {
        this.v = v;
    }

    /**
     * Price is static so a JSON parser can build it on its own; numbers missing from the message
     * stay 0.0.
     */
    public static class Price {
        private double lp;
        private double ch;

        public double getLp() {
            return lp;
        }

        public double getCh() {
            return ch;
        }
    }
}
