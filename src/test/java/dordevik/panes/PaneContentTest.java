/*
 * Tests Compose content wrappers of the bank-linking panes with the test Composer.
 * StringContentWrapper must show its text in each of its variants 0 to 10. PartnerAuthContent,
 * through two constructors, must compose either the link account picker or the partner auth screen
 * from the arguments it stores. Results are read from the recorded texts and from the nodes under
 * composer.root.
 */
package dordevik.panes;

import static org.junit.Assert.assertEquals;



import java.util.List;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import runtime.Composer;

@RunWith(RobolectricTestRunner.class)
public class PaneContentTest {
    /**
     * Runs one composition of the content into a fresh Composer and returns that Composer for
     * inspection.
     */
    private static Composer compose(kotlin.jvm.functions.Function2 content) {
        Composer composer = new Composer();
        composer.compose(content);
        return composer;
    }

    @Test
    public void everyTitleVariantShowsItsText() {
        // The last constructor argument selects the variant; each of the eleven must emit the text
        // once and nothing else.
        for (int variant = 0; variant <= 10; variant++) {
            Composer composer = compose(new StringContentWrapper("Link your bank", 0, variant));
            assertEquals("variant " + variant, List.of("Link your bank"), composer.texts());
        }
    }

    @Test
    public void linkAccountPickerIsComposedAgainWithItsArguments() {
        java.util.List<Object> picked = new java.util.ArrayList<>();
        int[] ctaClicks = {0};
        LinkAccountPickerPayload payload = new LinkAccountPickerPayload("Your accounts", List.of("acct_1"), null, null,
                "secret", "Connect", null);
        Composer composer = compose(new PartnerAuthContent("acct_1", com.airbnb.mvrx.Uninitialized.INSTANCE, payload,
                () -> ctaClicks[0]++, () -> null, () -> null, picked::add, new z.D0_2(0), "Connect account", 0));
        // The title and the button label are the only texts. Children 1 and 2 then carry click
        // actions as Function0 payloads: the first picks acct_1 and the second counts one
        // call-to-action click.
        assertEquals(List.of("Your accounts", "Connect account"), composer.texts());
        ((kotlin.jvm.functions.Function0) ((nodes.UiNode) composer.root.children.get(1).value).payload).invoke();
        ((kotlin.jvm.functions.Function0) ((nodes.UiNode) composer.root.children.get(2).value).payload).invoke();
        assertEquals(List.of("acct_1"), picked);
        assertEquals(1, ctaClicks[0]);
    }

    @Test
    public void partnerAuthIsComposedAgainWithItsArgumentsInTheScreensOrder() {
        com.stripe.android.financialconnections.features.partnerauth.PartnerAuthState state =
                new com.stripe.android.financialconnections.features.partnerauth.PartnerAuthState();
        kotlin.jvm.functions.Function0 retry = () -> null;
        kotlin.jvm.functions.Function0 back = () -> null;
        kotlin.jvm.functions.Function1 select = value -> null;
        kotlin.jvm.functions.Function0 dismiss = () -> null;
        kotlin.jvm.functions.Function0 open = () -> null;
        kotlin.jvm.functions.Function1 submit = value -> null;
        kotlin.jvm.functions.Function0 extra = () -> null;
        // The screen node's payload must list the nine stored arguments in constructor order, with
        // the null kept in its place, so nothing is dropped or swapped when the content is
        // composed again.
        Composer composer = compose(new PartnerAuthContent(state, null, retry, back, select, dismiss, open, submit, extra, 0));
        nodes.UiNode screen = (nodes.UiNode) composer.root.children.get(0).value;
        assertEquals(java.util.Arrays.asList(state, null, retry, back, select, dismiss, open, submit, extra), screen.payload);
    }
}
