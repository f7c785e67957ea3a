/*
 * Holds one calendar entry of one of two kinds. The first is a day entry from create, with
 * zero-padded day and month, an event, a comment and a weekday. The second is a month label from
 * forMonthLabel, which sets only monthName. Only create sets visible to true, so isVisible tells
 * the two kinds apart.
 */
package ads.info;

public class AdInfo {

	String day;
	String month;
	String year;
	String comment;
	String weekday;
	String event;

	String monthName;

	/**
	 * This defaults to false and is set only by the two factory methods.
	 */
	private boolean visible;

	public static AdInfo forMonthLabel(int month, int year) {
		AdInfo info = new AdInfo();
		String monthName = null;
		// Only months from 11/2018 through 12/2019 get a label; for example (3, 2019) maps to a
		// label, but (1, 2020) falls through to the final else.
		if (month == 11 && year == 2018) {
			monthName = "નવેમ્બર-2018";
		} else if (month == 12 && year == 2018) {
			monthName = "ડિસેમ્બર-2018";
		} else if (month == 1 && year == 2019) {
			monthName = "જાન્યુઆરી-2019";
		} else if (month == 2 && year == 2019) {
			monthName = "ફેબ્રુઆરી-2019";
		} else if (month == 3 && year == 2019) {
			monthName = "માર્ચ-2019";
		} else if (month == 4 && year == 2019) {
			monthName = "એપ્રિલ-2019";
		} else if (month == 5 && year == 2019) {
			monthName = "મે-2019";
		} else if (month == 6 && year == 2019) {
			monthName = "જૂન-2019";
		} else if (month == 7 && year == 2019) {
			monthName = "જુલાઈ-2019";
		} else if (month == 8 && year == 2019) {
			monthName = "ઓગસ્ટ-2019";
		} else if (month == 9 && year == 2019) {
			monthName = "સપ્ટેમ્બર-2019";
		} else if (month == 10 && year == 2019) {
			monthName = "ઓક્ટોબર-2019";
		} else if (month == 11 && year == 2019) {
			monthName = "નવેમ્બર-2019";
		} else if (month == 12 && year == 2019) {
			monthName = "ડિસેમ્બર-2019";
		} else {
			// An unmapped month returns with monthName left null, so only getMonthName separates
			// mapped from unmapped labels.
			info.visible = false;
			return info;
		}
		info.monthName = monthName;
		info.visible = false;
		return info;
	}

	public static AdInfo create(String day, String month, String year, String event, String comment, String weekday) {
		AdInfo info = new AdInfo();
		// Integer.parseInt throws NumberFormatException on null or non-numeric text; "%02d" turns
		// "5" into "05" and leaves "12" as "12".
		info.day = String.format("%02d", Integer.parseInt(day));
		info.month = String.format("%02d", Integer.parseInt(month));
		// The year, event, comment and weekday are stored exactly as passed, with no parsing or
		// padding.
		info.year = year;
		info.event = event;
		info.comment = comment;
		info.weekday = weekday;
		info.visible = true;
		return info;
	}

	public String getComment() {
		return comment;
	}

	public String getDay() {
		return day;
	}

	public String getWeekday() {
		return weekday;
	}

	public String getEvent() {
		return event;
	}

	public String getMonthName() {
		return monthName;
	}

	public String getMonth() {
		return month;
	}

	public String getYear() {
		return year;
	}

	public boolean isVisible() {
		return visible;
	}
}
