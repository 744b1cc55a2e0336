package app.testing;

/**
 * The test settings of the app's debug screens; the services only hold it for now.
 */
public final class TestManager {
}
