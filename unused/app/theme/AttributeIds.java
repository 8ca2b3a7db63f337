/*
 * Holds one public static array of thirteen fixed integer attribute ids; being abstract, the class
 * cannot be instantiated directly.
 */
package app.theme;

public

abstract
class
AttributeIds
{
    public static final int[] attributeIds = {
            16843071, 16843072,
            2130968744, 2130968745, 2130968746, 2130968748, 2130968749,
            2130968750, 2130968928, 2130968929, 2130968931, 2130968932, 2130968934
    };
}
