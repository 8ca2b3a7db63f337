package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmetix.activities.CCLAttendanceActivity;
import com.pelmetix.activities.EmployeeLeavesDetailsActivity;
import com.pelmetix.activities.ManualAttendanceActivity;
import com.pelmetix.activities.OutdoorAttendanceActivity;

import app.attendance2.AttendanceFragment;

/**
 * The lists' scroll listeners, kind picking the host: 1 to 4 hide a list screen's apply button
 * while the list scrolls down and show it again when it scrolls up; 5 loads the next page of the
 * monthly attendance once its last row is in view.
 */
public final class ListScrollListener extends RecyclerView.OnScrollListener {
    public final Object target;
    public final int kind;

    public ListScrollListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Hides the button on the first downward scroll and shows it on the first upward one. */
    private static Boolean toggle(View button, Boolean shown, int dy) {
        if (dy > 0 && shown) {
            button.setVisibility(View.GONE);
            return false;
        }
        if (dy < 0 && !shown) {
            button.setVisibility(View.VISIBLE);
            return true;
        }
        return shown;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (kind) {
            case 1: {
                CCLAttendanceActivity activity = (CCLAttendanceActivity) target;
                activity.isFirstLoad = toggle(activity.binding.button, activity.isFirstLoad, dy);
                return;
            }
            case 2: {
                EmployeeLeavesDetailsActivity activity = (EmployeeLeavesDetailsActivity) target;
                activity.firstLoad = toggle(activity.binding.button, activity.firstLoad, dy);
                return;
            }
            case 3: {
                ManualAttendanceActivity activity = (ManualAttendanceActivity) target;
                activity.firstLoad = toggle(activity.binding.actionButton, activity.firstLoad, dy);
                return;
            }
            case 4: {
                OutdoorAttendanceActivity activity = (OutdoorAttendanceActivity) target;
                activity.enabled = toggle(activity.binding.button, activity.enabled, dy);
                return;
            }
            default: {
                AttendanceFragment fragment = (AttendanceFragment) target;
                if (dy <= 0) return;
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                fragment.rowCount = layoutManager.getItemCount();
                fragment.pageCount = layoutManager.findLastVisibleItemPosition();
                if (fragment.hasMore && fragment.canRequest && !fragment.isLoading
                        && fragment.pageCount >= fragment.rowCount - 1) {
                    fragment.canRequest = false;
                    fragment.isLoading = true;
                    fragment.fetchAttendance(fragment.nextPage + 31, false);
                }
            }
        }
    }
}
