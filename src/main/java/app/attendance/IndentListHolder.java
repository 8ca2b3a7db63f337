package app.attendance;

import com.pelmetix.activities.IndentListActivity;

/**
 * Holds a reference to an {@link IndentListActivity}.
 */
public final class IndentListHolder {

    public final IndentListActivity activity;

    /**
     * The activity is stored as given, and null is not checked.
     */
    public IndentListHolder(IndentListActivity activity) {
        this.activity = activity;
    }
}
