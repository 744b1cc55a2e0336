/*
 * Tests four pieces of a surface layout: the disabled content colour, a wrapper that draws a
 * clickable surface around its content again, a measure continuation that resumes its owner, and
 * three ComposableWrapper forms that compose payment sheet parts again with their arguments. Every
 * test runs on a bare Composer and inspects its root children.
 */
package ui.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import graphics.ColorValue;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import runtime.Composer;
import surfaces.EnumLookup;

public class SurfaceLayoutTest {
    @Test
    public void disabledContentIsTheOnSurfaceColourAt32PercentAlpha() {
        // The expected value holds the ARGB word in the upper 32 bits. Alpha 0x52 is 82 of 255,
        // about 32 percent, over black when no colour is provided.
        assertEquals(((long) 0x52000000) << 32, ContentAlphaDefaults.disabledContentAlpha(new Composer()));

        Composer composer = new Composer();
        // Providing white through BusProfile.local keeps the alpha and takes the provided RGB,
        // giving 0x52FFFFFF.
        composer.startProvider(BusProfile.local, new ContactCreator(ColorValue.fromArgb(0xFFFFFFFF)));
        assertEquals(((long) 0x52FFFFFF) << 32, ContentAlphaDefaults.disabledContentAlpha(composer));
    }

    @Test
    public void theSurfaceRestartDrawsTheSameClickableSurfaceAroundItsContent() {
        List<String> clicks = new ArrayList<>();
        Composer composer = new Composer();
        // The arguments are the click action, then surface settings, then the content lambda and
        // two change ints. The fifth setting, 1L, becomes the background colour.
        composer.compose(new SurfaceContentWrapper(() -> {
            clicks.add("clicked");
            return Unit.INSTANCE;
        }, null, true, null, 1L, 2L, null, 0f, null, (c, changed) -> {
            ((Composer) c).emitText("Book");
            return Unit.INSTANCE;
        }, 0, 0));

        Composer.Node surfaceNode = composer.root.children.get(0);
        EnumLookup.Surface surface = (EnumLookup.Surface) surfaceNode.value;
        assertEquals("Book", surfaceNode.children.get(0).text);
        assertEquals(1L, surface.backgroundColor);
        surface.click();
        assertEquals(List.of("clicked"), clicks);
    }

    @Test
    public void aResumedMeasureCarriesOnWhereItSuspended() {
        List<Object> calls = new ArrayList<>();
        Position owner = (first, second, continuation) -> {
            calls.add(continuation);
            return "measured";
        };
        Continuation<Object> completion = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        };
        MeasureContinuation continuation = new MeasureContinuation(owner, completion);
        // The label is set as if the owner had already suspended once.
        continuation.label = 1;

        // invokeSuspend stores the resumed value in result and sets the label's top bit, which
        // marks a resumption while the lower bits keep 1. It then calls the owner again with
        // itself as the continuation and returns what the owner returns.
        assertEquals("measured", continuation.invokeSuspend("resumed value"));
        assertSame(continuation, calls.get(0));
        assertEquals("resumed value", continuation.result);
        assertTrue(continuation.label < 0);
        assertEquals(1, continuation.label & Integer.MAX_VALUE);
    }

    @Test
    public void eachWrapperKindComposesItsPaymentSheetPartAgainWithItsArguments() {
        kotlin.jvm.functions.Function0 onClick = () -> null;
        receivers.PaymentReceiver option = new receivers.PaymentReceiver() { };
        ui.layout.ExtraArgs extra = new ui.layout.ExtraArgs() { };
        Composer composer = new Composer();
        // Each form's payload lists its arguments in order, leaving out the modifier, the composer
        // and the change ints.
        new ComposableWrapper(option, onClick, ui.EmptyModifier.INSTANCE, true, null, extra, 0, 0).invoke(composer, 0);
        kotlin.jvm.functions.Function1 onChange = value -> null;
        flows.Element element = new flows.Element() { };
        new ComposableWrapper(null, false, onChange, element, null, ui.EmptyModifier.INSTANCE, 0, 0).invoke(composer, 0);
        kotlin.jvm.functions.Function3 content = (scope, c, changed) -> null;
        new ComposableWrapper(true, ui.EmptyModifier.INSTANCE, null, null, "Pay", content, 0, 0).invoke(composer, 0);
        java.util.List<Object> payloads = new java.util.ArrayList<>();
        for (Composer.Node node : composer.root.children) {
            payloads.add(((nodes.UiNode) node.value).payload);
        }
        assertEquals(java.util.Arrays.asList(
                java.util.Arrays.asList(option, onClick, true, null, extra),
                java.util.Arrays.asList(null, false, onChange, element, null),
                java.util.Arrays.asList(true, null, null, "Pay", content)), payloads);
    }
}
