/*
 * Tests the signup screen pieces against NetworkingLinkSignupViewModel and the test Composer.
 * Suspend lambdas are called straight through invoke with a COMPLETION that does nothing, and must
 * finish without suspending so that their effects on the model can be asserted at once. Composable
 * lambdas are composed once and then checked through the UiNode tree under composer.root: its
 * layout, its modifier elements, its field settings and the Function0 payloads that clicks run.
 */
package dordevik.signup.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.flow.FlowMapper;
import com.stripe.android.financialconnections.features.networkinglinksignup.NetworkingLinkSignupViewModel;
import com.stripe.android.financialconnections.features.networkinglinksignup.h_2;
import fields.EmailController;
import fields.InputFields;
import nodes.UiNode;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import runtime.Composer;
import ui.UiModifier;

@RunWith(RobolectricTestRunner.class)
public class SignupTest {
    /**
     * Continuation with an empty context that ignores its result; it only lets suspend code be
     * called from plain Java, and anything resumed into it is lost.
     */
    private static final Continuation<Object> COMPLETION = new Continuation<Object>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
        }
    };

    @Test
    public void submittedEmailReachesTheViewModelAsAnAction() {
        NetworkingLinkSignupViewModel model = new NetworkingLinkSignupViewModel();
        SubmitEmailCoroutine shared = new SubmitEmailCoroutine(model, null);
        // The call must return Unit, so the action is already queued with the submitted email,
        // while the coroutine's own email field is still null afterwards.
        assertSame(Unit.INSTANCE, shared.invoke("ada@example.com", COMPLETION));
        assertEquals("ada@example.com", ((h_2) model.actions.get(0)).email);
        assertEquals(null, shared.email);
    }

    @Test
    public void loadedManifestMarksSavingToLinkAsSucceeded() {
        NetworkingLinkSignupViewModel model = new NetworkingLinkSignupViewModel();
        // A null manifest is enough here; after the call, the model's f must hold TRUE.
        new SessionManifestCoroutine(model, null).invoke(null, COMPLETION);
        assertEquals(Boolean.TRUE, model.f.get());
    }

    @Test(expected = IllegalStateException.class)
    public void aFailedResumeIsRethrown() {
        // invokeSuspend must throw the exception carried in the failure result instead of carrying
        // on.
        new SessionManifestCoroutine(new NetworkingLinkSignupViewModel(), null)
                .invokeSuspend(kotlin.ResultKt.createFailure(new IllegalStateException("lookup failed")));
    }

    @Test
    public void resumedContinuationReEntersTheMapperMarkedAsAResume() {
        List<Object> emitted = new ArrayList<>();
        FlowMapper mapper = new FlowMapper((value, continuation) -> {
            emitted.add(value);
            return Unit.INSTANCE;
        }, 0);
        ResultContinuation continuation = new ResultContinuation(mapper, COMPLETION);
        // Label 1 is set before resuming. Afterwards the result is stored, the label has its sign
        // bit set (1 | MIN_VALUE is -2147483647), and the mapper has run once with an emission of
        // null.
        continuation.label = 1;
        continuation.invokeSuspend("value");
        assertEquals("value", continuation.result);
        assertEquals(1 | Integer.MIN_VALUE, continuation.label);
        assertEquals(1, emitted.size());
        assertEquals(null, emitted.get(0));
    }

    /**
     * The first child of the root holds the composed box or section.
     */
    private static UiNode box(Composer composer) {
        return (UiNode) composer.root.children.get(0).value;
    }

    @Test
    public void emailBoxLaysOutTheFieldAndOptionalProgress() {
        EmailController email = new EmailController();
        Composer composer = new Composer();
        // With all flags true, the box holds the email field with imeAction 6, enabled, plus a
        // second child of kind progress. With all flags false below, the field gets imeAction 7,
        // is disabled, and is the box's only child.
        composer.compose(new SignupContentLambda(email, true, true, 0, true));
        Composer.Node box = composer.root.children.get(0);
        assertEquals("box", box(composer).measurePolicy.layout);
        // Element 1 of the box's modifier must be a padding of zero on every side.
        assertEquals(new UiModifier.Element("padding", 0f, 0f, 0f, 0f), box(composer).modifier.elements().get(1));
        assertEquals(2, box.children.size());
        InputFields.Field field = (InputFields.Field) ((UiNode) box.children.get(0).value).payload;
        assertSame(email, field.controller);
        assertEquals(6, field.imeAction);
        assertTrue(field.enabled);
        assertEquals("progress", ((UiNode) box.children.get(1).value).kind);

        Composer noFooter = new Composer();
        noFooter.compose(new SignupContentLambda(email, false, false, 0, false));
        InputFields.Field plain = (InputFields.Field) ((UiNode) noFooter.root.children.get(0).children.get(0).value).payload;
        assertEquals(7, plain.imeAction);
        assertFalse(plain.enabled);
        assertEquals(1, noFooter.root.children.get(0).children.size());
    }

    @Test
    public void sectionRecomposesWithItsStoredArguments() {
        EmailController email = new EmailController();
        Composer composer = new Composer();
        // This constructor takes the flag first. With true, true and false, the section shows the
        // field with imeAction 6 and no second child.
        composer.compose(new SignupContentLambda(true, email, true, false, 0));
        Composer.Node box = composer.root.children.get(0);
        InputFields.Field field = (InputFields.Field) ((UiNode) box.children.get(0).value).payload;
        assertSame(email, field.controller);
        assertEquals(6, field.imeAction);
        assertEquals(1, box.children.size());
    }

    /**
     * Function0 that bumps counts[index] on each call; the post-increment returns the old count,
     * boxed as an Integer.
     */
    private static kotlin.jvm.functions.Function0<Object> counter(int[] counts, int index) {
        return () -> counts[index]++;
    }

    /**
     * Runs the Function0 stored as the node's payload, as a click would.
     */
    private static Object click(Composer.Node node) {
        return ((kotlin.jvm.functions.Function0) ((UiNode) node.value).payload).invoke();
    }

    @Test
    public void signupScreenIsComposedAgainWithItsArguments() {
        int[] clicks = new int[2];
        Composer composer = new Composer();
        SignupPayload payload = new SignupPayload("Acme", null, null, new content.ContentSlot());
        new SignupScreenLambda(new z.D0_2(0), true, payload, com.airbnb.mvrx.Uninitialized.INSTANCE,
                com.airbnb.mvrx.Uninitialized.INSTANCE, false, error -> null, counter(clicks, 0), counter(clicks, 1), 0)
                .invoke(composer, 0);
        // Only the payload's title is emitted as text. Children 1 and 2 carry the two click
        // actions, and each must run its own counter once.
        assertEquals(List.of("Acme"), composer.texts());
        click(composer.root.children.get(1));
        click(composer.root.children.get(2));
        assertEquals(1, clicks[0]);
        assertEquals(1, clicks[1]);
    }

    @Test
    public void signupActionsOfferTheirButtonUnlessASaveRuns() {
        int[] clicks = new int[1];
        Composer composer = new Composer();
        new SignupActionLambda("Save", "Not now", tag -> null, new com.airbnb.mvrx.Loading<>(null), true,
                counter(clicks, 0), 0).invoke(composer, 0);
        // With a Loading save state both texts still appear, but child 0 has a null payload, so it
        // offers no click action.
        assertEquals(List.of("Save", "Not now"), composer.texts());
        assertEquals(null, ((UiNode) composer.root.children.get(0).value).payload);

        // The form section's button runs its action while enabled.
        Composer form = new Composer();
        // The other constructor, with true as its second argument, gives child 0 a click that runs
        // the counter.
        new SignupActionLambda(null, true, "Pay", "Terms apply", null, counter(clicks, 0), 0).invoke(form, 0);
        assertEquals(List.of("Pay", "Terms apply"), form.texts());
        click(form.root.children.get(0));
        assertEquals(1, clicks[0]);
    }

    @Test
    public void loadedPayloadStartsWatchingItsEmailAndPhoneFields() {
        NetworkingLinkSignupViewModel model = new NetworkingLinkSignupViewModel();
        EmailController email = new EmailController();
        fields.PhoneController phone = new fields.PhoneController();
        SignupPayload payload = new SignupPayload("Acme", email, phone, new content.ContentSlot());
        // The launch must start watching the fields before it returns: setting a valid email
        // afterwards queues an action carrying it, and a valid phone ends up in the model's state.
        new PayloadLaunchCoroutine(model, null).invoke(payload, COMPLETION);
        email.validEmail.setValue("ada@example.com");
        phone.validPhone.setValue("+33612345678");
        assertEquals("ada@example.com", ((h_2) model.actions.get(0)).email);
        assertEquals("+33612345678", model.getState().getValidPhone());
    }
}
