/*
 * Shared constant integer arrays, one per named group. final fixes only the reference, so writing
 * into an array changes it for every user.
 */
package app.localization;

public abstract class ResourceIds {
    public static final int[] PhraseMenuItem = {16842960, 16843233, 16843234};
    public static final int[] ActionBarLayout = {2130904019};
    public static final int[] ActionBarWindow = {16843088, 2130903718, 2130904153, 2130904167, 2130904311};
    public static final int[] Capability = {16843044, 16843045, 16843087, 16843088};
    public static final int[] ColorStateListItem = {16843233, 16843473, 2130904306, 2130904449};
    public static final int[] ContentDescription = {16843379};
}
