package androidx.core.view;

/**
 * The row listener of the list screens whose rows lead nowhere: a row tap does nothing.
 */
public final class h {
    public final int kind;

    public h(int kind) {
        this.kind = kind;
    }

    public void onItemClick(int position, Object item) {
    }
}
