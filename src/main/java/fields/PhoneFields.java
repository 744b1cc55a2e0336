/*
 * Builds the sign-in form's phone field as a UI node tagged by whether it can be edited, with the
 * number typed so far as its text, and gives a clip modifier that appends a clip element holding a
 * shape.
 */
package fields;

import flow.AuthStage;

import graphics.Shape;

import focus.FocusHandle;

import material.TextKt;

import nodes.UiNode;

import runtime.Composer;

import state.TextState;

import ui.UiModifier;

/** The sign-in form's phone number field. */
public final class PhoneFields {
    private PhoneFields() {
    }

    /**
     * Emits the phone field with the number typed so far; the node carries the field's state, and
     * the number can be edited only while the form asks for it (InputtingPhoneOrName).
     */
    public static void phoneInput(boolean isSignUp, TextState phoneState, AuthStage stage, FocusHandle focus,
            Composer composer, int changed, int defaults) {
        // Only the phone-entry stage counts as editable; in InputtingCode the node is tagged
        // "phone" instead of "phone_input".
        boolean editable = stage == AuthStage.InputtingPhoneOrName;
        composer.createNode(() -> new UiNode(editable ? "phone_input" : "phone", null, phoneState));
        TextKt.Text(phoneState.getValue(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 0, 0, 131070);
        // Must pair with the createNode call above, so that the node opened there is closed.
        composer.endNode();
    }

    /**
     * Compose's Modifier.clip, which the sign-in card calls under this name: what is drawn in the
     * modified content stays within the shape.
     */
    public static UiModifier clip(UiModifier modifier, Shape shape) {
        return modifier.then(new UiModifier.Element("clip", shape));
    }
}
