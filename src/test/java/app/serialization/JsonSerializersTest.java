/*
 * Exercises four kotlinx.serialization serializers, reached from Java through their INSTANCE
 * singletons. ContentBlockSerializer chooses a subclass from a "type" field and rejects any other
 * value. PaymentObjectSerializer chooses one from an "object" field, with OtherPaymentAccount as
 * the catch-all. MarkdownSerializer turns markdown into HTML when decoding but writes the string
 * unchanged when encoding. ContentModule reads a plain JSON string.
 */
package app.serialization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.models.ImageContentBlock;
import app.models.LinkedAccount;
import app.models.OtherPaymentAccount;
import app.models.TextContentBlock;

import kotlinx.serialization.json.Json;

import org.junit.Test;

public class JsonSerializersTest {
    /**
     * The default configuration, so the results do not depend on custom Json options.
     */
    private final Json json = Json.Default;

    @Test
    public void contentBlocksDecodeByTheirType() {
        TextContentBlock text = (TextContentBlock) json.decodeFromString(ContentBlockSerializer.INSTANCE, "{\"type\":\"text\",\"content\":\"Hello\"}");
        assertEquals("Hello", text.getContent());
        ImageContentBlock image = (ImageContentBlock) json.decodeFromString(ContentBlockSerializer.INSTANCE, "{\"type\":\"image\",\"url\":\"https://img\"}");
        assertEquals("https://img", image.getUrl());
    }

    @Test
    public void aContentBlockOfAnotherOrNoTypeIsRejected() {
        assertRejected("{\"type\":\"video\",\"content\":\"x\"}", "Unknown type! video");
        // A missing type gives the same message with null in it, so the absent field reaches the
        // same rejection as an unknown value.
        assertRejected("{\"content\":\"x\"}", "Unknown type! null");
    }

    /**
     * Passes only when decoding throws IllegalArgumentException with exactly this message; any
     * other exception propagates and fails the test, and a successful decode falls through to the
     * AssertionError.
     */
    private void assertRejected(String body, String message) {
        try {
            json.decodeFromString(ContentBlockSerializer.INSTANCE, body);
        } catch (IllegalArgumentException e) {
            assertEquals(message, e.getMessage());
            return;
        }
        throw new AssertionError("accepted " + body);
    }

    @Test
    public void paymentAccountsDecodeByTheirObject() {
        assertTrue(json.decodeFromString(PaymentObjectSerializer.INSTANCE, "{\"object\":\"linked_account\",\"id\":\"la_1\"}") instanceof LinkedAccount);
        // Two different object names both map to LinkedAccount; any other name, bank_account here,
        // becomes OtherPaymentAccount and keeps its id.
        assertTrue(json.decodeFromString(PaymentObjectSerializer.INSTANCE, "{\"object\":\"financial_connections.account\",\"id\":\"fca_1\"}") instanceof LinkedAccount);
        OtherPaymentAccount other = (OtherPaymentAccount) json.decodeFromString(PaymentObjectSerializer.INSTANCE, "{\"object\":\"bank_account\",\"id\":\"ba_1\"}");
        assertEquals("ba_1", other.getId());
        // Even with no object field at all, the catch-all applies instead of an exception, unlike
        // a content block with no type.
        assertTrue(json.decodeFromString(PaymentObjectSerializer.INSTANCE, "{\"id\":\"x\"}") instanceof OtherPaymentAccount);
    }

    @Test
    public void markdownDecodesToHtmlAndEncodesUnchanged() {
        // Both ** and __ become <b>, and a [text](url) pair becomes an anchor; the encode below
        // writes the markdown as given, so encoding does not undo the HTML conversion.
        assertEquals("<b>Bold</b>, <b>too</b> and <a href=\"https://padam.io\">a link</a>",
                json.decodeFromString(MarkdownSerializer.INSTANCE, "\"**Bold**, __too__ and [a link](https://padam.io)\""));
        assertEquals("\"**Bold**\"", json.encodeToString(MarkdownSerializer.INSTANCE, "**Bold**"));
    }

    @Test
    public void contentModuleReadsAString() {
        assertEquals("plain", json.decodeFromString(ContentModule.INSTANCE, "\"plain\""));
    }
}
