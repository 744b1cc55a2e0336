/*
 * Lookup table for switching on ConsentOption: it is sized to the number of constants and maps
 * ordinal 0 to 1, 2 to 2 and 1 to 3, leaving any other ordinal at 0.
 */
package app.consent;

public abstract class ConsentWhenMappings {
    public static final int[] $SwitchMap$app$consent$ConsentOption;

    static {
        int[] mapping = new int[ConsentOption.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$consent$ConsentOption = mapping;
    }
}
