package serversettings;

/**
 * The screen a server row reports to (the server settings screen); it declares no methods.
 */
public interface ServerListener {
}
