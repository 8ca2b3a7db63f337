/*
 * Pairs one section type with its raw bytes and a flag saying whether those bytes should be
 * compressed.
 */
package app.norbenex;

public final class WritableFileSection {
    public final FileSectionType type;
    public final byte[] contents;
    public final boolean needsCompression;

    public WritableFileSection(FileSectionType type, byte[] contents, boolean needsCompression) {
        this.type = type;
        this.contents = contents;
        this.needsCompression = needsCompression;
    }
}
