package dordevik.panes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import T6.e_2;
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;
import data.AccessibleData;

import java.util.List;
import java.util.Objects;

import org.junit.Test;

public class LinkAccountPickerPayloadTest {
    private static final e_2 ADD = new e_2();
    private static final AccessibleData DATA = new AccessibleData("Padam", List.of("balances"));
    private static final FinancialConnectionsSessionManifest.Pane PANE =
            FinancialConnectionsSessionManifest.Pane.LINK_ACCOUNT_PICKER;

    private static LinkAccountPickerPayload payload(String title, FinancialConnectionsSessionManifest.Pane pane) {
        return new LinkAccountPickerPayload(title, List.of("acct_1"), ADD, DATA, "secret", "Connect", pane);
    }

    @Test
    public void equalPayloadsHashAlikeLikeADataClass() {
        LinkAccountPickerPayload payload = payload("Pick", PANE);
        assertEquals(payload, payload("Pick", PANE));
        assertEquals(payload.hashCode(), payload("Pick", PANE).hashCode());
        int expected = ((((("Pick".hashCode() * 31 + List.of("acct_1").hashCode()) * 31 + ADD.hashCode()) * 31
                + DATA.hashCode()) * 31 + "secret".hashCode()) * 31 + "Connect".hashCode()) * 31 + PANE.hashCode();
        assertEquals(expected, payload.hashCode());
        assertNotEquals(payload, payload("Other", PANE));
        assertNotEquals(payload, payload("Pick", null));
    }

    @Test
    public void missingPaneHashesAsZero() {
        LinkAccountPickerPayload noPane = payload("Pick", null);
        assertEquals(payload("Pick", PANE).hashCode() - PANE.hashCode(), noPane.hashCode());
    }

    @Test
    public void toStringStartsWithPayload() {
        assertTrue(payload("Pick", PANE).toString().startsWith("Payload(title=Pick, accounts=[acct_1], "));
    }

    @Test(expected = NullPointerException.class)
    public void titleIsRequired() {
        payload(null, PANE);
    }

    @Test(expected = NullPointerException.class)
    public void hashingNeedsTheNewAccountEntry() {
        Objects.hashCode(new LinkAccountPickerPayload("Pick", List.of(), null, DATA, "secret", "Connect", PANE));
    }
}
