// Stand-in for Compose's runtime composer, the host engine here: it runs the composable bodies it
// is given once per composition, keeps their remembered values in a linear slot list, and keeps
// the nodes they emit as a tree, with the text set on them. It never skips and never recomposes
// part of a composition on its own.
package runtime;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class Composer {
    /** The value of a slot that nothing has been remembered in yet. */
    public static final Object Empty = new Object();

    /** One emitted node: the object its factory made, its children, and any text set on it. */
    public static final class Node {
        public final Object value;
        public final List<Node> children = new ArrayList<>();
        public String text;

        public Node(Object value) {
            this.value = value;
        }
    }

    public final Node root = new Node(null);
    private final Deque<Node> parents = new ArrayDeque<>();
    private final ArrayList<Object> slots = new ArrayList<>();
    private final Map<Object, Deque<Object>> provided = new HashMap<>();
    private int slot;

    public Composer() {
        parents.push(root);
    }

    // Added for app.subcompose.LayoutState: a composition under a parent one (a subcomposition),
    // which reads the values the parent provides where it provides none itself.
    private Composer parent;

    public Composer(Composer parent) {
        this();
        this.parent = parent;
    }

    /** Runs {@code content} as a whole composition, replacing the nodes of the previous one. */
    public void compose(Function2 content) {
        slot = 0;
        root.children.clear();
        parents.clear();
        parents.push(root);
        Composer outer = CURRENT.get();
        CURRENT.set(this);
        try {
            content.invoke(this, 1);
        } finally {
            CURRENT.set(outer);
        }
    }

    // Added for app.billing.StringFormatter: the composition being composed on this thread, which
    // Kotlin composables (remember, CompositionLocal.current) work in without a composer parameter.
    private static final ThreadLocal<Composer> CURRENT = new ThreadLocal<>();

    public static Composer current() {
        Composer composer = CURRENT.get();
        if (composer == null) {
            throw new IllegalStateException("Composable invocations can only happen within a composition");
        }
        return composer;
    }

    public Composer startRestartGroup(int key) {
        return this;
    }

    public RestartScope endRestartGroup() {
        // Never null here; Compose's endRestartGroup gives null when the group needs no restart
        // scope.
        return new RestartScope();
    }

    public void startReplaceableGroup(int key) {
    }

    public void endReplaceableGroup() {
    }

    public void startGroup(int key) {
    }

    public void endGroup() {
    }

    public void startDefaults() {
    }

    public void endDefaults() {
    }

    public boolean defaultsInvalid() {
        return false;
    }

    public boolean isSkipping() {
        return false;
    }

    // Added for app.consent.ComposeLambda: getSkipping under the name it calls.
    public boolean canSkip() {
        return getSkipping();
    }

    public boolean getSkipping() {
        return false;
    }

    public boolean getInserting() {
        // Always true here; Compose gives true only while a group is first inserted, and false on
        // recomposition.
        return true;
    }

    public void skipToGroupEnd() {
    }

    // Added for app.chip.ChipIconLambda: skipToGroupEnd under the name it calls.
    public void skipGroup() {
        skipToGroupEnd();
    }

    public Object nextSlot() {
        Object value = slot < slots.size() ? slots.get(slot) : Empty;
        slot++;
        return value;
    }

    public void updateSlot(Object value) {
        while (slots.size() < slot) {
            slots.add(Empty);
        }
        slots.set(slot - 1, value);
    }

    public Object rememberedValue() {
        return nextSlot();
    }

    public void updateRememberedValue(Object value) {
        updateSlot(value);
    }

    public boolean changed(Object value) {
        Object previous = nextSlot();
        if (previous == Empty || !java.util.Objects.equals(previous, value)) {
            updateSlot(value);
            return true;
        }
        return false;
    }

    public boolean changedInstance(Object value) {
        Object previous = nextSlot();
        if (previous != value) {
            updateSlot(value);
            return true;
        }
        return false;
    }

    // Added for app.billing.ComposeUtils: changed(Boolean) under the name it calls.
    public boolean changedFlag(boolean value) {
        return changedBoolean(value);
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public boolean changedLong(long value) {
        return changed(value);
    }

    public boolean changedFloat(float value) {
        // Compares boxed values, so NaN against NaN counts as unchanged and 0.0f against -0.0f as
        // changed; Compose compares the floats themselves, where the reverse holds.
        return changed(value);
    }

    /** The value provided for {@code local} around the current composable, else its default. */
    public Object consume(Object local) {
        Deque<Object> values = provided.get(local);
        if (values != null && !values.isEmpty()) {
            return values.peek();
        }
        if (parent != null) {
            return parent.consume(local);
        }
        return local instanceof ComposeScope ? ((ComposeScope) local).getDefault() : null;
    }

    public void startProvider(Object local, Object value) {
        provided.computeIfAbsent(local, key -> new ArrayDeque<>()).push(value);
    }

    public void endProvider(Object local) {
        provided.get(local).pop();
    }

    public void startNode() {
    }

    public void startReusableNode() {
    }

    public void createNode(Function0 factory) {
        Node node = new Node(factory.invoke());
        parents.peek().children.add(node);
        parents.push(node);
    }

    public void useNode() {
    }

    public void endNode() {
        parents.pop();
    }

    /** The node being emitted, or the root outside any node. */
    public Node currentNode() {
        return parents.peek();
    }

    /** Applies {@code setter} to the object of the node being emitted. */
    public void apply(Function2 setter, Object value) {
        // Runs the setter at once; Compose records it and runs it when the changes are applied
        // after composition.
        setter.invoke(currentNode().value, value);
    }

    /** Emits a childless node showing {@code text}. */
    public void emitText(String text) {
        Node node = new Node(text);
        node.text = text;
        parents.peek().children.add(node);
    }

    /** The text of every node emitted, in order. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(Node node, List<String> out) {
        if (node.text != null) {
            out.add(node.text);
        } else if (node.value instanceof nodes.UiNode
                && ((nodes.UiNode) node.value).measurePolicy instanceof layoutnode.TextSource) {
            // Added for app.shared.helpers.DialogUtils: a node laid out by a text shows that text.
            out.add(((layoutnode.TextSource) ((nodes.UiNode) node.value).measurePolicy).text());
        }
        for (Node child : node.children) {
            collect(child, out);
        }
    }

    // Added for io.sentry.config.a_2: the applier nodes are emitted through; layout code checks
    // that it is the node applier before emitting a layout node.
    public Object applier = new NodeApplier(root);

    // Added for io.sentry.config.a_2: the inserting flag read as a field; this runtime always
    // inserts, as getInserting() says.
    public boolean inserting = true;

    // Added for io.sentry.config.a_2: set to false once a node has been created or reused.
    public boolean nodeExpected;

    // Added for io.sentry.config.a_2: the runtime's end(isNode): closes a node when isNode, and
    // otherwise a group, which keeps nothing here.
    public void endGroup(boolean isNode) {
        if (isNode) {
            endNode();
        }
    }

    // Added for app.signin.AnimatedPhoneFieldLambda: consume under the name it calls.
    public Object current(Object local) {
        return consume(local);
    }

    // Added for app.signin.AnimatedPhoneFieldLambda: the reusing flag, cleared once a node has been
    // created or reused; this runtime never reuses nodes.
    public boolean reusing;

    // Added for app.api2.DispatchedCallback: the composition this composer works for, when one is
    // set (Compose's ComposerImpl.composition).
    public Object composition;

    // Added for app.billing.ActivityNavigator: end(isNode) under the name it calls.
    public void endReplaceableGroup(boolean isNode) {
        endGroup(isNode);
    }

    // Added for app.billing.ActivityNavigator: defaultsInvalid() as the property it reads.
    public boolean getDefaultsInvalid() {
        return defaultsInvalid();
    }

    // Added for app.billing.ActivityNavigator: changedInstance under the name it calls.
    public boolean invalidate(Object value) {
        return changedInstance(value);
    }

    // Added for app.billing.ActivityNavigator: the runtime's start(key, objectKey, kind, data) of a
    // node group; groups keep nothing here, the node itself comes with createNodeFactory.
    public void createNode(Object objectKey, int key, Object data, int kind) {
    }

    // Added for app.billing.ActivityNavigator: createNode(factory) under the name it calls.
    public void createNodeFactory(Function0 factory) {
        createNode(factory);
    }

    // Added for app.signin.SignInFormLambda: end(isNode) under the runtime's name.
    public void end(boolean isNode) {
        endGroup(isNode);
    }

    // Added for app.shared.helpers.DialogUtils: the runtime's calls under the minified names it uses:
    // startRestartGroup (W), startReplaceableGroup (V), consume (k), end (q), changed (e),
    // changedInstance (g), the changed checks of an int (c), a boolean (f), a float (b) and a long
    // (d), skipping (x), skipToGroupEnd (P), rememberedValue (A), updateRememberedValue (h0),
    // endRestartGroup (s), startNode (Y), createNode (l), useNode (j0); and the compound key of the
    // current position, which keeps a saved value apart from the others (read as M).
    public Composer W(int key) {
        return startRestartGroup(key);
    }

    public void V(int key) {
        startReplaceableGroup(key);
    }

    public Object k(Object local) {
        return consume(local);
    }

    public void q(boolean isNode) {
        end(isNode);
    }

    public boolean e(Object value) {
        return changed(value);
    }

    public boolean g(Object value) {
        return changedInstance(value);
    }

    public boolean c(int value) {
        return changedInt(value);
    }

    public boolean f(boolean value) {
        return changedBoolean(value);
    }

    public boolean b(float value) {
        return changedFloat(value);
    }

    public boolean d(long value) {
        return changedLong(value);
    }

    public boolean x() {
        return getSkipping();
    }

    public void P() {
        skipToGroupEnd();
    }

    public Object A() {
        return rememberedValue();
    }

    public void h0(Object value) {
        updateRememberedValue(value);
    }

    public RestartScope s() {
        return endRestartGroup();
    }

    public void Y() {
        startNode();
    }

    public void l(Function0 factory) {
        createNode(factory);
    }

    public void j0() {
        useNode();
    }

    public int compoundKeyHash() {
        // The next slot's index, so it shifts when an earlier call remembers one value more or
        // fewer; Compose hashes the keys of the enclosing groups instead.
        return slot;
    }

    // Added for app.layout.ErrorCallback, whose content host deactivates the groups it skips (which
    // this runtime never does): updateValue (X), the index of the group's next node (l),
    // skipReaderToGroupEnd (O), the slot reader (D), recordSlotEditing (D(flag)), recordChange (H),
    // the pending invalidations (r; this runtime keeps none) and the group a reuse ends at (y).
    public void X(Object value) {
        updateSlot(value);
    }

    public int l;

    public void O() {
        skipToGroupEnd();
    }

    public O.o0_2 D = new O.o0_2(new composition.SlotTable(new Object[0]));

    public void D(boolean editing) {
    }

    public void H(Object change) {
    }

    public final List<Object> r = new ArrayList<>();

    public int y = -1;
}
