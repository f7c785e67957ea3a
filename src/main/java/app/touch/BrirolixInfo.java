/*
 * Holds one muhurat row as six final strings. The constructor sets them once and the getters
 * return them unchanged, so a row never changes after it is built.
 */
package app.touch;

/**
 * One muhurat row: date, weekday, Gujarati month, tithi, nakshatra and time, as shown.
 */
public class BrirolixInfo {
    private final String date;
    private final String var;
    private final String gujMonth;
    private final String tithi;
    private final String nak;
    private final String time;

    /**
     * No argument is checked, so a null is stored and later returned as null.
     */
    public BrirolixInfo(String date, String var, String gujMonth, String tithi, String nak, String time) {
        this.date = date;
        this.var = var;
        this.gujMonth = gujMonth;
        this.tithi = tithi;
        this.nak = nak;
        this.time = time;
    }

    public String getDate() {
        return date;
    }

    public String getVar() {
        return var;
    }

    public String getGujMonth() {
        return gujMonth;
    }

    public String getTithi() {
        return tithi;
    }

    public String getNak() {
        return nak;
    }

    public String getTime() {
        return time;
    }
}
