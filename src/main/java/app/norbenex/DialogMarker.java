package app.norbenex;

/**
 * Marks the popup of a refused leave request; DialogDismissListener takes it and only dismisses.
 */
public final class DialogMarker {
}
