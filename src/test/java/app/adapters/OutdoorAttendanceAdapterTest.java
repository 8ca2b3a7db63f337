package app.adapters;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;

import com.pelmetix.beans.OutdoorAttendanceBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.net.Crypto;

/** An outdoor request's row shows the status and the remark from the fields it has. */
@RunWith(RobolectricTestRunner.class)
public class OutdoorAttendanceAdapterTest {

    @Test
    public void rowShowsTheButtonStatusAndNoRemarkWithoutAReason() throws Exception {
        OutdoorAttendanceBean.DataClass request = new OutdoorAttendanceBean.DataClass();
        request.setWorkPlace(Crypto.encrypt("Client office, Noida"));
        request.setButtonAttendanceStatus(Crypto.encrypt("Approved"));
        OutdoorAttendanceAdapter adapter = new OutdoorAttendanceAdapter();
        adapter.items = List.of(request);
        OutdoorAttendanceViewHolder row = adapter.createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.bindViewHolder(row, 0);

        assertEquals("Status : Approved", row.binding.statusText.getText().toString());
        assertEquals("Work Place : Client office, Noida", row.binding.workPlaceText.getText().toString());
        assertEquals("", row.binding.remarkText.getText().toString());
    }
}
