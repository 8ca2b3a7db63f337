package app.norbenex;

/**
 * Pairs a section type with its bytes. The array is stored as given, so callers must not change it
 * later.
 */
public final class DexSection {
    public final FileSectionType type;
    public final byte[] contents;
    public final boolean serialized;

    public DexSection(FileSectionType type, byte[] contents, boolean serialized) {
        this.type = type;
        this.contents = contents;
        this.serialized = serialized;
    }
}
