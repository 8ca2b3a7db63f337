package app.adapters;

/**
 * The row listener of the list screens whose rows lead nowhere: a row tap does nothing.
 */
public final class NoOpRowClickListener {
    public final int kind;

    public NoOpRowClickListener(int kind) {
        this.kind = kind;
    }

    public void onItemClick(int position, Object item) {
    }
}
