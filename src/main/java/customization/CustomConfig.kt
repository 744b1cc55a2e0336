package customization

/** A customized configuration of the app: the settings of its booking button, if any. */
class CustomConfig(val bookingButton: ButtonSettings?) {
    /** How a button of the customized app reads. */
    class ButtonSettings(val label: String)
}
