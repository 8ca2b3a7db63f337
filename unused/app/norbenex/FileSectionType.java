/*
 * Numbers the sections of a profile file by a long code, and fromValue turns a code read from a
 * file back into its section.
 */
package app.norbenex;

public enum FileSectionType {
    DEX_FILES(0),
    EXTRA_DESCRIPTORS(1),
    CLASSES(2),
    METHODS(3),
    AGGREGATION_COUNT(4);

    private FileSectionType(long value) {
        mValue = value;
    }

    private final long mValue;

    /**
     * Linear search over all constants, for example 3 gives METHODS; an unknown code such as 5
     * throws IllegalArgumentException instead of returning null.
     */
    public static FileSectionType fromValue(long value) {
        for (FileSectionType section : FileSectionType.values()) {
            if (section.getValue() == value) {
                return section;
            }
        }
        throw new IllegalArgumentException("Unsupported FileSection Type " + value);
    }

    public long getValue() {
        return this.mValue;
    }
}
