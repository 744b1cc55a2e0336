// Stand-in for Compose's SemanticsProperties keys the code sets.
package semantics;

public final class SemanticsKeys {
    /** A property that only marks a node; its value is Unit. */
    public static final SemanticsPropertyKey markerKey = new SemanticsPropertyKey("InvisibleToUser");

    private SemanticsKeys() {
    }

    // Added for semantics.SemanticsHelpers: testTagsAsResourceId, which exposes test tags as view ids.
    public static final SemanticsPropertyKey testTagsAsResourceId = new SemanticsPropertyKey("TestTagsAsResourceId");

    // Added for x0.q_2: the test tag of a node.
    public static final SemanticsPropertyKey testTag = new SemanticsPropertyKey("TestTag");

    // Added for app.chip.ChipSelectableModifier: a clickable's role, its click action (the label
    // and the action) and whether it is disabled.
    public static final SemanticsPropertyKey role = new SemanticsPropertyKey("Role");
    public static final SemanticsPropertyKey onClick = new SemanticsPropertyKey("OnClick");
    public static final SemanticsPropertyKey disabled = new SemanticsPropertyKey("Disabled");

    // Added for app.flow.DialogCallback: a text field's editable text.
    public static final SemanticsPropertyKey textValue = new SemanticsPropertyKey("EditableText");

    // Added for app.animation.UiActionLambda: the test tag under the name it reads, a node's content
    // description and a toggle's state.
    public static final SemanticsPropertyKey tagKey = testTag;
    public static final SemanticsPropertyKey contentDescription = new SemanticsPropertyKey("ContentDescription");
    public static final SemanticsPropertyKey checkedKey = new SemanticsPropertyKey("ToggleableState");

    // Added for app.api.MultiCaseLambda: a pane's title and the dismiss action.
    public static final SemanticsPropertyKey paneTitle = new SemanticsPropertyKey("PaneTitle");
    public static final SemanticsPropertyKey dismiss = new SemanticsPropertyKey("Dismiss");
}
