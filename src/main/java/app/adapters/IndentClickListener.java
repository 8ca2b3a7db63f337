/*
 * Starts a follow-up screen for one indent entry when a row button is tapped. It reaches the
 * IndentListActivity through adapter.listener.activity and uses that activity's activity field as
 * the Intent's context. The entry is captured at construction, so the extras always describe that
 * entry.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.pelmetix.activities.IndentListActivity;
import com.pelmetix.activities.IndentTrackActivity;
import com.pelmetix.activities.IntentDetailActivity;
import com.pelmetix.beans.IndentBean;

public final class IndentClickListener implements View.OnClickListener {
    public final int action;
    public final IndentAdapter adapter;
    public final IndentBean.DataClass item;

    public IndentClickListener(IndentAdapter indentAdapter, int position, IndentBean.DataClass dataClass, int action) {
        this.action = action;
        this.adapter = indentAdapter;
        this.item = dataClass;
    }

    // action 0 opens the indent details, any other value opens the tracking screen
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // adapter.listener must be set by now; otherwise the tap throws a
                // NullPointerException.
                IndentListActivity indentListActivity = this.adapter.listener.activity;
                Intent intent = new Intent(indentListActivity.activity, IntentDetailActivity.class);
                IndentBean.DataClass dataClass = this.item;
                // Both targets read the same INDENT_ID and INDENT_NO keys, so renaming a key means
                // changing both receiving screens.
                intent.putExtra("INDENT_ID", dataClass.getIndent_ID());
                intent.putExtra("INDENT_NO", dataClass.getIndentNo());
                indentListActivity.startActivity(intent);
                return;
            default:
                IndentListActivity indentListActivity2 = this.adapter.listener.activity;
                Intent intent2 = new Intent(indentListActivity2.activity, IndentTrackActivity.class);
                IndentBean.DataClass dataClass2 = this.item;
                intent2.putExtra("INDENT_ID", dataClass2.getIndent_ID());
                intent2.putExtra("INDENT_NO", dataClass2.getIndentNo());
                // Only the tracking screen also receives the creation date.
                intent2.putExtra("INDENT_CREATE_DATE", dataClass2.getIndent_Create_Date());
                indentListActivity2.startActivity(intent2);
                return;
        }
    }
}
