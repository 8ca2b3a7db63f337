/*
 * Holds a reference to a BirthdaysThisMonthActivity and has no behaviour of its own.
 */
package app.attendance;

import com.pelmetix.activities.BirthdaysThisMonthActivity;

public final class BirthdaysThisMonthHolder {
	public final BirthdaysThisMonthActivity activity;

	public BirthdaysThisMonthHolder(BirthdaysThisMonthActivity activity) {
		this.activity = activity;
	}
}
