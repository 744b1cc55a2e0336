// Stand-in for Compose's FocusRequester: the handle a field is given to move focus to it.
package focus;

public class FocusHandle {
}
