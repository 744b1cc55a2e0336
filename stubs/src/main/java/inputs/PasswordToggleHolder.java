// Stand-in for Material's TextInputLayout EndIconDelegate: what a tap on a text field's end icon does.
package inputs;

public interface PasswordToggleHolder {
    void onEndIconClicked();
}
